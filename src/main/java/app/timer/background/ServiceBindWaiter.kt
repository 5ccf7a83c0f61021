package app.timer.background

import android.util.Log
import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.delay

/**
 * Polls every 10 ms until the service's item list is set,
 * logging each attempt.
 */
internal class ServiceBindWaiter(private val service: TimerService) {
    suspend operator fun invoke() {
        var count = 0
        // Never ends while itemList stays null; it stops only when cancelled.
        while (service.itemList == null) {
            count++
            Log.d("TimerService", "onBind() + ${service.itemList != null} + $count")
            delay(10)
        }
    }
}
