/*
 * Writes one fixed int into a MutablePreferences through a two-argument suspend function. invoke
 * uses create to attach the preferences to a new instance carrying the same int. It then runs its
 * invokeSuspend, which boxes and stores the value and returns at once.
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
 * Suspend lambda that writes one int preference under DataStoreRepositoryCompanion.NIGHT_MODE.
 */
public final class IntPrefSetterB extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Handed by create to each new instance, so every invocation stores this same int.
     */
    public final int value;
    public Object preferences;

    public IntPrefSetterB(int value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IntPrefSetterB intPrefSetterB = new IntPrefSetterB(this.value, completion);
        intPrefSetterB.preferences = obj;
        return intPrefSetterB;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((IntPrefSetterB) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume result is thrown here, before the entry is touched.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.preferences).set(DataStoreRepositoryCompanion.NIGHT_MODE, new Integer(this.value));
        // Returning Unit marks the body complete without a suspension.
        return Unit.INSTANCE;
    }
}
