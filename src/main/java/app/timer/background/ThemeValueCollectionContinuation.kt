/*
 * Takes one snapshot of the theme value from the repository flow using first.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerService
import kotlinx.coroutines.flow.first

private suspend fun TimerService.collectThemeValue() = repository.themeValueFlow.first()
