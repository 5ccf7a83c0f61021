/*
 * Continuation frame for resuming PreferenceValueMapper.emit. invokeSuspend saves the incoming
 * result, then re-enters emit with null and this frame, returning what emit returns.
 */
package com.lannobex.timer.repository;

import app.coroutines.PreferenceValueMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreCallContinuationMap15 extends ContinuationImpl {

    public Object result;
    public int label;
    /**
     * Final, so every resume goes back to the mapper given at construction.
     */
    public final PreferenceValueMapper this$0;

    public StoreCallContinuationMap15(PreferenceValueMapper preferenceValueMapper, Continuation completion) {
        super(completion);
        this.this$0 = preferenceValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the emit state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
