/*
 * Writes a captured int under AdHolder.GPU_HALF_FPS through a preferences editor. invoke casts its
 * receiver to c1.a_2, and create copies the value into a new instance bound to that editor.
 * invokeSuspend on the copy boxes the int, passes it with the key to the editor's d call, and
 * returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetGpuHalfFpsPreference extends ic.h_2 implements pc.p_2 {
    public final int $value;
    public Object editor;

    public SetGpuHalfFpsPreference(int i, gc.d_2 completion) {
        super(2, completion);
        this.$value = i;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetGpuHalfFpsPreference setGpuHalfFpsPreference = new SetGpuHalfFpsPreference(this.$value, completion);
        setGpuHalfFpsPreference.editor = obj;
        return setGpuHalfFpsPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        // Each call builds its own copy, so the editor of one invoke never leaks into the next.
        return ((SetGpuHalfFpsPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // The int is boxed as is; a captured 30 is stored as Integer 30.
        Integer num = new Integer(this.$value);
        preferencesEditor.d(AdHolder.GPU_HALF_FPS, num);
        return dc.u_2.a;
    }
}
