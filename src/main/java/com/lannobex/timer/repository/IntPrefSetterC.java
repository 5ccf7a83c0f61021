/*
 * Sets one fixed int in a MutablePreferences through a two-argument suspend function. invoke calls
 * create to pair the preferences with a new instance holding the same int. It then runs
 * invokeSuspend on it, which boxes the int, stores it and returns.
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
 * Suspend lambda that writes the int value under DataStoreRepositoryCompanion.PURPOSE.
 */
public final class IntPrefSetterC extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried over by create into every new instance, so each run writes this int.
     */
    public final int value;
    public Object preferences;

    public IntPrefSetterC(int value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IntPrefSetterC intPrefSetterC = new IntPrefSetterC(this.value, completion);
        intPrefSetterC.preferences = obj;
        return intPrefSetterC;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((IntPrefSetterC) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any exception held in the resume result, skipping the write.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.preferences).set(DataStoreRepositoryCompanion.PURPOSE, new Integer(this.value));
        // Unit ends the call at once, as there is no suspension point.
        return Unit.INSTANCE;
    }
}
