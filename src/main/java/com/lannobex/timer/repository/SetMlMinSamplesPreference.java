/*
 * Writes a captured float under AdHolder.ML_MIN_SAMPLES through a preferences editor. invoke casts
 * its receiver to c1.a_2, and create copies the value into a new instance bound to that editor.
 * invokeSuspend on the copy boxes the float, passes it with the key to the editor's d call, and
 * returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetMlMinSamplesPreference extends ic.h_2 implements pc.p_2 {
    public final float $value;
    public Object editor;

    public SetMlMinSamplesPreference(float f, gc.d_2 completion) {
        super(2, completion);
        this.$value = f;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetMlMinSamplesPreference setMlMinSamplesPreference = new SetMlMinSamplesPreference(this.$value, completion);
        setMlMinSamplesPreference.editor = obj;
        return setMlMinSamplesPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        // The work happens on the copy from create, so this instance keeps no editor and can be
        // invoked again.
        return ((SetMlMinSamplesPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // Stored as Float, not rounded to a whole number; a captured 20f is stored as Float 20.0.
        Float f = new Float(this.$value);
        preferencesEditor.d(AdHolder.ML_MIN_SAMPLES, f);
        return dc.u_2.a;
    }
}
