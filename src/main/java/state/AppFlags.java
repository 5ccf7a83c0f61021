package state;

/**
 * Process-wide flags of the timer service run, shared between the screens that start or resume a
 * timer and the service. They reset when the process restarts.
 */
public final class AppFlags {
    public static boolean serviceActive;
    public static boolean servicePaused;
    public static boolean serviceStopped;
    public static boolean serviceLaunched;
    public static boolean resumeRequested;
    public static boolean newTimer;
    /** The index a paused run can be resumed at; -1 when there is none. */
    public static int resumeIndex = -1;
    public static int progress;
    /** Whether an interstitial shows when a timer screen binds the service (nothing sets them yet). */
    public static boolean adPrimaryEnabled;
    public static boolean adSecondaryEnabled;
    /** The run state that a changed timer configuration resets (TimerConfiguratorViewModel). */
    public static boolean timerStarted;
    public static boolean timerPaused;
    public static boolean workStarted;
    public static boolean restStarted;
    public static boolean countdownPlayed;
    public static boolean timerFinished;
    /** The index of the running item; -1 when none runs. */
    public static int currentIndex = -1;
    public static int completedCount;

    private AppFlags() {
    }
}
