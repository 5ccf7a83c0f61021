package app.data.preset

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.app.collection.viewmodel.CollectionAddViewModel

/**
 * Each value from the Firestore preset list flow is forwarded to this LiveData through
 * StateObserver in mode 0.
 */
internal suspend fun LiveDataScope<Pair<UserPreset, List<Long>?>>.PresetListLoadCoroutine(viewModel: CollectionAddViewModel
) {
    viewModel.firebaseRepository.getPresetListFromFirestore().collect(StateObserver(this, 0))
}
