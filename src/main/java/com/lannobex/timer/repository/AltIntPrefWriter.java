/*
 * Writes one captured int into DataStore MutablePreferences under SOUND_COUNT_WORK, as a
 * two-argument suspend lambda. invoke gets a bound copy from create and runs its invokeSuspend at
 * once. That step casts the bound preferences and sets the key. No path returns
 * COROUTINE_SUSPENDED, so the write is finished when invoke returns.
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

public final class AltIntPrefWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only create sets this. invokeSuspend casts it to MutablePreferences, so it must hold one
     * before that runs.
     */
    public Object preferences;

    public final int value;

    public AltIntPrefWriter(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Binding goes to a fresh instance, so this one keeps no receiver and can be invoked
        // again.
        AltIntPrefWriter altIntPrefWriter = new AltIntPrefWriter(this.value, continuation);
        altIntPrefWriter.preferences = obj;
        return altIntPrefWriter;
    }

    @Override // pc.p_2
    public final Object invoke(Object obj, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((AltIntPrefWriter) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key holderKey = DataStoreRepositoryCompanion.SOUND_COUNT_WORK;
        // Stores the value under the alternate int preference key
        mutablePreferences.set(DataStoreRepositoryCompanion.SOUND_COUNT_WORK, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
