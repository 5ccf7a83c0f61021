/*
 * Writes a captured boolean under AdHolder.KEEP_CLIPS through a preferences editor. invoke casts
 * its receiver to c1.a_2, and create places it with the captured flag in a new instance.
 * invokeSuspend on that instance hands the key and the boxed flag to the editor's d call and
 * returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetKeepClipsPreference extends ic.h_2 implements pc.p_2 {
    public final boolean $value;
    /**
     * Set only by create; invokeSuspend casts it back to c1.a_2 before the write.
     */
    public Object editor;

    public SetKeepClipsPreference(boolean z, gc.d_2 completion) {
        super(2, completion);
        this.$value = z;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetKeepClipsPreference setKeepClipsPreference = new SetKeepClipsPreference(this.$value, completion);
        setKeepClipsPreference.editor = obj;
        return setKeepClipsPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        return ((SetKeepClipsPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // Autoboxing gives Boolean.TRUE or Boolean.FALSE, so a null is never written.
        Boolean bool = this.$value;
        preferencesEditor.d(AdHolder.KEEP_CLIPS, bool);
        return dc.u_2.a;
    }
}
