package screens;

/**
 * Injector of SettingsActivityAppearance; the activity has no injected members, the base only checks the type.
 */
public interface ScreenActivityInjector {
}
