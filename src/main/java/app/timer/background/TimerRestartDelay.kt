package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits for a delay that depends on the repeat step, plays the
 * delayed sound and prepares the sound pool if it is not ready yet.
 */
internal class TimerRestartDelay(
    private val service: TimerService,
) {
    suspend operator fun invoke() {
        // Step 2 adds one transition delay and step 3 adds two; with 500 ms, step 3 waits 1500 +
        // 1000 = 2500 ms.
        val delayMillis: Long = when (service.primaryRepeatStep) {
            1 -> 1500L
            2 -> 1500L + service.transitionDelayMillis
            3 -> 1500L + service.transitionDelayMillis * 2
            else -> 1500L
        }

        delay(delayMillis)

        service.playSoundDelayed(0)

        if (!service.soundPoolReady) {
            // Launched without waiting, so this call returns before the pool is prepared.
            service.serviceScope.launch { service.prepareSoundPool() }
        }
    }
}
