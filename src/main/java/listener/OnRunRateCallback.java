package listener;

/** The cadence chosen on RunRateActivity. */
public interface OnRunRateCallback {
    void onRunRate(int rate);
}
