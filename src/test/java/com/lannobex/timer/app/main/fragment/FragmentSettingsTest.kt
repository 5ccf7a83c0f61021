/*
 * Robolectric tests of the settings tab: the vibration switch and countdown length, the
 * sequence-sets choice, and the about and licenses screens. startOnSettings builds a MainActivity,
 * selects the settings item in the bottom bar and returns the FragmentSettings it shows.
 * Controllers go into started, which the @After method uses to store start destination 0 and then
 * destroy them. Changes made through the UI reach DataStore off the main thread, so stored polls
 * the repository before anything is asserted. Each test that changes a preference writes the
 * earlier value back at its end.
 */
package com.lannobex.timer.app.main.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lannobex.timer.R
import com.lannobex.timer.app.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FragmentSettingsTest {

    @org.junit.After
    fun timerTabAgain() {
        // When no activity was started there is no repository to reset and nothing to destroy, so
        // the method returns at once.
        val repository = started.firstOrNull()?.get()?.viewModel?.repository ?: return
        runBlocking {
            repository.storeStartDestinationPreferences(0)
            Unit
        }
        // Destroyed, so that their listeners don't reach later tests
        started.forEach { it.pause().stop().destroy() }
    }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun startOnSettings(): Pair<MainActivity, FragmentSettings> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        val activity = controller.get()
        idle()
        // Setting selectedItemId goes through the bottom bar's own listener, as a tap would; the
        // next idle lets the navigation finish before the fragment is read.
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.fragmentSettings
        idle()
        return activity to shown(activity) as FragmentSettings
    }

    /** Waits until DataStore (written on Dispatchers.IO) holds the value. */
    private fun <T> stored(expected: T, read: suspend () -> T) {
        // Up to 500 tries 20 ms apart, about 10 s; if the value never appears, the loop just ends
        // and the caller's assertions fail instead.
        for (i in 0 until 500) {
            if (runBlocking { read() } == expected) break
            Thread.sleep(20)
        }
        // Runs main-looper work posted in reaction to the write, so the caller checks views only
        // after it has run.
        idle()
    }

    @Test
    fun vibrationAndCountdownLengthAreKept() {
        val (activity, settings) = startOnSettings()
        val repository = activity.viewModel.repository
        val countdownBefore = runBlocking { repository.countdownMillisecondsFlow.first() }
        // Makes sure vibration starts on, so the switch click below always turns it off and the
        // stored value flips to false.
        if (!settings.vibration) settings.binding.vibrationLayout.performClick().also { stored(true) { repository.vibrationFlow.first() } }
        assertTrue(settings.binding.vibrationSwitch.isChecked)
        settings.binding.vibrationSwitch.performClick()
        stored(false) { repository.vibrationFlow.first() }

        // The picker values 1 and 5 are minutes and seconds: 1 × 60000 + 5 × 1000 = 65000 ms, the
        // value awaited below.
        settings.binding.countdownDurationLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.NumberPicker>(R.id.minutePicker)!!.value = 1
        dialog.findViewById<android.widget.NumberPicker>(R.id.secondPicker)!!.value = 5
        dialog.findViewById<android.view.View>(R.id.buttonPositive)!!.performClick()
        stored(65000L) { repository.countdownMillisecondsFlow.first() }

        // A second MainActivity reads the settings again from DataStore, so the checks below show
        // the values were kept, not just held by the first fragment.
        val (_, again) = startOnSettings()
        assertFalse(again.vibration)
        assertFalse(again.binding.vibrationSwitch.isChecked)
        assertEquals(65000L, again.countdownMilliseconds)
        // 65000 ms shows as "01" minutes and "05" seconds, two digits each.
        assertEquals("01", again.binding.countdownMinutes.text.toString())
        assertEquals("05", again.binding.countdownSeconds.text.toString())
        // Leave DataStore as found (the program's singletons outlive a test).
        runBlocking {
            repository.storeVibrationPreferences(true)
            // countdownBefore was read before any change, so this restores whatever earlier tests
            // left.
            repository.storeCountdownMillisecondsPreferences(countdownBefore)
            Unit
        }
    }

    @Test
    fun sequenceSetsChoiceIsStored() {
        val (activity, settings) = startOnSettings()
        val repository = activity.viewModel.repository
        // The current value decides which radio button is pressed, so the test flips the setting
        // whatever it starts as.
        val before = runBlocking { repository.sequenceSetsFlow.first() }
        settings.binding.sequenceSetsLayout.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // As used here, button one stands for false and button two for true: with before true,
        // button one is pressed and false is expected.
        dialog.findViewById<android.view.View>(if (before) R.id.radioDialogRadioButtonOne else R.id.radioDialogRadioButtonTwo)!!.performClick()
        dialog.findViewById<android.view.View>(R.id.radioDialogButtonOk)!!.performClick()
        stored(!before) { repository.sequenceSetsFlow.first() }
        assertEquals(!before, settings.sequenceSets)
        // OK must both store the choice and close the dialog.
        assertFalse(dialog.isShowing)
        runBlocking { repository.storeSequenceSetsPreferences(before) }
    }

    @Test
    fun aboutShowsVersionAndLinksAndOpensLicenses() {
        val (activity, settings) = startOnSettings()
        settings.binding.aboutLayout.performClick()
        idle()
        // The about row navigates within the same nav host, so the shown fragment becomes
        // FragmentSettingsAbout.
        val about = shown(activity) as FragmentSettingsAbout
        val view = about.requireView()
        assertTrue(view.findViewById<android.widget.TextView>(R.id.settingsAboutAppVersion)!!.text.contains("1.0"))
        view.findViewById<android.view.View>(R.id.settingsAboutButtonPrivacyPolicy)!!.performClick()
        // The privacy policy button starts an ACTION_VIEW intent, which Robolectric records
        // instead of opening anything.
        assertEquals(android.content.Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        view.findViewById<android.view.View>(R.id.settingsAboutButtonLicenses)!!.performClick()
        idle()
        val licenses = shown(activity) as FragmentSettingsLicenses
        val list = licenses.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.settingsLicensesRecyclerView)!!
        assertTrue(list.adapter!!.itemCount > 30)
    }
}
