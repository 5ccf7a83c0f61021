/*
 * Pairs a view model class with the initializer used to build it; the initializer is always
 * j1_2.H, whatever class is given.
 */
package app.viewmodel;

import app.ui.motion.j1_2;

import pc.l_2;

public final class InitializerEntry {
    public final wc.b_2 clazz;
    public final l_2 initializer;

    public InitializerEntry(qc.d_2 clazz) {
        j1_2 defaultInitializer = j1_2.H;
        this.clazz = clazz;
        this.initializer = defaultInitializer;
    }
}
