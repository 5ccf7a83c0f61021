package settings

import com.lannobex.timer.app.settings.viewmodel.SettingsAppearanceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine bodies that SettingsAppearanceViewModel launches. The continuation argument of the
// callers is not needed.

/** The companion of SettingsAppearanceViewModel; it holds no state. */
class ClickListener

/** Stores the collections, whose colours may have changed, in Firestore. */
class StoreCollectionsBlock(private val viewModel: SettingsAppearanceViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The collections are read when the coroutine runs, not at launch, and written whole under
        // collections.
        viewModel.firebaseRepository.storeCollectionsToFirestore(hashMapOf<String, Any>("collections" to viewModel.collectionItemRepository.getAllItems()))
    }
}

/** Stores the preset list, whose colours may have changed, in Firestore. */
class StorePresetListBlock(private val viewModel: SettingsAppearanceViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Likewise the whole preset list is written under presetList.
        viewModel.firebaseRepository.storePresetListToFirestore(hashMapOf<String, Any>("presetList" to viewModel.presetListItemRepository.getAllItems()))
    }
}

/** Stores the app-wide theme value. */
class StoreThemeValueBlock(private val viewModel: SettingsAppearanceViewModel, private val themeValue: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The theme goes to the local repository, not to Firestore like the lists.
        viewModel.repository.storeThemeValuePreferences(themeValue)
    }
}
