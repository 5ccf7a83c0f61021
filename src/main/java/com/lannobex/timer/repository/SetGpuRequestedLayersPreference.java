/*
 * Writes a captured int under AdHolder.GPU_REQUESTED_LAYERS through a preferences editor. invoke
 * casts its receiver to c1.a_2, and create makes a new instance that holds the editor and the same
 * value. invokeSuspend on that instance boxes the int, passes it with the key to the editor's d
 * call, and returns dc.u_2.a.
 */
package com.lannobex.timer.repository;

import prefs.AdHolder;

/**
 * Suspend lambda that stores its captured value in the preferences being edited.
 */
public final class SetGpuRequestedLayersPreference extends ic.h_2 implements pc.p_2 {
    public final int $value;
    /**
     * Filled only by create; the instance invoke is called on never receives an editor itself.
     */
    public Object editor;

    public SetGpuRequestedLayersPreference(int i, gc.d_2 completion) {
        super(2, completion);
        this.$value = i;
    }

    @Override
    public final gc.d_2 create(Object obj, gc.d_2 completion) {
        SetGpuRequestedLayersPreference setGpuRequestedLayersPreference = new SetGpuRequestedLayersPreference(this.$value, completion);
        setGpuRequestedLayersPreference.editor = obj;
        return setGpuRequestedLayersPreference;
    }

    @Override // pc.p_2
    public final Object invoke(Object receiver, Object completion) {
        return ((SetGpuRequestedLayersPreference) create((c1.a_2) receiver, (gc.d_2) completion)).invokeSuspend(dc.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hc.a_2 suspended = hc.a_2.COROUTINE_SUSPENDED;
        rb.g_2.v(obj);
        c1.a_2 preferencesEditor = (c1.a_2) this.editor;
        // No bounds are applied here: a captured 3 is stored as Integer 3, and a negative value is
        // stored unchanged.
        Integer num = new Integer(this.$value);
        preferencesEditor.d(AdHolder.GPU_REQUESTED_LAYERS, num);
        return dc.u_2.a;
    }
}
