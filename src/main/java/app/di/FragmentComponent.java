package app.di;

import fragments.FragmentInjector;

/**
 * Fragment-level injector that reaches its dependencies through the view model component it is
 * given.
 */
public final class FragmentComponent implements FragmentInjector, mb.b_2, pb.a_2 {
    public final ViewModelComponent viewModelComponent;

    public FragmentComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
