package listeners;

/** The companion object of FragmentTimerStorage (FragmentTimerStorage.Companion); it has no members. */
public final class TimerStorageCompanion {
}
