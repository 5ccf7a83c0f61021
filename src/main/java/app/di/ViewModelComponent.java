/*
 * Per-activity component built by ActivityComponent. It gives Hilt the inputs for the view model
 * factory and builds fragment components. For view models, it pairs a fixed set of nine class
 * names with a builder that yields a ViewModelScope, whose map holds a provider under each of
 * those names. Fragments get a FragmentComponent that wraps this object, so their lookups come
 * back here. Both parent components are kept and passed down unchanged.
 */
package app.di;

import injection.ActivityInjector;
import injection.HostActivityInjector;

import listeners.ListenerActivityInjector;

import preset.PresetActivityInjector;
import preset.PresetEditActivityInjector;

import screens.ScreenActivityInjector;
import screens.ScreenHostInjector;

import timer.TimerActivityInjector;
import timer.TimerHostInjector;
import timer.TimerScreenInjector;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

public final class ViewModelComponent implements ActivityInjector, HostActivityInjector, ListenerActivityInjector,
        PresetActivityInjector, PresetEditActivityInjector, ScreenActivityInjector, ScreenHostInjector,
        TimerActivityInjector, TimerScreenInjector, TimerHostInjector, dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final ApplicationComponent appComponent;
    /**
     * The retained component this activity component was built from; it is passed on to each
     * ViewModelScope.
     */
    public final ActivityComponent activityComponent;
    public final ViewModelComponent self = this;

    public ViewModelComponent(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.appComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // ImmutableSet.of takes six names plus a varargs array of three, which gives nine keys.
        // These match the nine keys of ViewModelScope's map one for one, and they must be kept in
        // step with that map.
        Set<String> keys = ImmutableSet.of("com.lannobex.timer.app.collection.viewmodel.CollectionAddViewModel",
                "com.lannobex.timer.app.collection.viewmodel.CollectionViewModel",
                "com.lannobex.timer.app.main.viewmodel.MainViewModel",
                "com.lannobex.timer.app.preset.viewmodel.PresetEditViewModel",
                "com.lannobex.timer.app.preset.viewmodel.PresetViewModel",
                "com.lannobex.timer.app.settings.viewmodel.SettingsAppearanceViewModel",
                new String[]{"com.lannobex.timer.app.settings.viewmodel.SettingsSoundViewModel",
                "com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel",
                "com.lannobex.timer.app.timer.viewmodel.TimerViewModel"});
        // These are copied into locals so that the anonymous builder below captures the two
        // components directly.
        ApplicationComponent applicationComponent = this.appComponent;
        ActivityComponent activityComponent = this.activityComponent;
        // A new factory and a new builder are made on each call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder() {
            // No view model here takes a SavedStateHandle or the lifecycle; both are only accepted.
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // Each build makes a fresh ViewModelScope, and with it a fresh set of providers.
                return new ViewModelScope(applicationComponent, activityComponent);
            }
        });
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The Fragment is ignored; every fragment of this activity gets a new
                // FragmentComponent that wraps the same ViewModelComponent.
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponent(self);
            }
        };
    }
}
