package app.di;

import timer.TimerServiceInjector;

/**
 * Service-level injector that only has the application component to draw on.
 */
public final class ServiceComponent implements TimerServiceInjector, pb.a_2 {
    public final ApplicationComponent appComponent;

    public ServiceComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }
}
