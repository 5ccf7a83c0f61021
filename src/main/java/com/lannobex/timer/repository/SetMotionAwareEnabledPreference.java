/*
 * Writes a captured boolean under AdHolder.MOTION_AWARE_ENABLED through a preferences editor.
 * invoke casts its receiver to c1.a_2, and create places the editor and the flag in a new
 * instance. invokeSuspend on that instance passes the key and the boxed flag to the editor's d
 * call and returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetMotionAwareEnabledPreference extends ic.h_2 implements pc.p_2 {
    public final boolean $value;
    /**
     * Filled only by create, so the instance invoke is called on never holds an editor.
     */
    public Object editor;

    public SetMotionAwareEnabledPreference(boolean z, gc.d_2 completion) {
        super(2, completion);
        this.$value = z;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetMotionAwareEnabledPreference setMotionAwareEnabledPreference = new SetMotionAwareEnabledPreference(this.$value, completion);
        setMotionAwareEnabledPreference.editor = obj;
        return setMotionAwareEnabledPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        return ((SetMotionAwareEnabledPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // Autoboxing yields Boolean.TRUE or Boolean.FALSE, so a null is never written.
        Boolean bool = this.$value;
        preferencesEditor.d(AdHolder.MOTION_AWARE_ENABLED, bool);
        return dc.u_2.a;
    }
}
