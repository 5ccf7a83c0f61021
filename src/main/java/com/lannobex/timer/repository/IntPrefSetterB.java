package com.lannobex.timer.repository;

import k9.AdHolder;

/**
 * Suspend lambda that writes one int preference under AdHolder.intPrefKeyB.
 */
public final class IntPrefSetterB extends ic.h_2 implements pc.p_2 {
    public final int value;
    public Object preferences;

    public IntPrefSetterB(int value, gc.d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        // Each call binds a new copy to the given preferences object.
        IntPrefSetterB intPrefSetterB = new IntPrefSetterB(this.value, completion);
        intPrefSetterB.preferences = obj;
        return intPrefSetterB;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((IntPrefSetterB) create(preferences, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        hc.a_2 coroutine_suspended = hc.a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is written.
        rb.g_2.v($result);
        ((c1.a_2) this.preferences).d(AdHolder.intPrefKeyB, new Integer(this.value));
        return dc.u_2.a;
    }
}
