package app.ui.listeners;

/** The companion object of FragmentTimerMain (FragmentTimerMain.Companion); it has no members. */
public final class TimerMainCompanion {
}
