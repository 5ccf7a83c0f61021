/*
 * Waits 300 ms, then takes audio focus only if the timer is still running.
 */
package app.timer.background

import android.util.Log
import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.delay

internal suspend fun TimerService.requestAudioFocus() {
    delay(300)

    Log.d("TimerService", "requestAudioFocus() | TimerState.Started<Any>()")
    // The state is checked after the delay, so no request is made if it has left RunningState in
    // the meantime.
    if (timerState.value is RunningState) {
        audioFocusHelper.requestFocus()
        audioFocusHeld = true
    }
}
