/*
 * Continuation frame that PreferenceValueMapper.emit uses when it resumes. invokeSuspend stores
 * the resumed result on the frame, then calls emit again with a null value and itself, returning
 * emit's result.
 */
package com.lannobex.timer.repository;

import app.coroutines.PreferenceValueMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreCallContinuationMap16 extends ContinuationImpl {

    public Object result;
    public int label;
    /**
     * Final, so each resume re-enters emit on the mapper passed to the constructor.
     */
    public final PreferenceValueMapper this$0;

    public StoreCallContinuationMap16(PreferenceValueMapper preferenceValueMapper, Continuation completion) {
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
