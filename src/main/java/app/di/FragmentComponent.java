/*
 * Fragment-level scope that holds its activity's ViewModelComponent and forwards view model
 * factory lookups to it. As a result, fragments and their activity resolve the same set of view
 * models.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import fragments.FragmentInjector;

public final class FragmentComponent implements FragmentInjector, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final ViewModelComponent viewModelComponent;

    public FragmentComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    /**
     * A fragment's view models come from the same factory as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory object is built on each call rather than cached.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
