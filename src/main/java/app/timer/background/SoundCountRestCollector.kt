/*
 * Returns the first value of the repository's soundCountRestFlow, suspending until it emits.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.flow.first

internal class SoundCountRestCollector(private val service: TimerService) {
    suspend operator fun invoke() = service.repository.soundCountRestFlow.first()
}
