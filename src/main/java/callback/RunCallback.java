package callback;

/** A run is about to start (the metronome pauses). */
public interface RunCallback {
    void onRun();
}
