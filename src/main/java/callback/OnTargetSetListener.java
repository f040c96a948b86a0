package callback;

/** The target set on TargetSetActivity: mode and value (minutes Int, km Double, kcal Int). */
public interface OnTargetSetListener {
    void onTargetSet(String runMode, Object value);
}
