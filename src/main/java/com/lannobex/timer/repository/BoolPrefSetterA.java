/*
 * Writes one fixed boolean into a MutablePreferences through a two-argument suspend function.
 * invoke calls create, which binds the preferences to a fresh copy holding the same value. It then
 * runs that copy's invokeSuspend, which stores the value and returns at once.
 */
package com.lannobex.timer.repository;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that writes the boolean value under DataStoreRepositoryCompanion.AUDIO_DUCKING.
 */
public final class BoolPrefSetterA extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried into each copy that create builds, so every invocation writes this same boolean.
     */
    public final boolean value;
    public Object preferences;

    public BoolPrefSetterA(boolean value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        BoolPrefSetterA boolPrefSetterA = new BoolPrefSetterA(this.value, completion);
        boolPrefSetterA.preferences = obj;
        return boolPrefSetterA;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((BoolPrefSetterA) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume result before anything is written.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.preferences).set(DataStoreRepositoryCompanion.AUDIO_DUCKING, this.value);
        // Returning Unit rather than the suspended marker completes the call in this one step.
        return Unit.INSTANCE;
    }
}
