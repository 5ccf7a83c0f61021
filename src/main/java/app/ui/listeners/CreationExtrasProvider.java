/*
 * Supplies ViewModel CreationExtras for a fragment by asking its host activity for its default
 * extras, so the result is the activity's extras rather than the fragment's own. It is a
 * zero-argument Kotlin function: invoke delegates to getCreationExtras, which reads the activity
 * each time it is called. Because requireActivity is used, calling it while the fragment has no
 * activity throws IllegalStateException.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    // Every variant returns the hosting activity's default creation extras.
    public final int index;
    /**
     * Only the fragment reference is kept; its activity is looked up at call time, not captured at
     * construction.
     */
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment, int i5) {
        // super(0) gives Kotlin's Lambda base the arity of this function, which takes no
        // arguments.
        super(0);
        this.index = i5;
        this.fragment = fragment;
    }

    /**
     * Each call asks requireActivity anew, and nothing is cached between calls.
     */
    public final CreationExtras getCreationExtras() {
        switch (this.index) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // for example before it is attached, so this must run while the fragment is
                // attached.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 9:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 12:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 13:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 15:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 16:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 18:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 19:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 20:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            case 5:
                return getCreationExtras();
            case 6:
                return getCreationExtras();
            case 7:
                return getCreationExtras();
            case 8:
                return getCreationExtras();
            case 9:
                return getCreationExtras();
            case 10:
                return getCreationExtras();
            case 11:
                return getCreationExtras();
            case 12:
                return getCreationExtras();
            case 13:
                return getCreationExtras();
            case 14:
                return getCreationExtras();
            case 15:
                return getCreationExtras();
            case 16:
                return getCreationExtras();
            case 17:
                return getCreationExtras();
            case 18:
                return getCreationExtras();
            case 19:
                return getCreationExtras();
            case 20:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
