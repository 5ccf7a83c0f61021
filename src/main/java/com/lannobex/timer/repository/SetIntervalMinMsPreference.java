/*
 * Writes a captured long under AdHolder.INTERVAL_MIN_MS through a preferences editor. invoke casts
 * its receiver to c1.a_2, and create builds a new instance holding that editor and the value.
 * invokeSuspend on the new instance boxes the long, passes it with the key to the editor's d call,
 * and returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetIntervalMinMsPreference extends ic.h_2 implements pc.p_2 {
    public final long $value;
    public Object editor;

    public SetIntervalMinMsPreference(long j, gc.d_2 completion) {
        super(2, completion);
        this.$value = j;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetIntervalMinMsPreference setIntervalMinMsPreference = new SetIntervalMinMsPreference(this.$value, completion);
        setIntervalMinMsPreference.editor = obj;
        return setIntervalMinMsPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        // A fresh copy per call keeps the captured value fixed while the editor differs from call
        // to call.
        return ((SetIntervalMinMsPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // Kept as a Long; a captured 1000 is stored as Long 1000, and nothing checks it against
        // INTERVAL_MAX_MS.
        Long l = new Long(this.$value);
        preferencesEditor.d(AdHolder.INTERVAL_MIN_MS, l);
        return dc.u_2.a;
    }
}
