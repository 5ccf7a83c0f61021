package app.timer.background

import android.util.Log
import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.delay

/**
 * Waits before releasing, so delay cancellation of the calling coroutine skips the release
 * entirely.
 */
private suspend fun TimerService.releaseAudioFocus(delayMillis: Long) {
    delay(delayMillis)

    Log.d("TimerService", "releaseAudioFocus()")
        audioFocusHelper.releaseFocus()
        audioFocusHeld = false
}
