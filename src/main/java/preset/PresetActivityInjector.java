package preset;

/**
 * Injector of PresetActivity; the activity has no injected members, the base only checks the type.
 */
public interface PresetActivityInjector {
}
