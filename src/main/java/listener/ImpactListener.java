/*
 * Reports an impact on a numbered channel, and each change of the regular flag.
 */
package listener;

public interface ImpactListener {
    void onImpact(int channel);

    void onRegularChanged(boolean isRegular);
}
