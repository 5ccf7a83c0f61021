/*
 * Service-level scope that keeps only a reference to the application component, through which
 * services reach the shared singletons.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import timer.TimerServiceInjector;

public final class ServiceComponent implements TimerServiceInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public final ApplicationComponent appComponent;

    public ServiceComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }
}
