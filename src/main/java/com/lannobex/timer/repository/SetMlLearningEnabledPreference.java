/*
 * Writes a captured boolean under AdHolder.ML_LEARNING_ENABLED through a preferences editor.
 * invoke casts its receiver to c1.a_2, and create builds a new instance pairing that editor with
 * the flag. invokeSuspend on the new instance hands the key and the boxed flag to the editor's d
 * call and returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetMlLearningEnabledPreference extends ic.h_2 implements pc.p_2 {
    public final boolean $value;
    /**
     * Assigned only in create; a receiver of the wrong type fails at invoke's cast to c1.a_2
     * before reaching here.
     */
    public Object editor;

    public SetMlLearningEnabledPreference(boolean z, gc.d_2 completion) {
        super(2, completion);
        this.$value = z;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetMlLearningEnabledPreference setMlLearningEnabledPreference = new SetMlLearningEnabledPreference(this.$value, completion);
        setMlLearningEnabledPreference.editor = obj;
        return setMlLearningEnabledPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        return ((SetMlLearningEnabledPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // Autoboxing gives Boolean.TRUE or Boolean.FALSE, so the written value is never null.
        Boolean bool = this.$value;
        preferencesEditor.d(AdHolder.ML_LEARNING_ENABLED, bool);
        return dc.u_2.a;
    }
}
