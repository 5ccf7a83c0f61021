package b4;

/** The companion object of TimerConfiguratorViewModel (TimerConfiguratorViewModel.Companion); it has no members. */
public final class ClickListener {
}
