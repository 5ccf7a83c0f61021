/*
 * Suspended-state frame for a PreferenceValueMapper.emit call. On resume, invokeSuspend stores the
 * result, flags label and calls emit again with null and this frame.
 */
package com.lannobex.timer.repository;

import app.coroutines.PreferenceValueMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntPrefWriterContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PreferenceValueMapper mapper;

    public IntPrefWriterContinuation(PreferenceValueMapper preferenceValueMapper, Continuation continuation) {
        super(continuation);
        this.mapper = preferenceValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // MIN_VALUE sets only the sign bit, so the lower bits of label are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
