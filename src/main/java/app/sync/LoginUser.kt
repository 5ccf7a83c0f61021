/*
 * Signs a user in with email and password through the Firebase repository, passing each emitted
 * Response to a collector for the LiveData scope.
 */
package app.sync

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.firebase.Response
import app.data.preset.ResponseCollector
import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun loginUser(scope: LiveDataScope<Response>, viewModel: MainViewModel, email: String, password: String) {
    viewModel.firebaseRepository.loginUser(email, password)
        .collect(ResponseCollector(scope))
}
