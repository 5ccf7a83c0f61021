package app.data.preset

import com.lannobex.timer.app.collection.viewmodel.CollectionAddViewModel
import com.lannobex.timer.app.collection.viewmodel.CollectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine bodies the collection view models launch; the continuation argument of the callers is not needed.

/** CollectionAddViewModel's companion; it holds no state. */
class CollectionAddCompanion

/** Stores all collections (the edited one among them) in Firestore. */
class CollectionsFirestoreSaver(private val viewModel: CollectionViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The whole list from the local repository is written, not only the changed collection, as
        // a one-entry "collections" map.
        viewModel.firebaseRepository.storeCollectionsToFirestore(hashMapOf<String, Any>("collections" to viewModel.collectionItemRepository.getAllItems()))
    }
}

/** Stores all collections (the one presets were added to among them) in Firestore. */
class CollectionsFirestoreStorer(private val viewModel: CollectionAddViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same write as CollectionsFirestoreSaver, reached from the add screen's view model.
        viewModel.firebaseRepository.storeCollectionsToFirestore(hashMapOf<String, Any>("collections" to viewModel.collectionItemRepository.getAllItems()))
    }
}
