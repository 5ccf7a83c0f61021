/*
 * Writes a captured int under AdHolder.PIXEL_THRESHOLD through a preferences editor. invoke casts
 * its receiver to c1.a_2, and create makes a new instance holding that editor and the value.
 * invokeSuspend on the new instance boxes the int, passes it with the key to the editor's d call,
 * and returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetPixelThresholdPreference extends ic.h_2 implements pc.p_2 {
    public final int $value;
    public Object editor;

    public SetPixelThresholdPreference(int i, gc.d_2 completion) {
        super(2, completion);
        this.$value = i;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetPixelThresholdPreference setPixelThresholdPreference = new SetPixelThresholdPreference(this.$value, completion);
        setPixelThresholdPreference.editor = obj;
        return setPixelThresholdPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        // A fresh copy per call keeps the captured threshold fixed while the editor can differ
        // from call to call.
        return ((SetPixelThresholdPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // Written unchanged: a captured 25 is stored as Integer 25, with no clamping here.
        Integer num = new Integer(this.$value);
        preferencesEditor.d(AdHolder.PIXEL_THRESHOLD, num);
        return dc.u_2.a;
    }
}
