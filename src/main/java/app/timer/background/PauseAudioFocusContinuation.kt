/*
 * Briefly requests audio focus, then releases it after 200 ms, ignoring any exception on either
 * step.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.delay

private suspend fun TimerService.pauseAudioFocus() {
    try {
        audioFocusHelper.requestFocus()
        delay(200)
        // If releaseFocus throws, audioFocusHeld keeps its old value, because the flag is set only
        // after releaseFocus returns.
        try { audioFocusHelper.releaseFocus(); audioFocusHeld = false } catch (_: Exception) {}
    } catch (_: Exception) {}
}
