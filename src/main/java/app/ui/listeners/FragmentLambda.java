package app.ui.listeners;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Store and factory producers of the view models a fragment shares with its activity: an odd
 * index gives the hosting activity's ViewModelStore, an even one its default factory.
 */
public final class FragmentLambda extends Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentLambda(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // A negative odd index also gives the store, since -1 % 2 is -1, which is not 0.
        if (this.index % 2 != 0) {
            // requireActivity throws when the fragment has no activity, so call this only while it
            // is attached.
            return this.fragment.requireActivity().getViewModelStore();
        }
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
