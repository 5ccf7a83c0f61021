/*
 * Reads the purpose once, taking the first value the repository flow emits.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.flow.first

private suspend fun TimerService.collectPurpose() = repository.purposeFlow.first()
