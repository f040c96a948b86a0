package callback;

/** Start the run countdown. */
public interface TimerCallback {
    void onTimeout();
}
