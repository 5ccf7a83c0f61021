/*
 * Suspends until the repository emits rest milliseconds, then returns that first value.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.flow.first

private suspend fun TimerService.collectMillisecondsRest() =
    repository.millisecondsRestFlow.first()
