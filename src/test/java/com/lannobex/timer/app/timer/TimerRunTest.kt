/*
 * Robolectric tests of a full timer run. Each test writes its settings straight into the app
 * component's DataStoreRepository and clicks start on the timer tab. It then builds TimerService
 * and TimerBasicActivity from the intents that click records, and registers the service's binder
 * so the activity binds to that instance. idle() moves the main looper's clock, which drives the
 * service's ticks. At each phase the test checks the screen, the foreground notification and its
 * actions, sounds, vibration, audio focus and the wake lock.
 */
package com.lannobex.timer.app.timer

import android.Manifest
import android.animation.ValueAnimator
import android.app.Notification
import android.app.NotificationManager
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import app.di.ApplicationComponent
import app.timer.background.FinishedState
import app.timer.background.PausedState
import app.timer.background.RunningState
import com.lannobex.timer.R
import com.lannobex.timer.app.App
import com.lannobex.timer.app.main.MainActivity
import com.lannobex.timer.repository.DataStoreRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A timer started from the timer tab runs in TimerService and shows in TimerBasicActivity. */
@RunWith(RobolectricTestRunner::class)
class TimerRunTest {

    /**
     * idleFor() advances the clock by millis and runs what falls due. The idle() after it runs the
     * tasks those posted at the new time, so idle(0) just drains the queue.
     */
    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun twoSetsOfWorkAndRestRunFromTheTimerTab() {
        // The progress rings animate over whole items; without animations their frames don't move
        // Robolectric's clock.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        val app = RuntimeEnvironment.getApplication() as App
        val repository = (app.generatedComponent() as ApplicationComponent).dataStoreRepositoryProvider.get() as DataStoreRepository
        // Two sets of 5 s work and 3 s rest keep the run short; every idle span below is counted
        // from these values.
        runBlocking {
            repository.storeIntegerSetsPreferences(2)
            repository.storeMillisecondsWorkPreferences(5000L)
            repository.storeMillisecondsRestPreferences(3000L)
            repository.storeIgnoringBatteryOptimizationsPreferences(true)
        }
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK)

        // Start on the timer tab
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        idle(0)
        main.findViewById<View>(R.id.timerMainButtonStart)!!.performClick()
        idle(0)
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(TimerService::class.java.name, serviceIntent.component!!.className)
        val service = Robolectric.buildService(TimerService::class.java, serviceIntent).create().startCommand(0, 1).get()
        // Registers this instance's binder for the intent, so bindService from TimerBasicActivity
        // connects to the service built here.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent, serviceIntent.component, service.onBind(serviceIntent))
        val timerIntent = shadowOf(app).nextStartedActivity
        assertEquals(TimerBasicActivity::class.java.name, timerIntent.component!!.className)
        val timer = Robolectric.buildActivity(TimerBasicActivity::class.java, timerIntent).setup().get()
        idle(500)
        val screen = timer.binding
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is looked up by the id the service passes to startForeground, as
        // checked below.
        fun notification(): Notification = notifications.getNotification(170296)
        fun action(title: String) {
            // Fires the PendingIntent of the action with that title, as a tap on the notification
            // button would, then drains the main looper.
            notification().actions.first { it.title == title }.actionIntent.send()
            idle(0)
        }

        // The opening countdown, in the foreground with its notification
        assertTrue(service.timerState.value is RunningState)
        assertEquals("Get ready", screen.timerTextViewCountdown.text.toString())
        assertEquals(View.VISIBLE, screen.timerTextViewCountdown.visibility)
        assertEquals("10", screen.timerTextViewTimerLarge.text.toString())
        assertEquals(170296, shadowOf(service).lastForegroundNotificationId)
        assertEquals("Get ready", notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf("Pause"), notification().actions.map { it.title.toString() })
        assertEquals(TimerBasicActivity::class.java.name,
            shadowOf(notification().contentIntent).savedIntent.component!!.className)
        val pool = shadowOf(service.soundPool)
        // Marks the count and final sounds as loaded in the shadow pool before the countdown ends,
        // so the plays that follow can be checked with wasResourcePlayed.
        listOf(R.raw.sound_count_0, R.raw.sound_final_0, R.raw.sound_count_0, R.raw.sound_final_0)
            .forEach { pool.notifyResourceLoaded(it, true) }

