/*
 * Runs an interval timer as a foreground service: an optional lead-in countdown, then work and
 * rest phases repeated for a number of sets, each timed by a CountDownTimer that ticks once per
 * second. onStartCommand reads the durations from the Intent and either starts the timer or only
 * refreshes the activity. startTimer posts a custom notification and starts the CountDownTimer;
 * onTick refreshes the text, the notification and the tick sounds, and onFinish switches phase and
 * calls startTimer again until the sets run out. State shared with the rest of the app lives in
 * static SingletonServiceManager flags, goes to a bound activity as local broadcasts and is saved
 * to the TIMER preferences on pause, reset and finish. A SoundPool keeps one sample looping
 * silently, and an AudioFocusManager requests and releases focus around the sounds when ducking is
 * on.
 */
package com.lannobex.timer;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Other components reach the live service through the static getInstance, which onCreate sets, or
 * through TimerBinder when they bind; both return this same object.
 */
public class TimerService extends Service {

    /**
     * Set in onCreate and never cleared in this class, so getInstance returns the most recently
     * created service, or null before the first onCreate.
     */
    private static TimerService instance;
    private final static String TAG = "TimerService";
    /**
     * Resolved in onCreate only after setTheme, so it holds the colour of the chosen theme;
     * startNotification uses it for the minute and second text during work phases.
     */
    static int gradient_start_color;

    /**
     * Full phase lengths in milliseconds. A rest length of 0 makes onFinish skip rest and start
     * the next work phase at once.
     */
    long startTime_work;
    long startTime_rest;
    /**
     * Milliseconds left in the current phase. The initializer reads startTime_work while it is
     * still 0, so this is 0 until onStartCommand or a finished phase sets it.
     */
    long timeLeft = startTime_work;
    /**
     * SystemClock.elapsedRealtime value at which the current run ends; written only by startTimer
     * and read through getEndTime.
     */
    long endTime;
    /**
     * Sets still to run. onFinish lowers it after each work phase, setAmountForward and
     * setAmountBackward move it by one, and 0 means every set is done.
     */
    int setAmount;

    /**
     * A new instance is created on every startTimer; pauseTimer and the phase switches in onFinish
     * cancel the current one first.
     */
    CountDownTimer countDownTimer;
    /**
     * True from startTimer until pauseTimer or the last onFinish, and mirrored in
     * SingletonServiceManager.timerServiceTimerRunning; updateNotificationAction uses it to decide
     * between pause and resume.
     */
    private boolean timerRunning;
    /**
     * Every audio focus branch checks this flag. It is forced to false when volume is 0, both in
     * onCreate and in manageAudioFocus.
     */
    boolean audioDucking;
    boolean vibrationMode;
    /**
     * When true, a start from SetTimeActivity runs the lead-in countdown before the first work
     * phase.
     */
    boolean countdownMode;
    /**
     * Read only in onBind, so it stays false (the Java default) until a client binds. When false,
     * updateCountDownTextProgress plays no ticks and only the final sound is heard.
     */
    boolean countdownSound;


    /**
     * startNotification creates both views and the builder together. updateNotification and the
     * button methods change these same objects, so they rely on startNotification having run,
     * which SingletonServiceManager.notificationRunning signals.
     */
    RemoteViews collapsedView;
    RemoteViews expandedView;
    NotificationCompat.Builder builder;
    /**
     * startForeground and notify both use this id, so each update replaces the one notification
     * instead of adding another.
     */
    private int notificationID = 1;
    /**
     * Last minute and second values that were computed; updateActivityCountdownText broadcasts
     * them as numbers, without padding.
     */
    private int countdown_minute;
    private int countdown_second;
    /**
     * Zero-padded strings for the notification views; null until updateCountDownText or
     * updateCountDownTextProgress has run once.
     */
    String text_minutes;
    String text_seconds;

    NotificationManager notificationManager;
    LocalBroadcastManager broadcastManager;
    Vibrator vibrator;

    /**
     * Set by onTaskRemoved, so pauseTimer marks the timer as not continuable and onDestroy does
     * not repeat the cleanup.
     */
    boolean onTaskRemovedCalled;
    /**
     * Set just before a resume from the notification; startNotification reacts with a 1 ms
     * vibration and clears it.
     */
    boolean startedFromNotification;
    /**
     * Cleared in onCreate. onStartCommand checks the field of the same name on
     * SingletonServiceManager, not this one.
     */
    boolean startServiceFromSetTimeActivity;

    /**
     * Replaced by soundPoolRebuild. Each call to play or release on it is wrapped in a catch for
     * NullPointerException.
     */
    SoundPool soundPool;
    /**
     * Sample ids returned by load. sound_count is used both for the ticks and for the silent
     * background loop; sound_final is the phase-end sound.
     */
    int sound_count;
    int sound_final;

    /**
     * SoundPool volume for the left and right channels, from 0.0 to 1.0. It comes from the VOLUME
     * preferences (default 1) or from setVolume, and a value of 0 turns ducking off.
     */
    float volume;
    int priority;

    /**
     * Becomes true once the load listener has counted two completions. While it is false, the tick
     * and phase-end paths call soundPoolRebuild instead of playing.
     */
    private boolean loaded = false;

    /**
     * Built while the fields are initialised, with this service passed to it.
     */
    AudioFocusManager audioFocusManager = new AudioFocusManager(this);
    /**
     * True while a request/release pair scheduled by manageAudioFocus is still pending, so later
     * ticks do not schedule another pair.
     */
    private boolean focus  = false;

    /**
     * True once the silent loop has started. The load listeners and startTimer retry starting it
     * while this is false.
     */
    private boolean soundPoolBackgroundPlaying = false;

    //Binding
    private IBinder binder = new TimerBinder();


    /**
     * getService hands the bound client this very service object; the client then calls its public
     * methods directly.
     */
    public class TimerBinder extends Binder {

        public TimerService getService() {
            return TimerService.this;
        }

    }


    /**
     * Reloads four settings from SETTINGS_ACTIVITY on every bind, so settings changed while the
     * service ran apply to the next binding client. countdownSound is loaded only here.
     */
    @Override
    public IBinder onBind(Intent intent) {

        SharedPreferences sharedPreferences = getSharedPreferences("SETTINGS_ACTIVITY", MODE_PRIVATE);
        vibrationMode = sharedPreferences.getBoolean("vibrationMode", true);
        countdownMode = sharedPreferences.getBoolean("countdownMode", true);
        countdownSound = sharedPreferences.getBoolean("countdownSound", true);
        audioDucking = sharedPreferences.getBoolean("audioDucking", true);

        return binder;
    }

