/*
 * A Robolectric test that sets up a timer through TimerConfiguratorActivity. The sets card on the
 * timer tab records an intent for page 0, and the configurator is built from it. Each of its three
 * pages is filled through its keypad, while one bottom button moves to the next page and finally
 * finishes. settle keeps the main looper and real time running until DataStore, on its own
 * threads, has stored the values. The test then checks them in the repository's flows and on a
 * fresh MainActivity built from the intent the configurator sends back.
 */
package com.lannobex.timer.app.timer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lannobex.timer.R
import com.lannobex.timer.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Sets, work and rest set up from the timer tab through TimerConfiguratorActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TimerConfiguratorTest {

    /** Runs the main looper while the DataStore reads and writes finish on their own threads. */
    private fun settle(until: () -> Boolean = { false }) {
        // Runs at most 400 rounds of 50 ms looper time plus 10 ms of real sleep, so up to 20 s of
        // simulated time. until() is first asked in round 5, after 300 ms of looper time. The
        // default, which returns false, always runs all 400 rounds.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (i >= 5 && until()) return
            // The real sleep gives DataStore's threads time to work, since idling the looper
            // doesn't run them.
            Thread.sleep(10)
        }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is the
     * position unless the adapter overrides getItemId.
     */
    private fun TimerConfiguratorActivity.page(position: Int): View =
        supportFragmentManager.findFragmentByTag("f$position")!!.requireView()

    private fun View.tap(vararg ids: Int) = ids.forEach { findViewById<View>(it)!!.performClick() }

    @Test
    fun fiveSetsOfThirtySecondsWorkAndTenRest() {
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        settle()
        main.findViewById<View>(R.id.timerMainCardViewSet)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TimerConfiguratorActivity::class.java.name, intent.component!!.className)
        assertEquals(0, intent.getIntExtra("POSITION", -1))

        val controller = Robolectric.buildActivity(TimerConfiguratorActivity::class.java, intent).setup()
        val configurator = controller.get()
        val viewModel = configurator.viewModel
        settle { viewModel.integerSets.value != null && viewModel.millisecondsRest.value != null }
        val pager = configurator.findViewById<ViewPager2>(R.id.timerConfiguratorViewPager)!!
        val sets = configurator.page(0)
        // three digits at most: the fourth is refused
        sets.tap(R.id.configuratorSetsNumericKeypadButton1, R.id.configuratorSetsNumericKeypadButton2,
            R.id.configuratorSetsNumericKeypadButton3, R.id.configuratorSetsNumericKeypadButton4)
        assertEquals("123", sets.findViewById<TextView>(R.id.configuratorSetsTextView)!!.text.toString())
        // a tap on the number starts it anew
        sets.tap(R.id.configuratorSetsTextView, R.id.configuratorSetsNumericKeypadButton5)
        assertEquals("5", sets.findViewById<TextView>(R.id.configuratorSetsTextView)!!.text.toString())

        configurator.findViewById<View>(R.id.timerConfiguratorButton)!!.performClick()
        // The button only starts the page change. The wait ends when the pager has reached page 1
        // and stopped scrolling, so the next page's views exist.
        settle { pager.currentItem == 1 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        assertEquals(1, pager.currentItem)
        assertEquals("Work", configurator.text(R.id.timerConfiguratorToolbarTitle))
        // 3 then 0 make 30 seconds of work, stored as 30000 ms below.
        configurator.page(1).tap(R.id.configuratorTimeNumericKeypadButton3, R.id.configuratorTimeNumericKeypadButton0)

        configurator.findViewById<View>(R.id.timerConfiguratorButton)!!.performClick()
        settle { pager.currentItem == 2 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        assertEquals("Rest", configurator.text(R.id.timerConfiguratorToolbarTitle))
        assertEquals("Done", configurator.text(R.id.timerConfiguratorButton))
        val rest = configurator.page(2)
        rest.tap(R.id.configuratorTimeNumericKeypadButton1, R.id.configuratorTimeNumericKeypadButton0)
        assertEquals("10", rest.findViewById<TextView>(R.id.configuratorTimeSecond)!!.text.toString())

        configurator.findViewById<View>(R.id.timerConfiguratorButton)!!.performClick()
        assertTrue(configurator.isFinishing)
        val back = shadowOf(configurator).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // the finished screen pauses: its last page stores then, in DataStore on its own threads,
        // before the screen is destroyed (which would cancel the view model's write)
        controller.pause()
        val stored = viewModel.repository
        // All three values must be in DataStore before destroy(): 5 sets, 30 s of work as 30000 ms
        // and 10 s of rest as 10000 ms.
        settle {
            runBlocking { stored.integerSetsFlow.first() == 5 && stored.millisecondsWorkFlow.first() == 30000L && stored.millisecondsRestFlow.first() == 10000L }
        }
        controller.stop().destroy()

        val timerTabController = Robolectric.buildActivity(MainActivity::class.java, back).setup()
        val timerTab = timerTabController.get()
        // the values come from DataStore's own threads, each on its own flow
        settle {
            // The total minute field is part of the condition, so the wait also covers the total
            // computed from the three flows.
            timerTab.text(R.id.timerMainSetInput) == "5" && timerTab.text(R.id.timerMainSecondRest) == "10" &&
                timerTab.text(R.id.timerMainSecondWork) == "30" && timerTab.text(R.id.timerMainMinute) == "03"
        }
        assertEquals("5", timerTab.text(R.id.timerMainSetInput))
        assertEquals("00:30", timerTab.text(R.id.timerMainMinuteWork) + ":" + timerTab.text(R.id.timerMainSecondWork))
        assertEquals("00:10", timerTab.text(R.id.timerMainMinuteRest) + ":" + timerTab.text(R.id.timerMainSecondRest))
        // 5 x 30 s of work and 4 x 10 s of rest
        assertEquals("03:10", timerTab.text(R.id.timerMainMinute) + ":" + timerTab.text(R.id.timerMainSecond))
        // destroyed, so that their auth listeners don't reach later tests
        listOf(mainController, timerTabController).forEach { it.pause().stop().destroy() }
    }
}
