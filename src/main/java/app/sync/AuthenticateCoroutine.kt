package app.sync

import androidx.lifecycle.LiveDataScope
import app.data.preset.ResponseCollector
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Authenticates the signed-in user again with the provided password.
 * Emits the response with type code 2.
 * @param viewModel Main view model with [MainViewModel.firebaseRepository].
 * @param password the user's password
 */
suspend fun authenticateCoroutine(viewModel: MainViewModel, password: String, scope: LiveDataScope<Response>) {
    // Only the password is passed. Every value from the flow is forwarded to the scope under code 2,
    // and the call returns only after the flow completes.
    viewModel.firebaseRepository
        .authenticateUser(
            password = password,
        )
        .collect(
            ResponseCollector(
                scope,
            ),
        )
}
