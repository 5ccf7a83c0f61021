package app.sync

import androidx.lifecycle.LiveDataScope
import app.data.preset.ResponseCollector
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Authenticates the user with the provided email address.
 * Emits the response with type code 2.
 * @param viewModel Main view model with [MainViewModel.firebaseRepository].
 * @param email the user's email address
 */
suspend fun authenticateCoroutine(viewModel: MainViewModel, email: String, scope: LiveDataScope<Response>) {
    // Only the email is passed. Every value from the flow is forwarded to the scope under code 2,
    // and the call returns only after the flow completes.
    viewModel.firebaseRepository
        .authenticateUser(
            password = email,
        )
        .collect(
            ResponseCollector(
                scope,
            ),
        )
}
