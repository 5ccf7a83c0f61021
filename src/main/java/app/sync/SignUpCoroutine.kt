package app.sync

import androidx.lifecycle.LiveDataScope
import app.data.preset.ResponseCollector
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Signs up the user with Firebase email and password and emits the response with
 * type code 12.
 * @param viewModel Main view model with [MainViewModel.firebaseRepository].
 * @param email user's email address.
 * @param password user's password.
 * @param username user's display name.
 */
suspend fun signUpCoroutine(
    viewModel: MainViewModel,
    email: String,
    password: String,
    username: String,
    scope: LiveDataScope<Response>,
) {
    // Tag 12 lets observers tell sign-up results apart from other responses on the same scope. The
    // call suspends until the flow finishes emitting.
    viewModel.firebaseRepository
        .signUp(email = email, password = password, name = username)
        .collect(
            ResponseCollector(
                scope,
            ),
        )
}
