/*
 * Starts the storage timer at the given position after a 100 ms pause, then advances the
 * fragment's index.
 */
@file:JvmName("StorageTimerStartLoop")

package app.ui.listeners

import com.lannobex.timer.app.main.fragment.FragmentTimerStorage
import kotlinx.coroutines.delay

internal suspend fun storageTimerStartLoop(fragment: FragmentTimerStorage, timerPosition: Int) {
    delay(100)
    fragment.startTimerActivity(timerPosition)
    // The index runs from 0 to 10, and 10 wraps back to 0.
    if (fragment.index < 10) {
        fragment.index++
    } else {
        fragment.index = 0
    }
}
