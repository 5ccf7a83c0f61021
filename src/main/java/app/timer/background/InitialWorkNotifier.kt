package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.delay

/**
 * Plays the count sound for the current item after a short delay.
 */
internal class InitialWorkNotifier(
    private val service: TimerService,
) {
    suspend operator fun invoke() {
        delay(100)
        // Throws if itemList is null or currentIndex is outside it after the 100 ms wait.
        service.playCountSound(
            volume = 0F,
            type = service.itemList!![service.currentIndex].work,
        )
    }
}
