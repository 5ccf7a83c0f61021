package com.lannobex.timer.repository;

import k9.AdHolder;

/**
 * Suspend lambda that writes the int value under AdHolder.intPrefKeyG.
 */
public final class IntPrefSetterG extends ic.h_2 implements pc.p_2 {
    public final int value;
    public Object preferences;

    public IntPrefSetterG(int value, gc.d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        // A fresh instance is bound to the preferences object on each call.
        IntPrefSetterG intPrefSetterG = new IntPrefSetterG(this.value, completion);
        intPrefSetterG.preferences = obj;
        return intPrefSetterG;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((IntPrefSetterG) create(preferences, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        hc.a_2 coroutine_suspended = hc.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the write.
        rb.g_2.v($result);
        ((c1.a_2) this.preferences).d(AdHolder.intPrefKeyG, new Integer(this.value));
        return dc.u_2.a;
    }
}