    /**
     * Applies the theme first so the colour attribute resolves against it. Then it registers the
     * instance, reads the settings and volume, builds the SoundPool and starts loading both
     * samples, which finish loading asynchronously.
     */
    @Override
    public void onCreate(){

        super.onCreate();

        //THEME
        SharedPreferences sharedPreferences = getSharedPreferences("SETTINGS_ACTIVITY", Context.MODE_PRIVATE);
        boolean darkMode = sharedPreferences.getBoolean("darkMode", false);

        SharedPreferences sharedPreferences_theme = getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);

        int theme_id;

        // darkMode chooses which stored theme id to read; both keys fall back to AppThemeLight
        // when nothing is stored.
        if(darkMode) {

            theme_id = sharedPreferences_theme.getInt("dark_theme_id", R.style.AppThemeLight);
        }

        else {

            theme_id = sharedPreferences_theme.getInt("light_theme_id", R.style.AppThemeLight);
        }

        setTheme(theme_id);

        gradient_start_color = getColorByAttributeId(this, R.attr.gradient_start_color);



        // The static instance and the running flag let other components find this service without
        // binding to it.
        instance = this;

        SingletonServiceManager.timerServiceRunning = true;

        SharedPreferences sharedPreferences2 = getSharedPreferences("SETTINGS_ACTIVITY", MODE_PRIVATE);
        vibrationMode = sharedPreferences2.getBoolean("vibrationMode", true);
        countdownMode = sharedPreferences2.getBoolean("countdownMode", true);
        audioDucking = sharedPreferences2.getBoolean("audioDucking", true);

        // Media usage with sonification content plays the ticks on the media stream, which the
        // volume setting scales.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // Up to four streams at once: the silent loop holds one, leaving room for ticks and the
        // final sound that overlap.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(audioAttributes)
                .build();

        priority = 1;

        SharedPreferences volumeSharedPreferences = getSharedPreferences("VOLUME", MODE_PRIVATE);
        volume = volumeSharedPreferences.getFloat("VOLUME_volume", 1);

        // At volume 0 nothing is heard, so ducking is switched off and no focus is requested at
        // all.
        if (volume == 0) {
            audioDucking = false;
        }

        // load returns its id at once but loads asynchronously; the listener below counts the
        // completions before loaded is set.
        sound_count = soundPool.load(this, R.raw.countdown_count, priority);
        sound_final = soundPool.load(this, R.raw.countdown_final, priority);

        // Load both sounds, then play, sound_count looped in background
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            // Counts the completion callbacks, whatever their status. The second one (i == 2)
            // means both samples have reported back.
            int i = 0;

            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                i++;

                Log.d(TAG, "onLoadComplete | TimerService.onCreate() | #" + i);

