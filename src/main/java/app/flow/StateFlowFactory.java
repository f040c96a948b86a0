/*
 * Wraps a MutableState in a FlowWrapper with a null handle.
 */
package app.flow;

import app.flow.e_2;

public final class StateFlowFactory {
    public static final <T> e_2<T> wrapReadOnly(MutableState<T> mutableState) {
        return new FlowWrapper<>(mutableState, null);
    }
}
