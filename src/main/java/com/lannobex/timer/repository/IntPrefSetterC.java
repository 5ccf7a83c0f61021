package com.lannobex.timer.repository;

import k9.AdHolder;

/**
 * Suspend lambda that writes the int value under AdHolder.intPrefKeyC.
 */
public final class IntPrefSetterC extends ic.h_2 implements pc.p_2 {
    public final int value;
    public Object preferences;

    public IntPrefSetterC(int value, gc.d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        // A fresh instance is bound to the preferences object on each call.
        IntPrefSetterC intPrefSetterC = new IntPrefSetterC(this.value, completion);
        intPrefSetterC.preferences = obj;
        return intPrefSetterC;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((IntPrefSetterC) create(preferences, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        hc.a_2 coroutine_suspended = hc.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the write.
        rb.g_2.v($result);
        ((c1.a_2) this.preferences).d(AdHolder.intPrefKeyC, new Integer(this.value));
        return dc.u_2.a;
    }
}