                if (i == 2) {

                    loaded = true;

                    // Background sound at zero volume,
                    // looped -1 infinitely
                    try {
                        // play arguments: sample, left and right volume 0, priority 1, loop -1
                        // (repeat forever), rate 1. The silent loop keeps one stream of the pool
                        // busy for as long as the pool exists.
                        soundPool.play(sound_count, 0,0, 1, -1, 1);
                        soundPoolBackgroundPlaying = true;
                        Log.d(TAG, "onLoadComplete | TimerService.onCreate() | soundPoolBackgroundPlaying");
                    } catch (NullPointerException e) {
                        System.out.println("NullPointerException #1 | TimerService.onCreate().onLoadComplete()");
                    }

                    // If the first start threw, one retry is posted 500 ms later, and it runs only
                    // if the loop still is not playing.
                    if (!soundPoolBackgroundPlaying) {

                        // Play background sound one more time if not playing
                        try {
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (!soundPoolBackgroundPlaying) {
                                        // Background sound at zero volume,
                                        // looped -1 infinitely
                                        try {
                                            soundPool.play(sound_count, 0, 0, 1, -1, 1);
                                            soundPoolBackgroundPlaying = true;
                                        } catch (NullPointerException e) {
                                            System.out.println("NullPointerException #2 | TimerService.onCreate().onLoadComplete()");
                                        }
                                    }
                                }
                            }, 500);
                        } catch (NullPointerException e) {
                            System.out.println("NullPointerException #3 | TimerService.onCreate().onLoadComplete()");
                        }
                    }
                }
            }
        });


        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Each new service instance starts with all three flags false.
        onTaskRemovedCalled = false;
        startedFromNotification = false;
        startServiceFromSetTimeActivity = false;

        broadcastManager = LocalBroadcastManager.getInstance(this);
    }


    /*
    Timer values are pulled from the Intent when TimerService starts.
     */

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Missing extras default to 0. The timer values travel only in the Intent, so every start
        // or refresh has to supply them.
        startTime_work = intent.getLongExtra("startTime_work", 0);
        startTime_rest = intent.getLongExtra("startTime_rest", 0);
        timeLeft = intent.getLongExtra("timeLeft", 0);

        setAmount = intent.getIntExtra("setAmount", 0);

        // The large countdown is flagged only when both phases last at most 60000 ms (one minute);
        // for example work 45000 with rest 90000 gives false.
        if (startTime_work <= 60000 && startTime_rest <= 60000) {
            SingletonServiceManager.largeCountdownVisible = true;
        }

        else {
            SingletonServiceManager.largeCountdownVisible = false;
        }

        // A start from SetTimeActivity consumes the one-shot flag, marks a work phase, adds the
        // lead-in countdown when countdownMode is on and starts the timer. Any other start only
        // refreshes the activity with the values it received.
        if (SingletonServiceManager.startServiceFromSetTimeActivity) {

            SingletonServiceManager.workActivityActive = true;
            SingletonServiceManager.startServiceFromSetTimeActivity = false;

            if (countdownMode) {

                SingletonServiceManager.timerCountdownActive = true;
                SingletonServiceManager.largeCountdownVisible = true;
            }

            else {
                SingletonServiceManager.timerCountdownActive = false;
            }

            startTimer();
        }

        else if (timeLeft == 0 || timeLeft == startTime_work || timeLeft == startTime_rest) {
            // A timeLeft of 0, or one equal to a full phase length, is shown as whole seconds by
            // updateCountDownText.
            updateCountDownText();
            updateActivityCountdownText();
            updateActivityInterface();
        }

        else {
            // A partly used phase goes through updateCountDownTextProgress, which adds one to the
            // seconds and can also play a tick or schedule audio focus.
            updateCountDownTextProgress();
            updateActivityCountdownText();
            updateActivityInterface();
        }

        // START_NOT_STICKY: if the process is killed, the system does not recreate the service by
        // itself.
        return START_NOT_STICKY;
    }

    /**
     * Called when the app's task is removed. The flag is set before pauseTimer, so the paused
     * timer is stored as not continuable; then audio is released, the shared flags are cleared and
     * the service stops.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        onTaskRemovedCalled = true;

        pauseTimer();

        try {
            soundPool.release();
        } catch (NullPointerException e) {
            System.out.println("NullPointerException | soundPool.release() | TimerService.onTaskRemoved()");
        }

        SingletonServiceManager.timerServiceRunning = false;
        SingletonServiceManager.notificationRunning = false;
        SingletonServiceManager.timerActivityRunning = false;
        SingletonServiceManager.timerContinuable = false;

        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skipped when onTaskRemoved already cleaned up. Otherwise the same steps run, except that
        // timerContinuable keeps whatever value pauseTimer gave it.
        if (!onTaskRemovedCalled) {
            pauseTimer();

            try {
                soundPool.release();
            } catch (NullPointerException e) {
                System.out.println("NullPointerException | soundPool.release() | TimerService.onDestroy()");
            }

            SingletonServiceManager.timerServiceRunning = false;
            SingletonServiceManager.notificationRunning = false;
            SingletonServiceManager.timerActivityRunning = false;

            stopSelf();
        }
    }


    /*
    startTimer is called from multiple locations:
    1. When TimerService starts from SetTimeActivity: SingletonServiceManager.startServiceFromSetTimeActivity.
    2. Within CountdownTimer.onFinish() if there are repetitions left in the set, either work or rest.
    3. From updateNotificationAction, when continuing from a paused state.
     */

    public void startTimer() {

        // The notification is built first because onTick updates the views it creates. Every call
        // starts a fresh CountDownTimer from timeLeft, so after a pause the run continues from the
        // remaining time.
        startNotification();

        // elapsedRealtime counts from boot, including deep sleep, and does not change when the
        // wall clock is set.
        endTime = SystemClock.elapsedRealtime() + timeLeft; // endTime based on time since boot

        // A running timer is not continuable; pauseTimer sets this to true again.
        SingletonServiceManager.timerContinuable = false;

        // Counts down timeLeft in 1000 ms steps, calling onTick about once a second and onFinish
        // at the end, all on the thread that created it.
        countDownTimer = new CountDownTimer(timeLeft, 1000) { // (milliseconds, interval)

            @Override
            public void onTick(long timeUntilFinished) {

                Log.d(TAG, "TimerService.startTimer().onTick() | timeUntilFinished: " + timeUntilFinished);

                // Keeps the remaining milliseconds so a later pause resumes from here; for example
                // 2950 is shown as 00:03 after the rounding up.
                timeLeft = timeUntilFinished;

                updateCountDownTextProgress();
                updateActivityCountdownText();
                updateNotification();

            }

            @Override
            public void onFinish() {

                Log.d(TAG, "TimerService.startTimer().onFinish()");

                // This sound plays at the end of every phase. If the samples are not loaded, the
                // pool is rebuilt and this phase end stays silent.
                if (loaded){
                    // Play final sound
                    try {
                        soundPool.play(sound_final, volume, volume, priority, 0, 1);
                        Log.d(TAG, "soundPool.play(sound_final) #1 | TimerService.startTimer().onFinish()");
                    } catch (NullPointerException e) {
                        System.out.println("NullPointerException #1 | soundPool.play() | TimerService.startTimer().onFinish(");
                    }
                }

                else {
                    soundPoolRebuild();
                }

                // Each phase end vibrates for 400 ms when vibration is on.
                if (vibrationMode) {
                    vibrator.vibrate(400);
                }

                // COUNTDOWN finished: start the work timer
                if (SingletonServiceManager.timerCountdownActive) {

                    // End of the lead-in countdown: the work length is read from DEFAULT_AMOUNT (0
                    // if unset) and the timer restarts with it. setAmount is not changed, so the
                    // countdown does not use up a set.
                    SingletonServiceManager.timerCountdownActive = false;

                    SharedPreferences sharedPreferences = getSharedPreferences("DEFAULT_AMOUNT", MODE_PRIVATE);
                    startTime_work = sharedPreferences.getLong("defaultWorkAmount", 0);
                    timeLeft = startTime_work;

                    updateCountDownText();
                    updateActivityCountdownText();
                    updateActivitySetAmount();
                    updateActivityInterface();

                    // Cancels the finished timer before startTimer replaces the reference.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    // Recomputed because startTime_work may have just been replaced by the stored
                    // default.
                    if (startTime_work <= 60000 && startTime_rest <= 60000) {
                        SingletonServiceManager.largeCountdownVisible = true;
                    }

                    else {
                        SingletonServiceManager.largeCountdownVisible = false;
                    }

                    startTimer();

                    // Returning here keeps the work/rest branch below from also handling the
                    // countdown's end.
                    return; // Immediate return for exclusion of other ACTION blocks
                }

                // WORK/REST
                // if all repetitions have been exhausted stop timer, else restart.
                // The last set ends after its work phase.
                if (setAmount == 1 && SingletonServiceManager.workActivityActive) {
                    // The last work phase ends the run with no rest after it. Example with
                    // setAmount 3: work (3 to 2), rest, work (2 to 1), rest, work, then this line
                    // sets it to 0 and the run finishes, giving three work phases and two rests.
                    setAmount = 0;
                }

                if (setAmount > 0) {
                    // Set REST
                    if (SingletonServiceManager.workActivityActive) {
                        // Only the end of a work phase uses up a set; the end of a rest just
                        // switches back to work.
                        setAmount--;
                        updateActivitySetAmount();

                        // With a rest length of 0, the next work phase starts at once, and that
                        // set is still counted.
                        if (startTime_rest > 0) {
                            timeLeft = startTime_rest;
                            SingletonServiceManager.workActivityActive = false;
                        }

                        // Skip REST entirely
                        else {
                            timeLeft = startTime_work;
                            SingletonServiceManager.workActivityActive = true;
                        }
                    }

                    // Set WORK
                    else {
                        timeLeft = startTime_work;
                        SingletonServiceManager.workActivityActive = true;
                    }

                    // Shows the new phase at its full length in whole seconds, without adding one,
                    // before the timer starts.
                    updateCountDownText();
                    updateActivityCountdownText();
                    updateActivitySetAmount();
                    updateActivityInterface();

                    if(countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    startTimer();
                }

                // All sets finished
                else {
                    // Every set is done: the run is marked finished and not running, and the
                    // counters are set to 0 for the saved state and the display.
                    timerRunning = false;
                    SingletonServiceManager.timerServiceTimerRunning = false;

                    SingletonServiceManager.timerFinished = true;
                    timeLeft = 0;
                    setAmount = 0;

                    updateCountDownText();
                    updateActivityCountdownText();
                    updateActivitySetAmount();
                    updateActivityInterface();

                    // Only the reset button stays visible; the start and pause buttons of both
                    // phases are hidden.
                    if (SingletonServiceManager.notificationRunning) {
                        expandedView.setViewVisibility(R.id.notification_timer_button_start_rest, View.GONE);
                        expandedView.setViewVisibility(R.id.notification_timer_button_pause_rest, View.GONE);
                        expandedView.setViewVisibility(R.id.notification_timer_button_start_work, View.GONE);
                        expandedView.setViewVisibility(R.id.notification_timer_button_pause_work, View.GONE);
                        expandedView.setViewVisibility(R.id.notification_timer_button_reset, View.VISIBLE);

                        updateNotification();
                    }

                    // Delayed final sound and vibration
                    final Handler handler = new Handler();
                    // 800 ms after the first phase-end sound, the final sound and the vibration
                    // play again, with audio focus held from just before until 200 ms after the
                    // sound starts when ducking is on.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            try {

                                if (audioDucking) {
                                    audioFocusManager.requestAudioFocus();
                                    Log.d(TAG, "AudioFocus REQUESTED | TimerService.startTimer().onFinish() | MANUAL LONG 1");
                                }

                                if (loaded){
                                    // Play final sound
                                    try {
                                        soundPool.play(sound_final, volume, volume, priority, 0, 1);
                                        Log.d(TAG, "soundPool.play(sound_final) #2 | TimerService.startTimer().onFinish()");
                                    } catch (NullPointerException e) {
                                        System.out.println("NullPointerException #2 | soundPool.play() | TimerService.startTimer().onFinish(");
                                    }
                                }

                                if (vibrationMode) {
                                    vibrator.vibrate(400);
                                }

                                if (audioDucking) {
                                    // Handler delays audio focus release after the final sound starts
                                    final Handler handler_audioFocus = new Handler();
                                    handler_audioFocus.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            audioFocusManager.releaseAudioFocus();
                                            Log.d(TAG, "AudioFocus RELEASED | TimerService.startTimer().onFinish() | MANUAL LONG 1");
                                        }
                                    }, 200);
                                }
                            }

                            catch (NullPointerException e) {

                                // If the first attempt threw NullPointerException, it is run again
                                // after startForeground has re-posted the current notification.
                                try {

                                    if (audioDucking) {
                                        audioFocusManager.requestAudioFocus();
                                        Log.d(TAG, "AudioFocus REQUESTED | TimerService.startTimer().onFinish() | MANUAL LONG 2");
                                    }

                                    startForeground(notificationID, builder.build());

                                    if (loaded){
                                        // Play final sound
                                        try {
                                            soundPool.play(sound_final, volume, volume, priority, 0, 1);
                                            Log.d(TAG, "soundPool.play(sound_final) #3 | TimerService.startTimer().onFinish()");
                                        } catch (NullPointerException e2) {
                                            System.out.println("NullPointerException #3 | soundPool.play() | TimerService.startTimer().onFinish(");
                                        }
                                    }

                                    if (vibrationMode) {
                                        vibrator.vibrate(400);
                                    }

                                    if (audioDucking) {
                                        // Handler delays audio focus release after the final sound starts
                                        final Handler handler_audioFocus = new Handler();
                                        handler_audioFocus.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                audioFocusManager.releaseAudioFocus();
                                                Log.d(TAG, "AudioFocus RELEASED | TimerService.startTimer().onFinish() | MANUAL LONG 2");
                                            }
                                        }, 200);
                                    }
                                }

                                catch (NullPointerException e2) {
                                    System.out.println("NullPointerException #3 | TimerService.startTimer().onFinish()");
                                }
                            }

                            try {

                                // One second later the service leaves the foreground state; false
                                // keeps the finished notification with its reset button on screen.
                                final Handler handler2 = new Handler();
                                handler2.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        stopForeground(false);

                                        Log.d(TAG, "stopForeground | TimerService.startTimer().onFinish()");

                                    }
                                }, 1000);
                            }

                            catch (NullPointerException e3) {
                                System.out.println("NullPointerException #4 | TimerService.startTimer().onFinish()");
                            }
                        }
                    }, 800);

                    // Saves the finished state (timeLeft 0, setAmount 0) to TIMER; apply writes in
                    // the background.
                    SharedPreferences.Editor editor = getSharedPreferences("TIMER", MODE_PRIVATE).edit();
                    editor.putLong("startTime_work", startTime_work);
                    editor.putLong("startTime_rest", startTime_rest);
                    editor.putLong("timeLeft", timeLeft);
                    editor.putInt("setAmount", setAmount);

                    editor.apply();

                }
            }
        }.start();

        // Marks the timer as running for the pause/resume toggle and for the activity, which
        // updateActivityInterface then informs.
        timerRunning = true;
        SingletonServiceManager.timerServiceTimerRunning = true;
        SingletonServiceManager.timerFinished = false;

        updateActivityInterface();

        // This call goes straight to the activity instance, with no timerServiceBound check,
        // unlike the broadcasts.
        TimerActivity.getInstance().startProgressBar();


        // AUDIO FOCUS for timers shorter than the countdown sound

        if (audioDucking) {

            // A phase shorter than its tick window gets its focus arranged at the start: under
            // 6000 ms for the countdown, under 4000 ms for work or rest. For example a 3000 ms
            // work phase calls manageAudioFocus(3000), which sets focus, so the ticks do not
            // schedule it again.
            if (SingletonServiceManager.timerCountdownActive && timeLeft < 6000) {
                manageAudioFocus((int) timeLeft);
            } else if (!SingletonServiceManager.timerCountdownActive && timeLeft < 4000) {
                manageAudioFocus((int) timeLeft);
            }
        }

        // Safety net if soundPool didn't finish background looping during onCreate/onLoadComplete
        if (!soundPoolBackgroundPlaying) {

            // If the silent loop has still not started, one more try runs 1000 ms later; if that
            // throws NullPointerException, the pool is rebuilt and its new listener starts the
            // loop once both samples are loaded.
            Log.d(TAG, "!soundPoolBackgroundPlaying #1 | TimerService.startTimer()");

            try {
                final Handler handler_soundPool = new Handler();
                handler_soundPool.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!soundPoolBackgroundPlaying) {

                            Log.d(TAG, "!soundPoolBackgroundPlaying #2 | TimerService.startTimer()");

                            // Background sound at zero volume,
                            // looped -1 infinitely
                            try {
                                soundPool.play(sound_count, 0,0, 1, -1, 1);
                                soundPoolBackgroundPlaying = true;
                            } catch (NullPointerException e) {
                                System.out.println("NullPointerException #2 | !soundPoolBackgroundPlaying | TimerService.startTimer()");
                                soundPoolRebuild();
                            }
                        }
                    }
                }, 1000);
            } catch (NullPointerException e) {
                System.out.println("NullPointerException #1 | !soundPoolBackgroundPlaying | TimerService.startTimer()");
            }
        }
    }

    /**
     * Splits timeLeft into whole minutes and seconds, dropping any fraction: 90000 gives 1 and 30,
     * shown as "01" and "30". Minutes above 99 keep all their digits.
     */
    private void updateCountDownText() {

        int minute = (int) (timeLeft / 1000) / 60;
        int second = (int) (timeLeft / 1000) % 60;

        countdown_minute = minute;
        countdown_second = second;

        text_minutes = Integer.toString(minute);
        text_seconds = Integer.toString(second);

        // Pads a single digit with a leading zero so the notification always shows two digits.
        if (text_minutes.length() == 1) {
            text_minutes = "0" + text_minutes;
        }
        if (text_seconds.length() == 1) {
            text_seconds = "0" + text_seconds;
        }
    }

    /**
     * Adds one to the seconds, so a tick value such as 4980 ms shows 5, the second that is still
     * running. The tick sounds and audio focus work from this rounded value, not from the raw
     * milliseconds.
     */
    private void updateCountDownTextProgress() {

        int minute = (int) (timeLeft / 1000) / 60;
        int second = ((int) (timeLeft / 1000) % 60) + 1;

        // Go to next minute if second exceeds 59 before sound is played for the following minute.
        if (second > 59) {
            second = 0;
            minute++;
        }

        if (countdownSound) {

            // COUNTDOWN: countdownSound plays 5-1s tick, audio focus from 6s
            if (SingletonServiceManager.timerCountdownActive) {

                // During the countdown, a tick plays at each shown second from 5 down to 1, each
                // with its own focus request when ducking is on.
                if (minute == 0 && (second <= 5 && second >= 1)) {

                    if (audioDucking) {
                        audioFocusManager.requestAudioFocus();
                        Log.d(TAG, "AudioFocus REQUESTED | TimerService.updateCountDownTextProgress() | MANUAL SHORT Countdown");
                    }

                    if (loaded){
                        try {
                            soundPool.play(sound_count, volume, volume, priority, 0, 1);
                            Log.d(TAG, "soundPool.play(sound_count) | TimerService.updateCountDownTextProgress()");
                        } catch (NullPointerException e) {
                            System.out.println("NullPointerException | soundPool.play() | TimerService.updateCountDownTextProgress()");
                        }
                    }

                    else {
                        soundPoolRebuild();
                    }
                }

                // At 6 seconds or less, and only when no pair is pending, manageAudioFocus
                // arranges focus until the end; second 6 passes 6000 ms.
                if (audioDucking && minute == 0 && second <= 6 && !focus) {
                    manageAudioFocus(second * 1000);
                }
            }

            // WORK/REST: countdownSound plays 3-1s tick, audio focus from 4s
            else {

                // Work and rest phases tick only at 3, 2 and 1 seconds.
                if (minute == 0 && (second <= 3 && second >= 1)) {

                    if (audioDucking) {
                        audioFocusManager.requestAudioFocus();
                        Log.d(TAG, "AudioFocus REQUESTED | TimerService.updateCountDownTextProgress() | MANUAL SHORT Tick");
                    }


                    if (loaded){
                        try {
                            soundPool.play(sound_count, volume, volume, priority, 0, 1);
                            Log.d(TAG, "soundPool.play(sound_count) | TimerService.updateCountDownTextProgress()");
                        } catch (NullPointerException e) {
                            System.out.println("NullPointerException | soundPool.play() | TimerService.updateCountDownTextProgress()");
                        }
                    }

                    else {
                        soundPoolRebuild();
                    }
                }

                // The focus window for work and rest starts at 4 seconds; second 4 passes 4000 ms.
                if (audioDucking && minute == 0 && second <= 4 && !focus) {
                    manageAudioFocus(second * 1000);
                }
            }
        }

        // countdownSound OFF, only the final sound
        else {
            // Without ticks, focus only has to cover the final sound, so it is arranged at 1
            // second.
            if (audioDucking && minute == 0 && second <= 1 && !focus) {
                manageAudioFocus(second * 1000);
            }
        }

        // Stores the rounded values so the activity and the notification show the same number.
        countdown_minute = minute;
        countdown_second = second;

        text_minutes = Integer.toString(minute);
        text_seconds = Integer.toString(second);

        if (text_minutes.length() == 1) {
            text_minutes = "0" + text_minutes;
        }
        if (text_seconds.length() == 1) {
            text_seconds = "0" + text_seconds;
        }
    }

    /**
     * Builds both views and the builder from scratch on each call, so any visibility changes made
     * earlier are lost. The pause button of the current phase is shown because the timer is about
     * to run.
     */
    public void startNotification() {

        Intent notificationIntent = new Intent(this, TimerActivity.class);

        // Tapping the body of the notification opens TimerActivity.
        PendingIntent contentIntent = PendingIntent.getActivity(this, notificationID, notificationIntent, 0); // 0=no flags, for launch notification on button click

        Intent deleteIntent = new Intent(this, NotificationDeleteReceiver.class);

        // Clearing the notification sends a broadcast to NotificationDeleteReceiver.
        PendingIntent deleteAction = PendingIntent.getBroadcast(this, 0, deleteIntent, 0);

        Intent buttonIntent = new Intent(this, NotificationActionReceiver.class);

        // All five buttons share this one PendingIntent, so the Intent does not tell which button
        // was pressed; updateNotificationAction picks the action from the service's own state.
        PendingIntent buttonAction = PendingIntent.getBroadcast(this, 0, buttonIntent, 0);

        collapsedView = new RemoteViews(getPackageName(), R.layout.notification_timer_collapsed);
        collapsedView.setTextViewText(R.id.notification_timer_text_view_minute, text_minutes);
        collapsedView.setTextViewText(R.id.notification_timer_text_view_second, text_seconds);

        expandedView = new RemoteViews(getPackageName(), R.layout.notification_timer_expanded);

        SharedPreferences sharedPreferences = getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
        // The button background comes from the theme preferences. The text colour is read from the
        // TimerActivity instance, which therefore has to exist here.
        int drawable_notification = sharedPreferences.getInt("notification_drawable_id", R.drawable.button_notification_blue);
        int button_text_color = TimerActivity.getInstance().getButtonTextColor();

        expandedView.setInt(R.id.notification_timer_button_start_work, "setBackgroundResource", drawable_notification);
        expandedView.setInt(R.id.notification_timer_button_pause_work, "setBackgroundResource", drawable_notification);
        expandedView.setInt(R.id.notification_timer_button_reset, "setBackgroundResource", drawable_notification);

        expandedView.setTextColor(R.id.notification_timer_button_start_work, button_text_color);
        expandedView.setTextColor(R.id.notification_timer_button_pause_work, button_text_color);
        expandedView.setTextColor(R.id.notification_timer_button_reset, button_text_color);

        expandedView.setOnClickPendingIntent(R.id.notification_timer_button_start_work, buttonAction);
        expandedView.setOnClickPendingIntent(R.id.notification_timer_button_pause_work, buttonAction);
        expandedView.setOnClickPendingIntent(R.id.notification_timer_button_start_rest, buttonAction);
        expandedView.setOnClickPendingIntent(R.id.notification_timer_button_pause_rest, buttonAction);
        expandedView.setOnClickPendingIntent(R.id.notification_timer_button_reset, buttonAction);

        expandedView.setTextViewText(R.id.notification_timer_text_view_minute, text_minutes);
        expandedView.setTextViewText(R.id.notification_timer_text_view_second, text_seconds);

        // A work phase shows the pause-work button and the theme colour; a rest phase shows the
        // pause-rest button and the fixed rest colour.
        if (SingletonServiceManager.workActivityActive) {
            expandedView.setViewVisibility(R.id.notification_timer_button_start_work, View.GONE);
            expandedView.setViewVisibility(R.id.notification_timer_button_pause_work, View.VISIBLE);
            expandedView.setViewVisibility(R.id.notification_timer_button_start_rest, View.GONE);
            expandedView.setViewVisibility(R.id.notification_timer_button_pause_rest, View.GONE);

            expandedView.setTextColor(R.id.notification_timer_text_view_minute, gradient_start_color);
            expandedView.setTextColor(R.id.notification_timer_text_view_second, gradient_start_color);
            collapsedView.setTextColor(R.id.notification_timer_text_view_minute, gradient_start_color);
            collapsedView.setTextColor(R.id.notification_timer_text_view_second, gradient_start_color);
        }

        else {
            expandedView.setViewVisibility(R.id.notification_timer_button_start_rest, View.GONE);
            expandedView.setViewVisibility(R.id.notification_timer_button_pause_rest, View.VISIBLE);
            expandedView.setViewVisibility(R.id.notification_timer_button_start_work, View.GONE);
            expandedView.setViewVisibility(R.id.notification_timer_button_pause_work, View.GONE);

            expandedView.setTextColor(R.id.notification_timer_text_view_minute, ContextCompat.getColor(getApplicationContext(), R.color.gradient_start_color_rest_light));
            expandedView.setTextColor(R.id.notification_timer_text_view_second, ContextCompat.getColor(getApplicationContext(), R.color.gradient_start_color_rest_light));
            collapsedView.setTextColor(R.id.notification_timer_text_view_minute, ContextCompat.getColor(getApplicationContext(), R.color.gradient_start_color_rest_light));
            collapsedView.setTextColor(R.id.notification_timer_text_view_second, ContextCompat.getColor(getApplicationContext(), R.color.gradient_start_color_rest_light));
        }

        // Posts on the channel timerServiceChannel, which on Android 8.0 and later must already be
        // registered. setOnlyAlertOnce stops the updates made every second from alerting again.
        builder = new NotificationCompat.Builder(this, "timerServiceChannel")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_notification)
                .setShowWhen(false)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true) // So notification plays sound/vibrate only once
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(expandedView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(contentIntent)
                .setDeleteIntent(deleteAction);

        // Puts the service in the foreground with this notification and sets notificationRunning,
        // which the visibility updates elsewhere check.
        startForeground(notificationID, builder.build());

        SingletonServiceManager.notificationRunning = true;

        // A resume started from the notification gets a 1 ms vibration, and the flag is cleared.
        if (startedFromNotification) {
            vibrator.vibrate(1);
            startedFromNotification = false;
        }
    }


    /**
     * Gives the notification its paused look, with the start button of the current phase, without
     * touching the timer. It does nothing until startNotification has run.
     */
    public void updateNotificationButtonPause() {

        if (SingletonServiceManager.notificationRunning) {

            if (SingletonServiceManager.workActivityActive) {
                expandedView.setViewVisibility(R.id.notification_timer_button_start_work, View.VISIBLE);
                expandedView.setViewVisibility(R.id.notification_timer_button_pause_work, View.GONE);
                expandedView.setViewVisibility(R.id.notification_timer_button_start_rest, View.GONE);
                expandedView.setViewVisibility(R.id.notification_timer_button_pause_rest, View.GONE);
            }

            else {
                expandedView.setViewVisibility(R.id.notification_timer_button_start_rest, View.VISIBLE);
                expandedView.setViewVisibility(R.id.notification_timer_button_pause_rest, View.GONE);
                expandedView.setViewVisibility(R.id.notification_timer_button_start_work, View.GONE);
                expandedView.setViewVisibility(R.id.notification_timer_button_pause_work, View.GONE);
            }

            updateNotification();
        }
    }

    /**
     * Writes the current text into both views and posts the same builder again under
     * notificationID, replacing the notification on screen.
     */
    private void updateNotification() {

        expandedView.setTextViewText(R.id.notification_timer_text_view_minute, text_minutes);
        expandedView.setTextViewText(R.id.notification_timer_text_view_second, text_seconds);

        collapsedView.setTextViewText(R.id.notification_timer_text_view_minute, text_minutes);
        collapsedView.setTextViewText(R.id.notification_timer_text_view_second, text_seconds);

        notificationManager = (NotificationManager) getSystemService(getApplicationContext().NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // A RuntimeException from notify is logged and this update is skipped.
            try{
                // Notification doesn't alert/vibrate on every update again because
                // builder.setOnlyAlertOnce(true) is used in startNotification
                notificationManager.notify(notificationID, builder.build());
            }
            catch (RuntimeException e) {
                System.out.println("RuntimeException | TimerService.updateNotification()");
            }
        }
    }

    public void updateNotificationAction() {

        // When the run has finished, the button resets it, briefly returns to the foreground to
        // refresh the notification, vibrates for 1 ms and leaves the foreground again, keeping the
        // notification.
        if (SingletonServiceManager.timerFinished) {
            resetTimer();

            startForeground(notificationID, builder.build());

            vibrator.vibrate(1);

            stopForeground(false);
        }

        else {
            // pauseTimer & startTimer set expandedView buttons for notification (GONE/VISIBLE).
            if (timerRunning){

                // While running, the button vibrates and pauses. While paused, it marks the start
                // so startNotification vibrates, then resumes from timeLeft.
                vibrator.vibrate(1);
                pauseTimer();
            }

            else {
                startedFromNotification = true;
                startTimer();
            }
        }
    }


    /**
     * Has no effect unless the timer is running, so repeated calls, and the calls from onDestroy
     * or onTaskRemoved after a finished run, change nothing.
     */
    public void pauseTimer() {

        if (timerRunning) {

            timerRunning = false;
            SingletonServiceManager.timerServiceTimerRunning = false;

            // Paused timer can be continued unless the task was removed
            if (onTaskRemovedCalled) {
                SingletonServiceManager.timerContinuable = false;
            }
            else {
                SingletonServiceManager.timerContinuable = true;
            }

            // Saves the progress to TIMER so it can be picked up again later; apply writes in the
            // background.
            SharedPreferences.Editor editor = getSharedPreferences("TIMER", MODE_PRIVATE).edit();
            editor.putLong("startTime_work", startTime_work);
            editor.putLong("startTime_rest", startTime_rest);
            editor.putLong("timeLeft", timeLeft);
            editor.putInt("setAmount", setAmount);
            editor.apply();

            updateActivityCountdownText();
            updateActivityInterface();

            // Leaves the foreground but keeps the notification, so the paused state stays visible.
            stopForeground(false);

            if (SingletonServiceManager.notificationRunning) {

                if (SingletonServiceManager.workActivityActive) {
                    expandedView.setViewVisibility(R.id.notification_timer_button_start_work, View.VISIBLE);
                    expandedView.setViewVisibility(R.id.notification_timer_button_pause_work, View.GONE);
                    expandedView.setViewVisibility(R.id.notification_timer_button_start_rest, View.GONE);
                    expandedView.setViewVisibility(R.id.notification_timer_button_pause_rest, View.GONE);
                }

                else {
                    expandedView.setViewVisibility(R.id.notification_timer_button_start_rest, View.VISIBLE);
                    expandedView.setViewVisibility(R.id.notification_timer_button_pause_rest, View.GONE);
                    expandedView.setViewVisibility(R.id.notification_timer_button_start_work, View.GONE);
                    expandedView.setViewVisibility(R.id.notification_timer_button_pause_work, View.GONE);
                }

                updateNotification();
            }

            // Cancelling stops any further onTick and onFinish calls; timeLeft keeps the value of
            // the last tick for the resume.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Releases any focus that was taken for the ticks.
            if (audioDucking) {
                audioFocusManager.releaseAudioFocus();
                Log.d(TAG, "AudioFocus RELEASED | TimerService.pauseTimer()");
            }
        }
    }

    /**
     * Brings back the full length of the current phase, work or rest, rather than going back to
     * work. If no sets are left, setAmount is reloaded from DEFAULT_AMOUNT (default 1) and the
     * state is saved.
     */
    public void resetTimer() {

        if(SingletonServiceManager.workActivityActive) {
            timeLeft = startTime_work;
        }
        else {
            timeLeft = startTime_rest;
        }

        // setAmount is 0 only after the last set; with a stored default of 4, the reset gives four
        // sets again.
        if (setAmount == 0) {

            SharedPreferences sharedPreferences = getSharedPreferences("DEFAULT_AMOUNT", MODE_PRIVATE);
            setAmount = sharedPreferences.getInt("defaultSetAmount", 1);
        }

        SharedPreferences.Editor editor = getSharedPreferences("TIMER", MODE_PRIVATE).edit();
        editor.putLong("startTime_work", startTime_work);
        editor.putLong("startTime_rest", startTime_rest);
        editor.putLong("timeLeft", timeLeft);
        editor.putInt("setAmount", setAmount);
        editor.apply();

        updateCountDownText();
        updateActivityCountdownText();
        updateActivitySetAmount();
        updateActivityInterface();

        SingletonServiceManager.timerFinished = false;

        // Hides the reset button and shows the start button of the current phase.
        if (SingletonServiceManager.notificationRunning) {

            if (SingletonServiceManager.workActivityActive) {
                expandedView.setViewVisibility(R.id.notification_timer_button_start_work, View.VISIBLE);
                expandedView.setViewVisibility(R.id.notification_timer_button_pause_work, View.GONE);
                expandedView.setViewVisibility(R.id.notification_timer_button_start_rest, View.GONE);
                expandedView.setViewVisibility(R.id.notification_timer_button_pause_rest, View.GONE);
                expandedView.setViewVisibility(R.id.notification_timer_button_reset, View.GONE);
            }

            else {
                expandedView.setViewVisibility(R.id.notification_timer_button_start_rest, View.VISIBLE);
                expandedView.setViewVisibility(R.id.notification_timer_button_pause_rest, View.GONE);
                expandedView.setViewVisibility(R.id.notification_timer_button_start_work, View.GONE);
                expandedView.setViewVisibility(R.id.notification_timer_button_pause_work, View.GONE);
                expandedView.setViewVisibility(R.id.notification_timer_button_reset, View.GONE);
            }

            updateNotification();
        }
    }

    /**
     * Skips one set but never goes below 1: 2 becomes 1, while 1 stays 1.
     */
    public void setAmountForward() {

        if (setAmount - 1 > 0) {

            setAmount--;

            SharedPreferences.Editor editor = getSharedPreferences("TIMER", MODE_PRIVATE).edit();
            editor.putInt("setAmount", setAmount);
            editor.apply();

            updateActivitySetAmount();
            updateActivityInterface();
        }
    }

    /**
     * Gives back one set, up to the stored default: with default 4, 3 becomes 4, while 4 stays 4.
     */
    public void setAmountBackward() {

        SharedPreferences sharedPreferences = getSharedPreferences("DEFAULT_AMOUNT", MODE_PRIVATE);
        int defaultSetAmount = sharedPreferences.getInt("defaultSetAmount", 1);

        if (setAmount + 1 <= defaultSetAmount) {

            setAmount++;

            SharedPreferences.Editor editor = getSharedPreferences("TIMER", MODE_PRIVATE).edit();
            editor.putInt("setAmount", setAmount);
            editor.apply();

            updateActivitySetAmount();
            updateActivityInterface();
        }
    }

    /**
     * Sent only while SingletonServiceManager.timerServiceBound is true; otherwise the update is
     * dropped. LocalBroadcastManager delivers only to receivers inside this app's process.
     */
    public void updateActivityCountdownText() {

        if (SingletonServiceManager.timerServiceBound) {

            Intent intent = new Intent("UPDATE_TIME");

            intent.putExtra("countdown_minute", countdown_minute);
            intent.putExtra("countdown_second", countdown_second);

            broadcastManager.sendBroadcast(intent);
        }
    }

    /**
     * Carries the running flag and the three times, so the receiver can redraw its controls and
     * progress.
     */
    public void updateActivityInterface() {

        if (SingletonServiceManager.timerServiceBound) {

            Intent intent = new Intent("UPDATE_INTERFACE");

            intent.putExtra("timerRunning", timerRunning);
            intent.putExtra("startTime_work", startTime_work);
            intent.putExtra("startTime_rest", startTime_rest);
            intent.putExtra("timeLeft", timeLeft);

            broadcastManager.sendBroadcast(intent);
        }
    }


    public void updateActivitySetAmount() {

        if (SingletonServiceManager.timerServiceBound) {

            Intent intent = new Intent("UPDATE_SET");

            intent.putExtra("setAmount", setAmount);

            broadcastManager.sendBroadcast(intent);
        }
    }

    /**
     * Affects only later play calls; for 0, ducking is switched off the next time manageAudioFocus
     * runs.
     */
    public void setVolume(float exercisetimer_volume) {
        volume = exercisetimer_volume;
    }

    /**
     * The parameter hides the field of the same name; it is the number of milliseconds until the
     * phase ends. Focus is requested 200 ms later and released after a further delay-200 ms, which
     * is about when the phase ends. For example, with 4000 ms the request comes at 200 and the
     * release at 4000.
     */
    public void manageAudioFocus(int timeLeft) {

        // At volume 0, ducking is switched off for every later call and nothing is scheduled, so
        // focus stays false.
        if (volume == 0) {
            audioDucking = false;
        }

        else {
            focus = true;

            final int delay = timeLeft;

            final Handler handler_audioFocus = new Handler();

            // setAmount is 1 during both the last rest and the last work phase. Here focus is held
            // delay+800 ms after the request, so 4000 ms leads to a release at 5000 ms, after the
            // final sound that is delayed by 800 ms.
            if (setAmount == 1) {
                handler_audioFocus.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        audioFocusManager.requestAudioFocus();
                        Log.d(TAG, "AudioFocus REQUESTED #1 | TimerService.manageAudioFocus()");

                        // Last set: release later to cover the final sound
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                audioFocusManager.releaseAudioFocus();
                                Log.d(TAG, "AudioFocus RELEASED #1 | TimerService.manageAudioFocus()");
                                focus = false;
                            }
                        }, delay + 800);
                    }
                }, 200);

            } else {
                handler_audioFocus.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        audioFocusManager.requestAudioFocus();
                        Log.d(TAG, "AudioFocus REQUESTED #2 | TimerService.manageAudioFocus()");

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                audioFocusManager.releaseAudioFocus();
                                Log.d(TAG, "AudioFocus RELEASED #2 | TimerService.manageAudioFocus()");
                                focus = false;
                            }
                        }, delay - 200);
                    }
                }, 200);
            }
        }
    }

    /**
     * Overwrites the flag that every focus branch checks; the change applies from the next tick or
     * phase end.
     */
    public void manageAudioDucking(boolean audioDucking) {

        this.audioDucking = audioDucking;
    }

    /**
     * Releases the pool and builds a new one the same way as onCreate, with a new listener whose
     * count starts at 0. loaded keeps its current value while the new samples load.
     */
    private void soundPoolRebuild() {

        Log.d(TAG, "TimerService.soundPoolRebuild()");

        try {
            soundPool.release();
            Log.d(TAG, "soundPool.release() | TimerService.soundPoolRebuild()");
        } catch (NullPointerException e) {
            System.out.println("NullPointerException | soundPool.release() | TimerService.soundPoolRebuild()");
        }

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(audioAttributes)
                .build();

        // New sample ids replace the old ones, which belonged to the released pool.
        sound_count = soundPool.load(this, R.raw.countdown_count, priority);
        sound_final = soundPool.load(this, R.raw.countdown_final, priority);

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            int i = 0;

            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                i++;

                Log.d(TAG, "onLoadComplete | TimerService.soundPoolRebuild() | #" + i);

                if (i == 2) {

                    loaded = true;

                    // Background sound at zero volume,
                    // looped -1 infinitely
                    try {
                        soundPool.play(sound_count, 0,0, 1, -1, 1);
                        soundPoolBackgroundPlaying = true;
                        Log.d(TAG, "onLoadComplete | TimerService.soundPoolRebuild() | soundPoolBackgroundPlaying");
                    } catch (NullPointerException e) {
                        System.out.println("NullPointerException #1 | TimerService.soundPoolRebuild().onLoadComplete()");
                    }

                    if (!soundPoolBackgroundPlaying) {

                        // Play background sound one more time if not playing
                        try {
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (!soundPoolBackgroundPlaying) {
                                        // Background sound at zero volume,
                                        // looped -1 infinitely
                                        try {
                                            soundPool.play(sound_count, 0, 0, 1, -1, 1);
                                            soundPoolBackgroundPlaying = true;
                                        } catch (NullPointerException e) {
                                            System.out.println("NullPointerException #2 | TimerService.soundPoolRebuild().onLoadComplete()");
                                        }
                                    }
                                }
                            }, 500);
                        } catch (NullPointerException e) {
                            System.out.println("NullPointerException #3 | TimerService.soundPoolRebuild().onLoadComplete()");
                        }
                    }
                }
            }
        });
    }

    /**
     * Set only by startTimer, so after a pause it still holds the end time of the paused run;
     * subtracting SystemClock.elapsedRealtime() gives the milliseconds left.
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * Resolves the attribute through the given context's theme, following references, and returns
     * the data field, which is the ARGB value for a colour attribute. If the attribute does not
     * resolve, data keeps its default of 0.
     */
    public int getColorByAttributeId(Context context, int attrIdForColor) {
        int colorToReturn = 0;

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attrIdForColor, typedValue, true);
        colorToReturn = typedValue.data;

        return colorToReturn;
    }

    /**
     * Null until the first onCreate; it may still point to a service that has been destroyed.
     */
    public static TimerService getInstance() {
        return instance;
    }

}
