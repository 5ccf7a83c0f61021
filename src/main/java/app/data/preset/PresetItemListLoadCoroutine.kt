package app.data.preset

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.app.collection.viewmodel.CollectionViewModel

/**
 * Uses the same observer with mode 1, emitting the items loaded for the given presets.
 */
internal suspend fun LiveDataScope<List<ItemEntity>>.PresetItemListLoadCoroutine(viewModel: CollectionViewModel, userPresetList: List<UserPreset>
) {
    viewModel.firebaseRepository.getPresetItemListFromFirestore(userPresetList).collect(StateObserver(this, 1))
}
