/*
 * Writes a captured int under AdHolder.LUT_INDEX through a preferences editor. invoke casts its
 * receiver to c1.a_2, and create copies the value into a new instance bound to that editor.
 * invokeSuspend on the copy boxes the int, passes it with the key to the editor's d call, and
 * returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetLutIndexPreference extends ic.h_2 implements pc.p_2 {
    public final int $value;
    public Object editor;

    public SetLutIndexPreference(int i, gc.d_2 completion) {
        super(2, completion);
        this.$value = i;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetLutIndexPreference setLutIndexPreference = new SetLutIndexPreference(this.$value, completion);
        setLutIndexPreference.editor = obj;
        return setLutIndexPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        // Runs on the copy from create, so this instance stays without an editor.
        return ((SetLutIndexPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // The index is written as given; a captured 2 is stored as Integer 2, and no range check
        // is made here.
        Integer num = new Integer(this.$value);
        preferencesEditor.d(AdHolder.LUT_INDEX, num);
        return dc.u_2.a;
    }
}
