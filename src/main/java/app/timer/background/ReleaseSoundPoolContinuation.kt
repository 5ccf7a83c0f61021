/*
 * After a delay, releases the sound pool if one exists and resets every readiness and sound flag.
 */
package app.timer.background

import android.util.Log
import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.delay

internal suspend fun TimerService.releaseSoundPool(delayMillis: Long) {
    delay(delayMillis)

    Log.d("TimerService", "releaseSoundPool()")
    try {
        soundPool?.release()
    } catch (e: Exception) {
        // Ignore
    }
    // These flags are cleared even when release throws or soundPool is null.
    soundPoolReady = false
    countSoundEnabled = false
    finalSoundEnabled = false
    countSoundLoaded = false
    finalSoundLoaded = false
}
