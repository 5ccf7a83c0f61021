/*
 * Exposes the configurator view model's getThemeValue as a suspending function of a
 * CoroutineScope, for use where a scope block is expected.
 */
package app.timer.background

import com.lannobex.timer.app.timer.TimerConfiguratorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the theme value from the configurator's view model.
 */
internal class ThemeValueReader(
    private val activity: TimerConfiguratorActivity,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is ignored; getThemeValue supplies the result.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = activity.viewModel.getThemeValue()
}
