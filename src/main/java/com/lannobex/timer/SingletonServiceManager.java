/*
 * Holds process-wide static flags for timer, service, notification and countdown state that any
 * code can read or write directly. Only workActivityActive starts true; the others start false.
 */
package com.lannobex.timer;

public class SingletonServiceManager {

    // INITIAL COUNTDOWN VALUES
    public static boolean workActivityActive = true;
    // TIMER SERVICE VALUES
    public static boolean timerServiceTimerRunning;
    public static boolean timerServiceRunning;
    public static boolean timerServiceBound;
    public static boolean timerActivityRunning;
    public static boolean timerCountdownActive;
    public static boolean timerFinished;
    public static boolean largeCountdownVisible;
    public static boolean timerContinuable;
    // NOTIFICATION VALUES
    public static boolean notificationRunning;
    // COUNTDOWN SERVICE ACTIVITY
    public static boolean startServiceFromSetTimeActivity;
}
