/*
 * Passes password and newPassword, in that order, to the Firebase repository and forwards each
 * emitted Response to a collector for the LiveData scope.
 */
package app.sync

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.firebase.Response
import app.data.preset.ResponseCollector
import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun updatePassword(
    scope: LiveDataScope<Response>,
    viewModel: MainViewModel,
    password: String,
    newPassword: String
) {
    viewModel.firebaseRepository.updatePassword(
        password,
        newPassword
    ).collect(ResponseCollector(scope))
}
