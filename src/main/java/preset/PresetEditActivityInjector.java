package preset;

/**
 * Injector of PresetEditActivity; the activity has no injected members, the base only checks the type.
 */
public interface PresetEditActivityInjector {
}
