/*
 * Writes a captured boolean under AdHolder.ML_ENABLED through a preferences editor. invoke casts
 * its receiver to c1.a_2, and create makes a fresh instance holding that editor and the flag.
 * invokeSuspend on the fresh instance passes the key and the boxed flag to the editor's d call,
 * then returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetMlEnabledPreference extends ic.h_2 implements pc.p_2 {
    public final boolean $value;
    public Object editor;

    public SetMlEnabledPreference(boolean z, gc.d_2 completion) {
        super(2, completion);
        this.$value = z;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetMlEnabledPreference setMlEnabledPreference = new SetMlEnabledPreference(this.$value, completion);
        setMlEnabledPreference.editor = obj;
        return setMlEnabledPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        // Each invoke gets its own copy, so editors from separate calls never mix.
        return ((SetMlEnabledPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // Autoboxing yields Boolean.TRUE or Boolean.FALSE, never null.
        Boolean bool = this.$value;
        preferencesEditor.d(AdHolder.ML_ENABLED, bool);
        return dc.u_2.a;
    }
}
