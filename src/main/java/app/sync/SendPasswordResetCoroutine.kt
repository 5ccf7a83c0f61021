package app.sync

import androidx.lifecycle.LiveDataScope
import app.data.preset.ResponseCollector
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Sends a password reset email to the provided email address using the Firebase
 * repository and emits the response with type code 11.
 * @param viewModel Main view model with [MainViewModel.firebaseRepository].
 * @param email the email address used for sending a password reset email.
 */
suspend fun sendPasswordResetCoroutine(
    viewModel: MainViewModel,
    email: String,
    scope: LiveDataScope<Response>,
) {
    // The flow is collected until it completes, so this call suspends the caller for its whole
    // duration; each value is emitted to the scope tagged with code 11.
    viewModel.firebaseRepository
        .sendPasswordResetEmail(email = email)
        .collect(
            ResponseCollector(
                scope,
            ),
        )
}
