/*
 * Writes a captured boolean under AdHolder.WATERMARK_ENABLED through a preferences editor. invoke
 * casts its receiver to c1.a_2, and create builds a fresh instance holding that editor and the
 * flag. invokeSuspend on the fresh instance hands the key and the boxed flag to the editor's d
 * call, then returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetWatermarkEnabledPreference extends ic.h_2 implements pc.p_2 {
    public final boolean $value;
    /**
     * Set only by create; invokeSuspend casts it back to c1.a_2 before writing.
     */
    public Object editor;

    public SetWatermarkEnabledPreference(boolean z, gc.d_2 completion) {
        super(2, completion);
        this.$value = z;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetWatermarkEnabledPreference setWatermarkEnabledPreference = new SetWatermarkEnabledPreference(this.$value, completion);
        setWatermarkEnabledPreference.editor = obj;
        return setWatermarkEnabledPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        return ((SetWatermarkEnabledPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // Autoboxing gives Boolean.TRUE or Boolean.FALSE, never null.
        Boolean bool = this.$value;
        preferencesEditor.d(AdHolder.WATERMARK_ENABLED, bool);
        return dc.u_2.a;
    }
}
