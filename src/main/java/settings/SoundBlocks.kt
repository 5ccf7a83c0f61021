package settings

import com.lannobex.timer.app.settings.viewmodel.SettingsSoundViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine bodies that SettingsSoundViewModel launches. The continuation argument of the callers
// is not needed.

/** The companion of SettingsSoundViewModel; it holds no state. */
class SettingsSoundCompanion

/** Stores the collections, whose sounds may have changed, in Firestore. */
class SoundStoreCollectionsBlock(private val viewModel: SettingsSoundViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read when the coroutine runs and written whole under collections.
        viewModel.firebaseRepository.storeCollectionsToFirestore(hashMapOf<String, Any>("collections" to viewModel.collectionItemRepository.getAllItems()))
    }
}

/** Stores the preset with this id, whose sounds may have changed, in Firestore. */
class StorePresetItemBlock(private val viewModel: SettingsSoundViewModel, private val id: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The preset is looked up by id when the coroutine runs and written as one item.
        viewModel.firebaseRepository.storePresetItemToFirestore(viewModel.getPresetItem(id))
    }
}

/** Stores whether other audio is ducked while sounds play. */
class StoreAudioDuckingBlock(private val viewModel: SettingsSoundViewModel, private val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The blocks from here on go to the local repository, not Firestore, and store their value
        // as given, with no range check.
        viewModel.repository.storeAudioDuckingPreferences(enabled)
    }
}

/** Stores how many count sounds rest phases play. */
class StoreSoundCountAmountRestBlock(private val viewModel: SettingsSoundViewModel, private val amount: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A count amount of 3 sounds at 3, 2 and 1 seconds left of a rest phase; 0 sounds none.
        viewModel.repository.storeSoundCountAmountRestPreferences(amount)
    }
}

/** Stores how many count sounds work phases play. */
class StoreSoundCountAmountWorkBlock(private val viewModel: SettingsSoundViewModel, private val amount: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same for work phases; work and rest amounts are kept apart.
        viewModel.repository.storeSoundCountAmountWorkPreferences(amount)
    }
}

/** Stores the app-wide count sound of rest phases. */
class StoreSoundCountRestBlock(private val viewModel: SettingsSoundViewModel, private val sound: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.storeSoundCountRestPreferences(sound)
    }
}

/** Stores the app-wide count sound of work phases. */
class StoreSoundCountWorkBlock(private val viewModel: SettingsSoundViewModel, private val sound: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.storeSoundCountWorkPreferences(sound)
    }
}

/** Stores the sound of a completed repetition. */
class StoreSoundFinalRepetitionCompletedBlock(private val viewModel: SettingsSoundViewModel, private val value: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Repetition sounds have no work or rest variant, unlike the count and final sounds.
        viewModel.repository.storeSoundFinalRepetitionCompletedPreferences(value)
    }
}

/** Stores the sound of the finished run. */
class StoreSoundFinalRepetitionFinishedBlock(private val viewModel: SettingsSoundViewModel, private val value: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.storeSoundFinalRepetitionFinishedPreferences(value)
    }
}

/** Stores the app-wide final sound of rest phases. */
class StoreSoundFinalRestBlock(private val viewModel: SettingsSoundViewModel, private val sound: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.storeSoundFinalRestPreferences(sound)
    }
}

/** Stores the app-wide final sound of work phases. */
class StoreSoundFinalWorkBlock(private val viewModel: SettingsSoundViewModel, private val sound: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.storeSoundFinalWorkPreferences(sound)
    }
}

/** Stores the audio output the sounds play on. */
class StoreSoundMediaOutputBlock(private val viewModel: SettingsSoundViewModel, private val output: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.storeSoundMediaOutputPreferences(output)
    }
}
