/*
 * Holds the resume state for a suspending store.c call. invokeSuspend saves the incoming result,
 * sets the top bit of label, and calls store.c again with null and this object.
 */
package com.lannobex.timer.repository;

public final class PrefsContinuationA0 extends ic.c_2 {
    public Object result;

    public final y0.a0_2 store;

    public int label;

    public PrefsContinuationA0(y0.a0_2 defaultStore, gc.d_2 completion) {
        super(completion);
        this.store = defaultStore;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return store.c(null, this);
    }
}
