package listener;

/**
 * A string tapped on a tuner view, reported as its frequency in Hz.
 */
public interface OnToneSelectedListener {
    void onToneSelected(double frequency);
}
