package com.lannobex.timer.app.settings

import android.content.Intent
import android.os.Looper
import app.ui.ActivityHelper
import androidx.core.content.ContextCompat
import com.lannobex.timer.R
import com.lannobex.timer.app.main.MainActivity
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
        // The settings row opens the screen without extras (app-wide).
        main.startActivity(Intent(main, SettingsActivityAppearance::class.java))
        val started = shadowOf(main).nextStartedActivity
        val appearance = Robolectric.buildActivity(SettingsActivityAppearance::class.java, started).setup().get()
        idle()

        appearance.findViewById<android.view.View>(R.id.settingsAppearanceButtonRed).performClick()
        idle()

        assertEquals(0, runBlocking { main.viewModel.repository.getThemeValueFlow().first() })
        val recreated = controller.get()
        assertNotSame(main, recreated)
        assertEquals(ContextCompat.getColor(recreated, R.color.themeRed), ActivityHelper.getThemeColor(recreated, R.attr.colorAccent))
    }
}
