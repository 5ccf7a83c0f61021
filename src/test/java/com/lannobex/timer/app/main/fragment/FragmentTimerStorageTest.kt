package com.lannobex.timer.app.main.fragment

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.ApplicationComponent
import app.ui.holder.TimerStorageViewHolder
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import com.lannobex.timer.R
import com.lannobex.timer.app.App
import com.lannobex.timer.app.main.MainActivity
import com.lannobex.timer.app.timer.TimerBasicActivity
import com.lannobex.timer.app.timer.TimerService
import com.lannobex.timer.app.timer.storage.TimerStorageDatabase
import com.lannobex.timer.app.timer.storage.TimerStorageItem
import com.lannobex.timer.repository.DataStoreRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import storage.TimerStorageItemRepository

/** Started timers are saved; the storage screen lists them, deletes on swipe, moves on drag, starts on tap. */
@RunWith(RobolectricTestRunner::class)
class FragmentTimerStorageTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as ApplicationComponent
    private val settings = component.dataStoreRepositoryProvider.get() as DataStoreRepository
    private val saved = TimerStorageItemRepository((component.timerStorageDatabaseProvider.get() as TimerStorageDatabase).timerStorageDao())

    /** Room and DataStore answer on their own threads: let the main looper run until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun stored() = runBlocking { saved.getItemsFlow().first() }.map { Triple(it.integerSets, it.millisecondsWork, it.millisecondsRest) }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get().also { waitFor { true } }

    /** Finished activities are not destroyed by themselves here: a later night-mode change would recreate them. */
    @After
    fun destroyActivities() = started.forEach { it.close() }

    private fun shown(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun startFromTimerTab(sets: Int, work: Long, rest: Long) {
        runBlocking {
            settings.storeIntegerSetsPreferences(sets)
            settings.storeMillisecondsWorkPreferences(work)
            settings.storeMillisecondsRestPreferences(rest)
        }
        val count = stored().size
        startMain().findViewById<TextView>(R.id.timerMainButtonStart)!!.performClick()
        waitFor { stored().size == count + 1 }
        assertEquals(TimerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(TimerBasicActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Each test starts with no saved timers, and the timer may start at once (no battery or wake-lock question). */
    @Before
    fun emptyStorage() {
        runBlocking {
            saved.dao.replaceAllItems(emptyList())
            settings.storeIgnoringBatteryOptimizationsPreferences(true)
        }
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK)
    }

    @Test
    fun savedTimersAreListedSwipedMovedAndStarted() {
        val a = Triple(3, 45_000L, 15_000L)
        val b = Triple(2, 30_000L, 10_000L)
        startFromTimerTab(a.first, a.second, a.third)
        Thread.sleep(5) // the ids are start times
        startFromTimerTab(b.first, b.second, b.third)
        assertEquals(listOf(a, b), stored())

        // The timer tab's toolbar opens the storage screen, which lists both in stored (start) order
        val main = startMain()
        main.findViewById<View>(R.id.timerMainNavigationToolbar)!!.performClick()
        waitFor { (shown(main) as? FragmentTimerStorage)?.adapter?.itemCount == 2 }
        val fragment = shown(main) as FragmentTimerStorage
        val list = fragment.binding.timerStorageList
        fun row(position: Int): TimerStorageViewHolder {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(position) as TimerStorageViewHolder
        }
        assertEquals("3", row(0).binding.sets.text.toString())
        assertEquals("00", row(0).binding.minuteWork.text.toString())
        assertEquals("45", row(0).binding.secondWork.text.toString())
        assertEquals("2", row(0).binding.duration.text.toString()) // 3 x 45 s + 2 x 15 s = 2 min 45 s
        assertEquals("2", row(1).binding.sets.text.toString())

        // A drag drops the first below the second
        @Suppress("UNCHECKED_CAST")
        (list.dragListener as OnItemDragListener<Any>).onItemDropped(0, 1, fragment.timerStorageItemList[0])
        waitFor { stored() == listOf(b, a) && fragment.timerStorageItemList.size == 2 && fragment.timerStorageItemList[0].integerSets == b.first }

        // A swipe deletes the first (b)
        @Suppress("UNCHECKED_CAST")
        (list.swipeListener as OnItemSwipeListener<Any>).onItemSwiped(0, OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT, fragment.timerStorageItemList[0])
        waitFor { stored() == listOf(a) && fragment.adapter.itemCount == 1 && fragment.timerStorageItemList.size == 1 } // the tap reads the list that Room hands back

        // A tap sets the other (a) as the timer and starts it
        row(0).itemView.performClick()
        waitFor { main.isFinishing }
        assertEquals(TimerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(TimerBasicActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(a, runBlocking { Triple(settings.integerSetsFlow.first(), settings.millisecondsWorkFlow.first(), settings.millisecondsRestFlow.first()) })

        // The storage screen was the last one shown, so the next start opens it; its back arrow returns to the timer tab
        val next = startMain()
        waitFor { shown(next) is FragmentTimerStorage }
        next.findViewById<View>(R.id.timerStorageNavigationIconBack)!!.performClick()
        waitFor { shown(next) is FragmentTimerMain }
    }

    /** A timer started again is saved once; a different timer adds a second row. */
    @Test
    fun sameTimerIsSavedOnce() {
        val a = Triple(3, 40_000L, 15_000L)
        val c = Triple(3, 40_000L, 20_000L)
        startFromTimerTab(a.first, a.second, a.third)
        Thread.sleep(5) // the ids are start times
        startMain().findViewById<TextView>(R.id.timerMainButtonStart)!!.performClick()
        Thread.sleep(5)
        startFromTimerTab(c.first, c.second, c.third)
        assertEquals(listOf(a, c), stored())
    }
}
