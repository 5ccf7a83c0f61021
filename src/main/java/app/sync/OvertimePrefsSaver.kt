/*
 * Stores the overtime preference flag through viewModel's repository.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun saveOvertimePrefs(viewModel: MainViewModel, value: Boolean) {
    viewModel.repository.storeOvertimePreferences(value)
}
