/*
 * Suspends until the first work milliseconds value is emitted, returns it and stops collecting.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.flow.first

private suspend fun TimerService.collectMillisecondsWork() =
    repository.millisecondsWorkFlow.first()
