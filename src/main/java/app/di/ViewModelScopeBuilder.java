package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds a view model scope for each view model that Hilt's factory creates; no view model here
 * takes a SavedStateHandle or the lifecycle, so both are only accepted.
 */
public final class ViewModelScopeBuilder implements ViewModelComponentBuilder {
    public final ApplicationComponent appComponent;
    public final ActivityComponent activityComponent;

    public ViewModelScopeBuilder(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.appComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelScope build() {
        return new ViewModelScope(appComponent, activityComponent);
    }
}
