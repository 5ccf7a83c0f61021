/*
 * Robolectric tests that change settings the way a user does. MainActivity's bottom navigation
 * opens the settings tab, and a row's click records an intent. That intent is handed to
 * Robolectric.buildActivity, so the appearance or sound screen starts with the same extras. After
 * each click, the test polls the repository's flows with waitFor until the background write has
 * landed, and only then asserts. Process-wide state is set back at the end of a test:
 * GlobalState's theme fields, the Firebase sign-in and the start destination. Each activity is
 * taken through pause, stop and destroy.
 */
package com.lannobex.timer.app.settings

import android.Manifest
import android.os.Looper
import android.view.View
import app.ui.ActivityHelper
import androidx.core.content.ContextCompat
import com.lannobex.timer.R
import com.lannobex.timer.app.waitFor
import com.lannobex.timer.app.main.MainActivity
import com.lannobex.timer.app.preset.PresetActivity
import com.lannobex.timer.app.timer.TimerService
import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.repository.PresetListItemRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.toList
import app.sound.selection.SelectionSoundFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsAppearanceSoundTest {

    /**
     * Runs the tasks already queued on the main looper. Clicks and fragment changes post their
     * work there, so each step is followed by idle() before views are looked up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appWideThemeIsStoredAndMainActivityRecreatesWithIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        main.binding.mainBottomNavigationView.selectedItemId = R.id.fragmentSettings
        idle()
        // The settings row opens the screen without extras (app-wide).
        main.findViewById<View>(R.id.appearanceLayout)!!.performClick()
        // Robolectric only records the intent a click starts. nextStartedActivity takes it off the
        // queue, and the screen is built from it, so it gets exactly the extras the row put in.
        val started = shadowOf(main).nextStartedActivity
        val appearanceController = Robolectric.buildActivity(SettingsActivityAppearance::class.java, started).setup()
        val appearance = appearanceController.get()
        idle()

        appearance.findViewById<View>(R.id.settingsAppearanceButtonRed)!!.performClick()
        idle()

        // The theme is written off the main thread, so waitFor polls until the flow's first value
        // is the 0 that the red button stores, and only then is it asserted.
        waitFor { runBlocking { main.viewModel.repository.getThemeValueFlow().first() } == 0 }
        assertEquals(0, runBlocking { main.viewModel.repository.getThemeValueFlow().first() })
        // After a theme change the controller holds the recreated activity, so get() now returns a
        // different instance. Its accent colour matching themeRed shows it came up with the new
        // theme.
        val recreated = controller.get()
        assertNotSame(main, recreated)
        assertEquals(ContextCompat.getColor(recreated, R.color.themeRed), ActivityHelper.getThemeColor(recreated, R.attr.colorAccent))
        // no stale screens for later tests (a night-mode change would recreate them)
        state.GlobalState.themeResId = null // the choice of this process, not of the next test
        appearanceController.pause().stop().destroy()
        controller.pause().stop().destroy()
        idle()
    }

    @Test
    fun appWideFinalWorkSoundIsStoredForTheService() {
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        idle()
        main.binding.mainBottomNavigationView.selectedItemId = R.id.fragmentSettings
        idle()
        main.findViewById<View>(R.id.soundLayout)!!.performClick()
        val soundController = Robolectric.buildActivity(SettingsActivitySound::class.java, shadowOf(main).nextStartedActivity).setup()
        val sound = soundController.get()
        idle()

        // The sound screen holds several SelectionSoundFragment instances. The one with work set
        // and count not set is the picker whose choice lands in soundFinalWorkFlow, where its
        // third button stores 3.
        val finalWork = sound.supportFragmentManager.fragments.filterIsInstance<SelectionSoundFragment>().first { it.work && !it.count }
        finalWork.binding.button3.performClick()
        idle()

        val repository = main.viewModel.repository
        waitFor { runBlocking { repository.soundFinalWorkFlow.first() } == 3 }
        assertEquals(3, runBlocking { repository.soundFinalWorkFlow.first() })
        soundController.pause().stop().destroy()

        // The next run from the timer tab: the service loads the picked sound for its work phases
        runBlocking { repository.storeIntegerSetsPreferences(1); repository.storeMillisecondsWorkPreferences(5000L); repository.storeIgnoringBatteryOptimizationsPreferences(true) }
        shadowOf(main.application).grantPermissions(Manifest.permission.WAKE_LOCK)
        main.binding.mainBottomNavigationView.selectedItemId = R.id.fragmentTimerMain
        idle()
        main.findViewById<View>(R.id.timerMainButtonStart)!!.performClick()
        idle()
        // The start click only records the service intent. Building the service from it and
        // calling create() is enough for itemList to hold the loaded items, with no startCommand.
        val serviceController = Robolectric.buildService(TimerService::class.java, shadowOf(main.application).nextStartedService).create()
        val work = serviceController.get().itemList.filter { it.work }
        // isNotEmpty() guards the check, because all() on an empty list would pass with no work
        // item loaded.
        assertTrue(work.isNotEmpty() && work.all { it.soundFinalWork == 3 })
        serviceController.destroy()
        mainController.pause().stop().destroy()
        idle()
    }

    @Test
    fun countAmountRowStoresThePickedCount() {
        val controller = Robolectric.buildActivity(SettingsActivitySound::class.java).setup()
        val sound = controller.get()
        idle()
        sound.findViewById<View>(R.id.settingSoundCountAmountWorkLayout)!!.performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.NumberPicker>(R.id.numberDialogNumberPicker)!!.value = 7
        dialog.findViewById<View>(R.id.numberDialogButtonOk)!!.performClick()
        waitFor { runBlocking { sound.viewModel.repository.soundCountAmountWorkFlow.first() } == 7 }
        assertEquals(7, runBlocking { sound.viewModel.repository.soundCountAmountWorkFlow.first() })
        controller.pause().stop().destroy()
    }

    @Test
    fun presetColourIsSavedWithThePreset() {
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the repositories live as long as the process: forget another test's user as the app's logout does
        mainController.get().viewModel.logoutUser()
        val firebase = FirebaseRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance())
        // System.nanoTime() gives each run a new email, so signUp doesn't meet an account made
        // earlier. toList() collects the sign-up flow to its end before the user is read.
        runBlocking { firebase.signUp("Colour", "colour${System.nanoTime()}@example.com", "secret123").toList() }
        val uid = firebase.getUser()!!.uid
        val presets = FirebaseFirestore.getInstance().collection("presets").document(uid)
        @Suppress("UNCHECKED_CAST")
        fun first() = (presets.get().result.get("presetList") as List<Map<String, Any?>>)[0]
        waitFor { first().isNotEmpty() } // the sample presets are stored in the background
        // the presets tab loads the signed-up user's presets
        mainController.get().binding.mainBottomNavigationView.selectedItemId = R.id.fragmentPresets
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The wait ends only when PresetListItemRepository holds an item with the first preset's
        // id, which PresetActivity then opens through its itemId extra.
        waitFor(looper = true) { PresetListItemRepository.instance!!.getAllItems().any { it.id == first()["id"] } } // loaded from Firestore in the background
        val presetController = Robolectric.buildActivity(PresetActivity::class.java,
            android.content.Intent().putExtra("itemId", first()["id"] as String)).setup()
        val preset = presetController.get()
        idle()
        // The preset's toolbar item opens the screen for this preset only
        preset.binding.presetActivityToolbar.menu.performIdentifierAction(R.id.toolbarAppearance, 0)
        val started = shadowOf(preset).nextStartedActivity
        // The app-wide theme is read before the preset's appearance screen runs, so the assert
        // below can show that a preset colour leaves it unchanged.
        val appTheme = state.GlobalState.themeResId
        val appearanceController = Robolectric.buildActivity(SettingsActivityAppearance::class.java, started).setup()
        // Picks the colour the preset doesn't have, so the stored value must change. A stored 0
        // leads to a pink click and an expected 1; any other value leads to a red click and an
        // expected 0.
        val colour = if ((first()["color"] as Number).toInt() == 0) R.id.settingsAppearanceButtonPink else R.id.settingsAppearanceButtonRed
        appearanceController.get().findViewById<View>(colour)!!.performClick()
        idle()
        waitFor { (first()["color"] as Number).toInt() == if (colour == R.id.settingsAppearanceButtonRed) 0 else 1 } // stored by background coroutines
        assertEquals(if (colour == R.id.settingsAppearanceButtonRed) 0 else 1, (first()["color"] as Number).toInt())
        // the app-wide theme stays
        assertEquals(appTheme, state.GlobalState.themeResId)
        state.GlobalState.presetTheme = R.style.Theme_Timer_Blue
        // Screens are torn down in reverse order of creation. Then the user is signed out, so
        // later tests don't start with this account signed in.
        listOf(appearanceController, presetController, mainController).forEach { it.pause().stop().destroy() }
        FirebaseAuth.getInstance().signOut()
        runBlocking { mainController.get().viewModel.repository.storeStartDestinationPreferences(0) }
        idle()
    }
}
