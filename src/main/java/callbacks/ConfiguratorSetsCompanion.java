package callbacks;

/** The companion object of FragmentConfiguratorSets (FragmentConfiguratorSets.Companion); it has no members. */
public final class ConfiguratorSetsCompanion {
}
