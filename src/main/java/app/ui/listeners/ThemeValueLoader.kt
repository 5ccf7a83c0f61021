/*
 * Returns the subscription view model's theme value.
 */
package app.ui.listeners

import com.lannobex.timer.app.main.fragment.FragmentSubscription

internal suspend fun themeValueLoader(fragment: FragmentSubscription) =
    fragment.viewModel.getThemeValue()
