/*
 * Stores the integer purpose preference through viewModel's repository.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun savePurposePrefs(viewModel: MainViewModel, value: Int) {
    viewModel.repository.storePurposePreferences(value)
}
