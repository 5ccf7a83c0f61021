/*
 * Reads the repository's integer sets once, taking only the first emitted value.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.flow.first

private suspend fun TimerService.collectIntegerSets() =
    repository.integerSetsFlow.first()
