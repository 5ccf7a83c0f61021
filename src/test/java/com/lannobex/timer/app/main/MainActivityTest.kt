package com.lannobex.timer.app.main

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.lannobex.timer.R
import com.lannobex.timer.app.main.fragment.FragmentTimerMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shownFragment(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun startsOnTheTimerTabWithFourTabs() {
        val activity = start()
        assertTrue(shownFragment(activity) is FragmentTimerMain)
        val menu = activity.binding.mainBottomNavigationView.menu
        assertEquals(
            listOf(R.id.fragmentTimerMain, R.id.fragmentPresets, R.id.fragmentCollections, R.id.fragmentSettings),
            (0 until menu.size()).map { menu.getItem(it).itemId }
        )
        assertEquals(R.id.fragmentTimerMain, activity.binding.mainBottomNavigationView.selectedItemId)
    }
}
