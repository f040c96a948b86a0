/*
 * Pairs a delegate e_2, cast to T, with an h1_2 handle that may be null.
 */
package app.flow;

import x2.h1_2;

import app.flow.e_2;

public final class FlowWrapper<T> implements e_2<T> {
    public final h1_2 handle;
    public final e_2<T> delegate;

    public FlowWrapper(e_2<? extends T> readOnlyState, h1_2 job) {
        this.handle = job;
        this.delegate = (e_2<T>) readOnlyState;
    }
}