        // Work of set 2 (the sets count down): the count and final sounds played, the phone
        // vibrated and other audio ducked
        idle(10_000)
        assertEquals("Work", screen.timerTextViewPurpose.text.toString())
        assertEquals("2", screen.timerTextViewSet.text.toString())
        assertEquals("05", screen.timerTextViewTimerLarge.text.toString())
        assertEquals("Work", notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(pool.wasResourcePlayed(R.raw.sound_count_0))
        assertTrue(pool.wasResourcePlayed(R.raw.sound_final_0))
        assertEquals(400L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
            shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.durationHint)

        // Pause and start from the notification: the time stands still while paused
        idle(2_000)
        action("Pause")
        assertEquals(PausedState(false), service.timerState.value)
        assertEquals("Resume", screen.timerButtonStartPause.text.toString())
        assertEquals(listOf("Start", "Reset"), notification().actions.map { it.title.toString() })
        idle(3_000)
        assertEquals("03", screen.timerTextViewTimerLarge.text.toString())
        action("Start")
        assertTrue(service.timerState.value is RunningState)

        // Pause on the screen, reset from the notification: the item starts over
        idle(1_000)
        screen.timerButtonStartPause.performClick()
        idle(0)
        action("Reset")
        assertEquals(PausedState(true), service.timerState.value)
        assertEquals("05", screen.timerTextViewTimerLarge.text.toString())
        assertEquals("Start", screen.timerButtonStartPause.text.toString())
        screen.timerButtonStartPause.performClick()
        idle(0)

        // Rest of set 2, then work of set 1
        idle(5_000)
        assertEquals("Rest", screen.timerTextViewPurpose.text.toString())
        assertEquals("2", screen.timerTextViewSet.text.toString())
        idle(3_000)
        assertEquals("Work", screen.timerTextViewPurpose.text.toString())
        assertEquals("1", screen.timerTextViewSet.text.toString())

        // Finished: the wake lock is released, the notification offers finish and reset
        idle(5_000)
        assertTrue(service.timerState.value is FinishedState)
        assertEquals("Finished", screen.timerTextViewCountdown.text.toString())
        assertEquals("Finish", screen.timerButtonStartPause.text.toString())
        assertTrue(!service.wakeLock.isHeld)
        assertEquals(listOf("Finish", "Reset"), notification().actions.map { it.title.toString() })

        // Finish from the notification stops the service; the screen's finish goes back to the tabs
        action("Finish")
        // isStoppedBySelf shows that the Finish action made the service call stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
        screen.timerButtonStartPause.performClick()
        idle(0)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(timer.isFinishing)
        mainController.pause().stop().destroy() // its auth listener must not reach later tests
    }

    @Test
    fun withoutTheOpeningCountdownTheFirstSetShowsAtOnce() {
        // Same zero duration scale as in the first test.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        val app = RuntimeEnvironment.getApplication() as App
        val repository = (app.generatedComponent() as ApplicationComponent).dataStoreRepositoryProvider.get() as DataStoreRepository
        // Two sets of 5 s work with no rest, and the countdown and progress preferences turned
        // off.
        runBlocking {
            repository.storeIntegerSetsPreferences(2)
            repository.storeMillisecondsWorkPreferences(5000L)
            repository.storeMillisecondsRestPreferences(0L)
            repository.storeIgnoringBatteryOptimizationsPreferences(true)
            repository.storeCountdownPreferences(false)
            repository.storeProgressPreferences(false)
        }
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK)
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(0)
        mainController.get().findViewById<View>(R.id.timerMainButtonStart)!!.performClick()
        idle(0)
        val serviceIntent = shadowOf(app).nextStartedService
        val serviceController = Robolectric.buildService(TimerService::class.java, serviceIntent).create().startCommand(0, 1)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent, serviceIntent.component, serviceController.get().onBind(serviceIntent))
        val timerController = Robolectric.buildActivity(TimerBasicActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle(500)

        // Work of set 2 (counting down) at once; the "of n" row (counting up only) and the total
        // ring (progress setting off) stay hidden
        val screen = timerController.get().binding
        assertEquals("2", screen.timerTextViewSet.text.toString())
        assertEquals(View.GONE, screen.timerLayoutSetSequence.visibility)
        assertEquals(View.GONE, screen.timerCircularProgressBarTotal.visibility)
        runBlocking {
            // Both preferences are written back as true before teardown, since DataStore outlives
            // this test and later tests in the process would otherwise read them as off.
            repository.storeCountdownPreferences(true)
            repository.storeProgressPreferences(true)
        }
        timerController.pause().stop().destroy()
        // Stopped while it runs, the service lets go of the wake lock
        serviceController.destroy()
        // Destroying the service before the run finishes must still leave the wake lock released.
        assertTrue(!serviceController.get().wakeLock.isHeld)
        mainController.pause().stop().destroy()
    }
}
