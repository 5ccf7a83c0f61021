package timerscreen;

/** The companion object of TimerConfiguratorActivity (TimerConfiguratorActivity.Companion); it has no members. */
public final class TimerConfiguratorCompanion {
}
