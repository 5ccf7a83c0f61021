package injection;

/**
 * Injector of CollectionActivity; the activity has no injected members, the base only checks the type.
 */
public interface ActivityInjector {
}
