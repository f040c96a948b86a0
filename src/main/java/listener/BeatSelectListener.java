/*
 * Single callback that reports a beat selection as two integers, beats and note.
 */
package listener;

public interface BeatSelectListener {
    void onBeatSelected(int beats, int note);
}
