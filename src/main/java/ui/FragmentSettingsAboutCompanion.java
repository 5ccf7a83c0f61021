package ui;

/** The companion object of FragmentSettingsAbout (FragmentSettingsAbout.Companion); it has no members. */
public final class FragmentSettingsAboutCompanion {
}
