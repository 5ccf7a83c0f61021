package com.lannobex.timer.app.settings

import android.os.Looper
import android.view.View
import app.ui.ActivityHelper
import androidx.core.content.ContextCompat
import com.lannobex.timer.R
import com.lannobex.timer.app.main.MainActivity
import app.sound.selection.SelectionSoundFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsAppearanceSoundTest {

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
        val started = shadowOf(main).nextStartedActivity
        val appearanceController = Robolectric.buildActivity(SettingsActivityAppearance::class.java, started).setup()
        val appearance = appearanceController.get()
        idle()

        appearance.findViewById<View>(R.id.settingsAppearanceButtonRed)!!.performClick()
        idle()

        for (i in 0 until 100) if (runBlocking { main.viewModel.repository.getThemeValueFlow().first() } == 0) break else Thread.sleep(20)
        assertEquals(0, runBlocking { main.viewModel.repository.getThemeValueFlow().first() })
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

        val finalWork = sound.supportFragmentManager.fragments.filterIsInstance<SelectionSoundFragment>().first { it.work && !it.count }
        finalWork.binding.button3.performClick()
        idle()

        val repository = main.viewModel.repository
        for (i in 0 until 100) if (runBlocking { repository.soundFinalWorkFlow.first() } == 3) break else Thread.sleep(20)
        assertEquals(3, runBlocking { repository.soundFinalWorkFlow.first() })
        soundController.pause().stop().destroy()
        mainController.pause().stop().destroy()
        idle()
    }
}
