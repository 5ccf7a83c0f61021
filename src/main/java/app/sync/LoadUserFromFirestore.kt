/*
 * Fetches the user record through the Firebase repository and hands each emitted Response to a
 * collector bound to the LiveData scope.
 */
package app.sync

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.firebase.Response
import app.data.preset.ResponseCollector
import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun loadUserFromFirestore(scope: LiveDataScope<Response>, viewModel: MainViewModel) {
    viewModel.firebaseRepository.getUserFromFirestore().collect(ResponseCollector(scope))
}
