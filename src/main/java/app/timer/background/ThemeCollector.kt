/*
 * Reads themeValueFlow once through the activity's view model; first() throws if the flow
 * completes empty.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerBasicActivity
import kotlinx.coroutines.flow.first

internal class ThemeCollector(private val activity: TimerBasicActivity) {
    suspend operator fun invoke() = activity.viewModel.dataStoreRepository.themeValueFlow.first()
}
