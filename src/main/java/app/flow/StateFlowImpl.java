/*
 * A single volatile value with a slot for each waiter. setValue stores null as c_2.a and passes
 * through compareAndSetState. That method swaps the value under the lock and then, outside the
 * lock, wakes every StateSlot returned by a(). sequence is odd while a notify pass runs, so other
 * updates during that time only add two and leave the running thread to loop again.
 */
package app.flow;

import a3.a_2;
import a3.b_2;
import a3.c_2;

import p2.o_2;

public final class StateFlowImpl<T> extends a_2<StateSlot> implements MutableState<T> {
    public int sequence;
    private volatile Object _state;

    public StateFlowImpl(Object obj) {
        this._state = obj;
    }

    /**
     * A null expect means an unconditional set, and a value equal to the current one returns true
     * without waking anyone. Trace: sequence 4 becomes 5 and slots are woken. A concurrent update
     * during that pass turns 5 into 7. The check then sees 7, not 5, rereads slots and wakes them
     * again, and the next check sets 8 and returns.
     */
    public final boolean compareAndSetState(Object expect, Object update) {
        a();
        int current;
        b_2[] slots;
        synchronized (this) {
            Object oldState = this._state;
            if (expect != null && !o_2.a(oldState, expect)) {
                return false;
            }
            if (o_2.a(oldState, update)) {
                return true;
            }
            this._state = update;
            int seq = this.sequence;
            // an odd sequence means another call is already notifying the slots
            if ((seq & 1) != 0) {
                this.sequence = seq + 2;
                return true;
            }
            current = seq + 1;
            this.sequence = current;
            slots = a();
        }
        // keep notifying until no further update arrived in the meantime
        while (true) {
            StateSlot[] stateSlots = (StateSlot[]) slots;
            if (stateSlots != null) {
                for (StateSlot stateSlot : stateSlots) {
                    if (stateSlot != null) {
                        stateSlot.resumeWaiter();
                    }
                }
            }
            synchronized (this) {
                int seq = this.sequence;
                if (seq == current) {
                    this.sequence = current + 1;
                    return true;
                }
                slots = a();
                current = seq;
            }
        }
    }

    @Override
    public void setValue(T value) {
        compareAndSetState(null, value == null ? c_2.a : value);
    }
}
