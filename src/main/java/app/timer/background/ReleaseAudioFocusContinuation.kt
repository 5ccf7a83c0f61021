/*
 * Waits the given delay, then releases audio focus and marks it as no longer held.
 */
package app.timer.background

import android.util.Log
import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.delay

internal suspend fun TimerService.releaseAudioFocus(delayMillis: Long = 0) {
    // With the default of zero there is no wait; if the coroutine is cancelled during the delay,
    // focus is not released.
    delay(delayMillis)

    Log.d("TimerService", "releaseAudioFocus()")
        audioFocusHelper.releaseFocus()
        audioFocusHeld = false
}
