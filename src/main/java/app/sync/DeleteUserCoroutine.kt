package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Deletes the user through the firebase repository.
 * @param viewModel Main view model with [MainViewModel.firebaseRepository].
 */
fun deleteUserCoroutine(viewModel: MainViewModel) {
    // Not suspending, and the call's return value is discarded, so no response reaches observers.
    viewModel.firebaseRepository.deleteUser()
}
