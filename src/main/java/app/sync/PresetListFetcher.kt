/*
 * Collects the Firestore preset list flow into a ResponseCollector wrapping scope, suspending
 * until that flow completes.
 */
package app.sync

import androidx.lifecycle.LiveDataScope
import app.data.preset.ResponseCollector
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.firebase.Response

suspend fun fetchPresetList(scope: LiveDataScope<Response>, viewModel: MainViewModel) {
    viewModel.firebaseRepository.getPresetListFromFirestore().collect(ResponseCollector(scope))
}
