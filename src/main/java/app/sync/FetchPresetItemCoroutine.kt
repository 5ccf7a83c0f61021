package app.sync

import androidx.lifecycle.LiveDataScope
import app.data.preset.ResponseCollector
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Makes a request to Firestore to get a particular preset of the user. Emits the
 * response with type code 5.
 * @param viewModel Main view model with [MainViewModel.firebaseRepository].
 * @param itemId the preset's unique identifier.
 */
suspend fun fetchPresetItemCoroutine(viewModel: MainViewModel, scope: LiveDataScope<Response>, itemId: String) {
    // Only the preset with this itemId is requested. Its responses are emitted under code 5, and
    // the call suspends until the flow completes.
    viewModel.firebaseRepository
        .getPresetItemFromFirestore(
            id = itemId,
        )
        .collect(
            ResponseCollector(
                scope,
            ),
        )
}
