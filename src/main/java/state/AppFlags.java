package state;

/**
 * Process-wide flags of the timer service run, shared between the screens that start or resume a
 * timer and the service. They reset when the process restarts.
 */
public final class AppFlags {
    /** Whose run the service holds: the timer tab's, a preset's or a collection's; a start sets one. */
    public static boolean timerRun;
    public static boolean presetRun;
    public static boolean collectionRun;
    public static boolean serviceLaunched;
    public static boolean resumeRequested;
    public static boolean newTimer;
    /** The index a paused run can be resumed at; -1 when there is none. */
    public static int resumeIndex = -1;
    public static int progress;
    /** Whether an interstitial shows when a timer screen binds the service (nothing sets them yet). */
    public static boolean adPrimaryEnabled;
    public static boolean adSecondaryEnabled;

    /**
     * Not instantiable. Static fields live per process, so any second process would hold its own
     * copies.
     */
    private AppFlags() {
    }
}
