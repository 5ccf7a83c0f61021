/*
 * Reloads the current user through the Firebase repository and forwards each emitted Response to a
 * collector for the LiveData scope.
 */
package app.sync

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.firebase.Response
import app.data.preset.ResponseCollector
import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun reloadUser(scope: LiveDataScope<Response>, viewModel: MainViewModel) {
    viewModel.firebaseRepository.reloadUser().collect(ResponseCollector(scope))
}
