/*
 * Creates a view model by looking up the requested class among the entries given at construction
 * and invoking that entry's initializer with the creation extras.
 */
package app.viewmodel;

import androidx.lifecycle.m1_2;
import androidx.lifecycle.p1_2;

import h9.g_2;

import java.util.Arrays;

import pc.l_2;

import qc.s_2;

public final class InitializerViewModelFactory implements p1_2 {
    public final InitializerEntry[] initializers;

    public InitializerViewModelFactory(InitializerEntry... initializers) {
        xb.b_2.L(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final m1_2 b(Class modelClass, MutableCreationExtras extras) {
        InitializerEntry entry;
        qc.d_2 modelClass2 = s_2.a(modelClass);
        InitializerEntry[] initializerArray = this.initializers;
        // The search runs over a copy of the array, so the stored entries are left as they are.
        InitializerEntry[] initializers = Arrays.copyOf(initializerArray, initializerArray.length);
        xb.b_2.L(initializers, "initializers");
        int length = initializers.length;
        int index = 0;
        while (true) {
            // Linear scan where the first entry whose class matches wins. With entries for A and
            // B, a request for B stops at index 1, and any duplicate after the first match is
            // never used.
            if (index < length) {
                entry = initializers[index];
                if (xb.b_2.s(entry.clazz, modelClass2)) {
                    break;
                }
                ++index;
            } else {
                entry = null;
                break;
            }
        }
        m1_2 viewModel;
        if (entry != null) {
            l_2 initializer = entry.initializer;
            if (initializer == null) {
                viewModel = null;
            } else {
                viewModel = (m1_2) initializer.invoke(extras);
            }
        } else {
            viewModel = null;
        }
        // No matching entry, a null initializer or a null result all end in an
        // IllegalArgumentException that names the class.
        if (viewModel == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("No initializer set for given class ");
            stringBuilder.append(g_2.u(modelClass2));
            throw new IllegalArgumentException(stringBuilder.toString().toString());
        }
        return viewModel;
    }
}
