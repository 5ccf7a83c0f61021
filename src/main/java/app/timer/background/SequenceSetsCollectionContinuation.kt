/*
 * Returns the first sequence sets value that is emitted, then stops collecting the flow.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.flow.first

private suspend fun TimerService.collectSequenceSets() =
    repository.sequenceSetsFlow.first()
