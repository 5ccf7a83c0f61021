/*
 * Holds resume state for a suspending call on store. invokeSuspend stores the result, sets label's
 * top bit and calls store.c again, passing null and this object.
 */
package com.lannobex.timer.repository;

public final class PrefsContinuationC0 extends ic.c_2 {
    public Object result;

    public final y0.a0_2 store;

    public int label;

    public PrefsContinuationC0(y0.a0_2 defaultStore, gc.d_2 completion) {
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
