package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.delay

/**
 * Plays the final sound for the current item after a short delay.
 */
internal class DelayedWorkNotifier(
    private val service: TimerService,
) {
    suspend operator fun invoke() {
        delay(500)
        // Throws if itemList is null or currentIndex is outside it after the 500 ms wait.
        service.playFinalSound(
            volume = 0F,
            type = service.itemList!![service.currentIndex].work,
        )
    }
}
