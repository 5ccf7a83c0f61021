/*
 * Robolectric tests of how MainActivity opens: its bottom navigation tabs, its start tab, and its
 * theme and night mode, the last two read from DataStore. Each test builds activities through
 * start(), which records their controllers. The @After method destroys them and resets the
 * process-wide default night mode, and the @Before method empties AppCompat's static collection of
 * activity delegates by reflection. Tests that store a preference finish the first activity and
 * start a second one to see the preference applied. They then put shared values back, because
 * DataStore outlives a single test.
 */
package com.lannobex.timer.app.main

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.ui.ActivityHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import androidx.navigation.fragment.NavHostFragment
import com.lannobex.timer.R
import com.lannobex.timer.app.main.fragment.FragmentPresets
import com.lannobex.timer.app.main.fragment.FragmentTimerMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun forgetOtherTestsActivities() {
        // A night-mode change recreates every live AppCompat activity, also ones that earlier test
        // classes left open, and their onCreate would set their own night mode again.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        delegates.isAccessible = true
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    private fun start(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        // setup() takes the activity through create to resume; this extra idle runs main-looper
        // work posted during startup, so the caller only looks at the screen after it has run.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /**
     * The destination currently shown inside the NavHostFragment in fragment_container, or null if
     * that host has no primary fragment.
     */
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
        // The bottom bar's selection must agree with the fragment shown.
        assertEquals(R.id.fragmentTimerMain, activity.binding.mainBottomNavigationView.selectedItemId)
    }

    @After
    fun closeAndSystemNightMode() {
        // Destroyed, so that their auth listeners and a later night-mode change don't reach them
        started.forEach { it.pause().stop().destroy() }
        // The default night mode is static in AppCompatDelegate, so a value set while an activity
        // starts, as in themeAndNightModeComeFromDataStore, would otherwise carry into later
        // tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun storedStartDestinationOneOpensThePresetsTab() {
        val first = start()
        first.viewModel.storeStartDestination(1)
        // Suspends until the repository's flow emits 1, so the write has landed before the second
        // activity reads the start destination.
        runBlocking { first.viewModel.repository.startDestinationFlow.first { it == 1 } }
        first.finish()

        val next = start()
        assertTrue(shownFragment(next) is FragmentPresets)
        assertEquals(R.id.fragmentPresets, next.binding.mainBottomNavigationView.selectedItemId)
        // Stores 0 again, the value under which startsOnTheTimerTabWithFourTabs expects the timer
        // tab, so later tests do not open on presets.
        runBlocking { next.viewModel.repository.storeStartDestinationPreferences(0) }
    }

    @Test
    fun themeAndNightModeComeFromDataStore() {
        val first = start()
        val repository = first.viewModel.repository
        runBlocking {
            repository.storeThemeValuePreferences(0) // red
            repository.storeNightModePreferences(1) // night
        }
        first.finish()

        val next = start()
        // The second start applies the stored night value 1 to the static default mode, which is
        // read here rather than from the activity.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The accent color resolved from the second activity's theme must equal themeRed, so the
        // stored theme value 0 must select the red theme.
        assertEquals(ContextCompat.getColor(next, R.color.themeRed), ActivityHelper.getThemeColor(next, R.attr.colorAccent))
    }
}
