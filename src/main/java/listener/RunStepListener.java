package listener;

/** What RunSlowManager reports each second of a run, per mode, and at its end. */
public interface RunStepListener {
    void onDurationStep(int step, long countDown, float percent, double distance, double joule);

    void onDistanceStep(int step, double remainKm, float percent, double joule, long duration);

    void onJouleStep(int step, double remainJoule, float percent, double distance, long duration);

    void onChangeStep(int step, float percent, int stageIndex, double distance, long duration, double joule);

    void onFinish(int step, long duration, double joule, double km);
}
