/*
 * Writes one fixed long into a MutablePreferences through a two-argument suspend function. invoke
 * calls create to bind the preferences to a fresh instance holding the same long. It then runs
 * invokeSuspend on that instance, which stores the value and completes in one step.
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
 * Suspend lambda that writes the long value, boxed, under DataStoreRepositoryCompanion.COUNTDOWN_MILLISECONDS.
 */
public final class LongPrefSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried by create into each new instance, so every invocation stores this same long.
     */
    public final long value;
    public Object preferences;

    public LongPrefSetter(long value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        LongPrefSetter longPrefSetter = new LongPrefSetter(this.value, completion);
        longPrefSetter.preferences = obj;
        return longPrefSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((LongPrefSetter) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws a failure held in the resume result before anything is written.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.preferences).set(DataStoreRepositoryCompanion.COUNTDOWN_MILLISECONDS, new Long(this.value));
        // Returning Unit, not the suspended marker, finishes the call without suspending.
        return Unit.INSTANCE;
    }
}
