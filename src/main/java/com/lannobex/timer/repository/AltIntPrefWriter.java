package com.lannobex.timer.repository;

import k9.AdHolder;

/**
 * Same shape as IntPrefWriter but targets the alternate key, so the two writers never overwrite
 * each other's value.
 */
public final class AltIntPrefWriter extends ic.h_2 implements pc.p_2 {

    public Object preferences;

    public final int value;

    public AltIntPrefWriter(int value, gc.d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final gc.d_2<dc.u_2> create(Object obj, gc.d_2<?> continuation) {
        AltIntPrefWriter altIntPrefWriter = new AltIntPrefWriter(this.value, continuation);
        altIntPrefWriter.preferences = obj;
        return altIntPrefWriter;
    }

    @Override // pc.p_2
    public final Object invoke(Object obj, Object continuation) {
        dc.u_2 unit = dc.u_2.a;
        ((AltIntPrefWriter) create((c1.a_2) obj, (gc.d_2) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 coroutineSuspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 mutablePreferences = (c1.a_2) this.preferences;
        c1.e_2 holderKey = AdHolder.holderKey;
        // Stores the value under the alternate int preference key
        mutablePreferences.d(AdHolder.altIntPrefKey, new Integer(this.value));
        return dc.u_2.a;
    }
}
