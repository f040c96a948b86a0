/*
 * One waiter slot of a StateFlowImpl. Its _state is null, NONE, PENDING or a suspended k_2
 * continuation. On each update, resumeWaiter moves NONE to PENDING, or swaps a continuation for
 * NONE and resumes it with p_2.a.
 */
package app.flow;

import a3.b_2;

import c2.j_2;
import c2.p_2;

import f2.d_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import x2.k_2;

public final class StateSlot extends b_2<StateFlowImpl<?>> {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateSlot.class, Object.class, "_state");
    public volatile Object _state = null;

    // marks the slot as pending, or resumes the waiting continuation stored in it
    public final void resumeWaiter() {
        // The loop retries when another thread changes _state between the read and the
        // compareAndSet. A null or already PENDING slot needs no action.
        while (true) {
            Object obj = this._state;
            if (obj == null) {
                return;
            }
            if (obj == StateFlows.getPending()) {
                return;
            }
            if (obj == StateFlows.getNone()) {
                if (STATE_UPDATER.compareAndSet(this, obj, StateFlows.getPending())) {
                    return;
                }
            } else if (STATE_UPDATER.compareAndSet(this, obj, StateFlows.getNone())) {
                // Only the thread whose compareAndSet succeeds resumes the continuation, so it is
                // resumed at most once.
                d_2 continuation = (k_2) obj;
                continuation.resumeWith(j_2.constructor_impl(p_2.a));
                return;
            }
        }
    }
}
