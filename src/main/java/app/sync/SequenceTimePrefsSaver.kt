/*
 * Stores the sequence time preference flag through viewModel's repository.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun saveSequenceTimePrefs(viewModel: MainViewModel, value: Boolean) {
    viewModel.repository.storeSequenceTimePreferences(value)
}
