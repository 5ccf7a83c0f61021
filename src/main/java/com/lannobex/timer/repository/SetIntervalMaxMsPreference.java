/*
 * Writes a captured long under AdHolder.INTERVAL_MAX_MS through a preferences editor. invoke casts
 * its receiver to c1.a_2, and create copies the value into a new instance tied to that editor.
 * invokeSuspend on the copy boxes the long, passes it with the key to the editor's d call, and
 * returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetIntervalMaxMsPreference extends ic.h_2 implements pc.p_2 {
    public final long $value;
    public Object editor;

    public SetIntervalMaxMsPreference(long j, gc.d_2 completion) {
        super(2, completion);
        this.$value = j;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetIntervalMaxMsPreference setIntervalMaxMsPreference = new SetIntervalMaxMsPreference(this.$value, completion);
        setIntervalMaxMsPreference.editor = obj;
        return setIntervalMaxMsPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        // Works on the copy from create, leaving this instance's editor unset so it can be reused.
        return ((SetIntervalMaxMsPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // Boxed as Long, not narrowed; a captured 5000 is stored as Long 5000, and nothing checks
        // it against INTERVAL_MIN_MS.
        Long l = new Long(this.$value);
        preferencesEditor.d(AdHolder.INTERVAL_MAX_MS, l);
        return dc.u_2.a;
    }
}
