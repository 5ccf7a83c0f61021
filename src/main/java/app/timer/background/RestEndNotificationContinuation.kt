/*
 * After pausedTime elapses, posts true to activeLiveData if the timer is still Started.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.delay

private suspend fun TimerService.notifyRestEnd() {
    delay(pausedTime)
    if (timerState.value is TimerState.Started<*>) {
        activeLiveData.postValue(true)
    }
}
