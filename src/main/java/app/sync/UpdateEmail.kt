/*
 * Sends the new email with the given password to the Firebase repository and forwards each emitted
 * Response to a collector for the LiveData scope.
 */
package app.sync

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.firebase.Response
import app.data.preset.ResponseCollector
import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun updateEmail(scope: LiveDataScope<Response>, viewModel: MainViewModel, email: String, password: String) {
    viewModel.firebaseRepository.updateEmail(
        email,
        password
    ).collect(ResponseCollector(scope))
}
