/*
 * Writes a captured boolean under AdHolder.GPU_COMPOSER_ENABLED through a preferences editor.
 * invoke casts the receiver to c1.a_2, and create pairs it with the captured flag in a new
 * instance. invokeSuspend then reads that editor back, passes the key and boxed flag to its d
 * call, and returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetGpuComposerEnabledPreference extends ic.h_2 implements pc.p_2 {
    public final boolean $value;
    /**
     * Assigned only in create; a receiver that is not a c1.a_2 fails at invoke's cast before this
     * field is set.
     */
    public Object editor;

    public SetGpuComposerEnabledPreference(boolean z, gc.d_2 completion) {
        super(2, completion);
        this.$value = z;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetGpuComposerEnabledPreference setGpuComposerEnabledPreference = new SetGpuComposerEnabledPreference(this.$value, completion);
        setGpuComposerEnabledPreference.editor = obj;
        return setGpuComposerEnabledPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        return ((SetGpuComposerEnabledPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // Autoboxing yields Boolean.TRUE or Boolean.FALSE, never null.
        Boolean bool = this.$value;
        preferencesEditor.d(AdHolder.GPU_COMPOSER_ENABLED, bool);
        return dc.u_2.a;
    }
}
