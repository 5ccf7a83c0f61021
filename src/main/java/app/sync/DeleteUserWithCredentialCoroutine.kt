package app.sync

import androidx.lifecycle.LiveDataScope
import com.google.firebase.auth.FirebaseUser
import app.data.preset.ResponseCollector
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Deletes the user through the firebase repository using the provided authenticated user
 * and emits the response with type code 3.
 * @param viewModel Main view model with [MainViewModel.firebaseRepository].
 * @param credential the authenticated user credential.
 */
suspend fun deleteUserWithCredentialCoroutine(
    viewModel: MainViewModel,
    credential: FirebaseUser,
    scope: LiveDataScope<Response>,
) {
    // Unlike deleteUserCoroutine, this variant takes a credential and reports the outcome.
    // Responses are emitted under code 3, and the call suspends until the flow completes.
    viewModel.firebaseRepository
        .deleteUser(user = credential)
        .collect(
            ResponseCollector(
                scope,
            ),
        )
}
