package com.lannobex.timer.repository;

import k9.AdHolder;

/**
 * Coroutine body that writes one int into a mutable preferences object; each run captures the
 * value at construction and the target preferences in create.
 */
public final class IntPrefWriter extends ic.h_2 implements pc.p_2 {

    public Object preferences;

    public final int value;

    public IntPrefWriter(int value, gc.d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final gc.d_2<dc.u_2> create(Object obj, gc.d_2<?> continuation) {
        IntPrefWriter intPrefWriter = new IntPrefWriter(this.value, continuation);
        // The preferences arrive as the lambda argument, so each created copy is bound to the
        // object it will edit.
        intPrefWriter.preferences = obj;
        return intPrefWriter;
    }

    @Override // pc.p_2
    public final Object invoke(Object obj, Object continuation) {
        dc.u_2 unit = dc.u_2.a;
        ((IntPrefWriter) create((c1.a_2) obj, (gc.d_2) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 coroutineSuspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 mutablePreferences = (c1.a_2) this.preferences;
        c1.e_2 holderKey = AdHolder.holderKey;
        // Stores the value under the int preference key
        mutablePreferences.d(AdHolder.intPrefKey, new Integer(this.value));
        return dc.u_2.a;
    }
}
