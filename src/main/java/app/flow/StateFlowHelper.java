/*
 * Delegates to StateFlowFactory.wrapReadOnly, exposing a MutableState only as e_2.
 */
package app.flow;

import app.flow.e_2;

public final class StateFlowHelper {
    public static final <T> e_2<T> toReadOnly(MutableState<T> mutableState) {
        return StateFlowFactory.wrapReadOnly(mutableState);
    }
}
