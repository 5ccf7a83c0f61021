package timer;

/**
 * Injector of TimerConfiguratorActivity; the activity has no injected members, the base only checks the type.
 */
public interface TimerHostInjector {
}
