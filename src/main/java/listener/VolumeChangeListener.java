/*
 * Reports a volume level together with whether playback is currently running.
 */
package listener;

public interface VolumeChangeListener {
    void onVolumeChange(int volume, boolean isPlaying);
}
