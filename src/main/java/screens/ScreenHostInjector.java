package screens;

/**
 * Injector of SettingsActivitySound; the activity has no injected members, the base only checks the type.
 */
public interface ScreenHostInjector {
}
