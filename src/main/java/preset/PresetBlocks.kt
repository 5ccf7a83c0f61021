package preset

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.app.preset.viewmodel.PresetViewModel
import kotlinx.coroutines.CoroutineScope
import preset.tasks.loadPresetCoroutine
import kotlin.coroutines.Continuation

// The coroutine bodies that PresetViewModel launches. The continuation argument of the callers is
// not needed.

/** The responses of one preset read from Firestore, for the LiveData of getPresetItemFromFirestore. */
class GetPresetItemBlock(private val viewModel: PresetViewModel, private val id: String, continuation: Continuation<*>?) : suspend (LiveDataScope<Any?>) -> Unit {
    /**
     * The LiveData's observers get each response that loadPresetCoroutine emits into scope.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) = loadPresetCoroutine(scope, viewModel, id)
}

/** Stores whether the app is exempt from battery optimisation. */
class StoreIgnoringBatteryBlock(private val viewModel: PresetViewModel, private val ignoring: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Goes to the local repository, not to Firestore.
        viewModel.repository.storeIgnoringBatteryOptimizationsPreferences(ignoring)
    }
}

/** Stores the preset list, after a rename, in Firestore. */
class StorePresetListBlock(private val viewModel: PresetViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is read when the coroutine runs, not at launch, and written whole under the
        // presetList field.
        viewModel.firebaseRepository.storePresetListToFirestore(hashMapOf<String, Any>("presetList" to viewModel.presetListItemRepository.getAllItems()))
    }
}
