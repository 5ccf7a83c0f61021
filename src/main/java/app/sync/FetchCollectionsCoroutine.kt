package app.sync

import androidx.lifecycle.LiveDataScope
import app.data.preset.ResponseCollector
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Makes a request to Firestore to get the user's collections. Emits the
 * response with type code 4.
 * @param viewModel Main view model with [MainViewModel.firebaseRepository].
 */
suspend fun fetchCollectionsCoroutine(
    viewModel: MainViewModel,
    scope: LiveDataScope<Response>,
) {
    // No user parameter is passed here. Results are emitted under code 4, and this call returns
    // once the flow completes.
    viewModel.firebaseRepository
        .getCollectionsFromFirestore()
        .collect(ResponseCollector(scope))
}
