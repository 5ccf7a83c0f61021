package presetedit

import com.lannobex.timer.app.preset.viewmodel.PresetEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The companions of PresetEditViewModel and PresetEditAddViewPagerAdapter (no members), and the
// coroutine bodies that PresetEditViewModel.updatePreset launches to store the edited preset.
// The continuation argument of the callers is not needed.

class PresetEditViewModelCompanion

/**
 * The companion of PresetEditAddViewPagerAdapter, under this name.
 */
class ViewHolderCompanion

/** Stores the edited preset (its exercise list) in Firestore. */
class StorePresetItemCoroutine(private val viewModel: PresetEditViewModel, private val id: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The preset is read by id when the coroutine runs, so it carries the repository's state
        // at that moment.
        viewModel.firebaseRepository.storePresetItemToFirestore(viewModel.presetItemRepository.getPresetItem(id))
    }
}

/** Stores the preset list, with the preset's new total, in Firestore. */
class StorePresetListCoroutine(private val viewModel: PresetEditViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The whole list is written again under presetList, not only this preset's entry.
        viewModel.firebaseRepository.storePresetListToFirestore(hashMapOf<String, Any>("presetList" to viewModel.presetListItemRepository.getAllItems()))
    }
}

/** Stores the collections, whose totals changed with the preset, in Firestore. */
class StoreCollectionsCoroutine(private val viewModel: PresetEditViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The collections come from the view model, not a repository, and are written whole under
        // collections.
        viewModel.firebaseRepository.storeCollectionsToFirestore(hashMapOf<String, Any>("collections" to viewModel.getAllCollectionItems()))
    }
}
