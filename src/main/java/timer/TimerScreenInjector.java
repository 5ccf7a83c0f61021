package timer;

/**
 * Injector of TimerBasicActivity; the activity has no injected members, the base only checks the type.
 */
public interface TimerScreenInjector {
}
