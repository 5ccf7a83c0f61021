/*
 * Stores one fixed int into a MutablePreferences through a two-argument suspend function. invoke
 * routes the preferences through create to a fresh instance holding the same int. It then calls
 * that instance's invokeSuspend, which performs the write and returns without suspending.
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
 * Suspend lambda that writes one int preference under DataStoreRepositoryCompanion.INTEGER_SETS.
 */
public final class IntPrefSetterA extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into each instance create builds, and boxed as an Integer when written, since a
     * preferences entry holds an object.
     */
    public final int value;
    public Object preferences;

    public IntPrefSetterA(int value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IntPrefSetterA intPrefSetterA = new IntPrefSetterA(this.value, completion);
        intPrefSetterA.preferences = obj;
        return intPrefSetterA;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((IntPrefSetterA) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure in the resume result ahead of the write.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.preferences).set(DataStoreRepositoryCompanion.INTEGER_SETS, new Integer(this.value));
        // Unit completes the call in one step; nothing here suspends.
        return Unit.INSTANCE;
    }
}
