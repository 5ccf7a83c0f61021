package com.lannobex.timer.repository;

import k9.AdHolder;

/**
 * Suspend lambda that writes the boolean value under AdHolder.boolPrefKeyB.
 */
public final class BoolPrefSetterB extends ic.h_2 implements pc.p_2 {
    public final boolean value;
    public Object preferences;

    public BoolPrefSetterB(boolean value, gc.d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        // A fresh instance is bound to the preferences object on each call.
        BoolPrefSetterB boolPrefSetterB = new BoolPrefSetterB(this.value, completion);
        boolPrefSetterB.preferences = obj;
        return boolPrefSetterB;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((BoolPrefSetterB) create(preferences, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        hc.a_2 coroutine_suspended = hc.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the write.
        rb.g_2.v($result);
        ((c1.a_2) this.preferences).d(AdHolder.boolPrefKeyB, this.value);
        return dc.u_2.a;
    }
}
