/*
 * Stores one fixed int into a MutablePreferences through a two-argument suspend function. invoke
 * passes the preferences to create, which builds a new instance with the same int. It then invokes
 * invokeSuspend on that instance, which boxes the int, writes it and completes in one step.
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
 * Suspend lambda that writes the int value under DataStoreRepositoryCompanion.SOUND_COUNT_AMOUNT_REST.
 */
public final class IntPrefSetterD extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied by create into each new instance, so all invocations write this same int.
     */
    public final int value;
    public Object preferences;

    public IntPrefSetterD(int value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IntPrefSetterD intPrefSetterD = new IntPrefSetterD(this.value, completion);
        intPrefSetterD.preferences = obj;
        return intPrefSetterD;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((IntPrefSetterD) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws a failure carried in the resume result before the entry is set.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.preferences).set(DataStoreRepositoryCompanion.SOUND_COUNT_AMOUNT_REST, new Integer(this.value));
        // Unit reports completion immediately, since nothing in the body suspends.
        return Unit.INSTANCE;
    }
}
