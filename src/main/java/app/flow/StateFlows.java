/*
 * Creates StateFlowImpl instances, storing null as c_2.a. Also holds the NONE and PENDING markers
 * that StateSlot keeps in its _state.
 */
package app.flow;

import a3.c_2;

import b3.x_2;

public final class StateFlows {
    public static final x_2 NONE = new x_2("NONE");
    public static final x_2 PENDING = new x_2("PENDING");

    public static final <T> MutableState<T> createStateFlow(T value) {
        return new StateFlowImpl<>(value == null ? c_2.a : value);
    }

    public static final x_2 getNone() {
        return NONE;
    }

    public static final x_2 getPending() {
        return PENDING;
    }
}
