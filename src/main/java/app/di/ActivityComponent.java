/*
 * Serves as the activity-retained dependency scope. It is built from the application component and
 * in turn builds the per-activity ViewModelComponent, passing down both itself and the application
 * component. The retained lifecycle is created lazily on its first request and then reused, so
 * every caller on the same instance shares one lifecycle object.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ApplicationComponent appComponent;
    public final ActivityComponent self = this;
    public Provider stateProvider;

    public ActivityComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
        // DoubleCheck memoizes ObjectProvider, so the RetainedLifecycleImpl is made once, on the
        // first get, rather than on each call.
        this.stateProvider = DoubleCheck.provider(new ObjectProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The Activity is ignored, so the component that is built does not depend on which
                // activity asked for it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Each build makes a new ViewModelComponent, but all of them share this retained
                // component and its one lifecycle.
                return new ViewModelComponent(appComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) stateProvider.get();
    }
}
