package timer;

/**
 * Injector of TimerActivity; the activity has no injected members, the base only checks the type.
 */
public interface TimerActivityInjector {
}
