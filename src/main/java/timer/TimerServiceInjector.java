package timer;

/**
 * Injector of TimerService; TimerServiceBase fills the service's repositories from the application component.
 */
public interface TimerServiceInjector {
}
