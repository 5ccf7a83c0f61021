package app.timer.background

import com.lannobex.timer.app.timer.TimerConfiguratorActivity

/**
 * Reads the theme value from the configurator's view model.
 */
internal class ThemeValueReader(
    private val activity: TimerConfiguratorActivity,
) {
    /**
     * Returns whatever getThemeValue gives, with no default and no caching.
     */
    suspend operator fun invoke() = activity.viewModel.getThemeValue()
}
