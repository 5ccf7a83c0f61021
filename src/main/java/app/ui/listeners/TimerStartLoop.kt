/*
 * Starts the main timer activity after 100 ms, then advances the fragment's index, which wraps
 * from 10 back to 0.
 */
package app.ui.listeners

import com.lannobex.timer.app.main.fragment.FragmentTimerMain
import kotlinx.coroutines.delay

internal suspend fun timerStartLoop(fragment: FragmentTimerMain) {
    delay(100)
    fragment.startTimerActivity()
    if (fragment.index < 10) {
        fragment.index++
    } else {
        fragment.index = 0
    }
}
