/*
 * Sends the new name with the given uid to the Firebase repository and forwards each emitted
 * Response to a collector for the LiveData scope.
 */
package app.sync

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.firebase.Response
import app.data.preset.ResponseCollector
import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun updateName(scope: LiveDataScope<Response>, viewModel: MainViewModel, name: String, uid: String) {
    viewModel.firebaseRepository.updateName(name, uid)
        .collect(
            ResponseCollector(
                scope
            )
        )
}
