package listeners;

/**
 * Injector of MainActivity; the activity has no injected members, the base only checks the type.
 */
public interface ListenerActivityInjector {
}
