package ui;

/** The companion object of FragmentSettingsLicenses (FragmentSettingsLicenses.Companion); it has no members. */
public final class FragmentSettingsLicensesCompanion {
}
