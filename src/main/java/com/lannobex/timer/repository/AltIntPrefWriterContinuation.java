/*
 * Holds the suspended state of a PreferenceValueMapper.emit call. invokeSuspend saves the resumed
 * result and flags label, then re-enters emit with null and this frame.
 */
package com.lannobex.timer.repository;

import app.coroutines.PreferenceValueMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AltIntPrefWriterContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PreferenceValueMapper mapper;

    public AltIntPrefWriterContinuation(PreferenceValueMapper preferenceValueMapper, Continuation continuation) {
        super(continuation);
        this.mapper = preferenceValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing MIN_VALUE sets only the sign bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
