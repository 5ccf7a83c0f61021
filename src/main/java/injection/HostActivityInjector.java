package injection;

/**
 * Injector of CollectionAddActivity; the activity has no injected members, the base only checks the type.
 */
public interface HostActivityInjector {
}
