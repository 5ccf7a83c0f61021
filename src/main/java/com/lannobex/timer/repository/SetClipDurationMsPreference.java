/*
 * Writes a captured int under AdHolder.CLIP_DURATION_MS through a preferences editor. invoke casts
 * its receiver to c1.a_2, and create builds a new instance holding that editor and the same value.
 * invokeSuspend on that copy passes the key and the boxed value to the editor's d call, then
 * returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetClipDurationMsPreference extends ic.h_2 implements pc.p_2 {
    public final int $value;
    public Object editor;

    public SetClipDurationMsPreference(int i, gc.d_2 completion) {
        super(2, completion);
        this.$value = i;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetClipDurationMsPreference setClipDurationMsPreference = new SetClipDurationMsPreference(this.$value, completion);
        setClipDurationMsPreference.editor = obj;
        return setClipDurationMsPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        // Runs on the copy from create, so this instance's editor stays unset and the same lambda
        // can be invoked again with another editor.
        return ((SetClipDurationMsPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // A captured 1500 is stored as Integer 1500, with no clamping or range check on the way.
        Integer num = new Integer(this.$value);
        preferencesEditor.d(AdHolder.CLIP_DURATION_MS, num);
        return dc.u_2.a;
    }
}
