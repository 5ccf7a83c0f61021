/*
 * Writes one captured int into DataStore MutablePreferences under SOUND_COUNT_REST, in the shape
 * of a two-argument suspend lambda. invoke makes a bound copy via create and calls its
 * invokeSuspend directly. That call casts the stored preferences and sets the key. It never
 * returns COROUTINE_SUSPENDED, so the write is done by the time invoke returns.
 */
package com.lannobex.timer.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IntPrefWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so it must be bound before
     * that call.
     */
    public Object preferences;

    public final int value;

    public IntPrefWriter(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy carries the value and the new receiver, leaving this instance unbound for later
        // calls.
        IntPrefWriter intPrefWriter = new IntPrefWriter(this.value, continuation);
        intPrefWriter.preferences = obj;
        return intPrefWriter;
    }

    @Override // pc.p_2
    public final Object invoke(Object obj, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((IntPrefWriter) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the key is touched.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key holderKey = DataStoreRepositoryCompanion.SOUND_COUNT_REST;
        // Stores the value under the int preference key
        mutablePreferences.set(DataStoreRepositoryCompanion.SOUND_COUNT_REST, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
