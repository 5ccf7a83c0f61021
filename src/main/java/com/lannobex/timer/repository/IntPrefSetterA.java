package com.lannobex.timer.repository;

import k9.AdHolder;

/**
 * Suspend lambda that writes one int preference under AdHolder.intPrefKeyA.
 */
public final class IntPrefSetterA extends ic.h_2 implements pc.p_2 {
    public final int value;
    public Object preferences;

    public IntPrefSetterA(int value, gc.d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        IntPrefSetterA intPrefSetterA = new IntPrefSetterA(this.value, completion);
        // create makes a fresh copy bound to the preferences object, so one instance can be reused
        // across edits.
        intPrefSetterA.preferences = obj;
        return intPrefSetterA;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((IntPrefSetterA) create(preferences, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        hc.a_2 coroutine_suspended = hc.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any write happens.
        rb.g_2.v($result);
        ((c1.a_2) this.preferences).d(AdHolder.intPrefKeyA, new Integer(this.value));
        return dc.u_2.a;
    }
}
