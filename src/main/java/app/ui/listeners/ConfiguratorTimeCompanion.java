package app.ui.listeners;

/** The companion object of FragmentConfiguratorTime (FragmentConfiguratorTime.Companion); it has no members. */
public final class ConfiguratorTimeCompanion {
}
