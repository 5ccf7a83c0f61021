/*
 * Turns each Response from a fetch of shared collections into one outcome on the continuation
 * flow: a ResponseFailure code, a data-less FetchResult success, or a hand-off to
 * PresetListCollector. It writes the matched collection to viewModel.sharedCollectionItem and, for
 * a collection with presets, appends matching presets to viewModel.sharedPresetList, so the next
 * stage reads shared state from the view model as well as from its arguments. A collection with
 * presets is finished only when the nested preset-item flow has been fully collected, because
 * collect suspends until that flow completes.
 */
package app.sync

import android.util.Log
import app.account.FetchResult
import app.account.ResponseFailure
import app.account.ResponseLoading
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.utils.data.CollectionItem
import com.lannobex.timer.utils.data.PresetItem
import com.lannobex.timer.utils.data.PresetListItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * collectionIds is the local collection list searched by id, response is an earlier result whose
 * data is read as the preset list, and uid, presetItemIds and presetListIdentifiers are only
 * passed on to the next stage.
 */
class CollectionsCollector(
    private val viewModel: MainViewModel,
    private val collectionIds: List<CollectionItem>,
    private val continuation: FlowCollector<Response>,
    private val collectionId: String,
    private val response: Response,
    private val uid: String,
    private val presetItemIds: List<PresetListItem>,
    private val presetListIdentifiers: List<PresetItem>
) : FlowCollector<Response> {

    /**
     * The flow calls this once per upstream value, and each value is handled in the collecting
     * coroutine before the next is delivered.
     */
    override suspend fun emit(response: Response) {
        handleCollectionsResponse(response)
    }

    private suspend fun handleCollectionsResponse(response: Response) {
        when (response) {
            is ResponseLoading -> {
                // Loading only logs; nothing reaches the continuation until a result or a failure
                // arrives.
                Log.d("MainViewModel", "getCollectionsFromFirestore(uid) Loading")
            }
            is FetchResult<*> -> {
                // sharedCollectionItem becomes the first fetched collection whose id equals
                // collectionId, or null when data is null or nothing matches; it is stored before
                // any check, so it is also set on the failure paths below.
                Log.d("MainViewModel", "getCollectionsFromFirestore(uid) Success")
                // Fetch collection from Firestore
                viewModel.sharedCollectionItem =
                    (response.data as List<CollectionItem>?)?.find { it.id == collectionId }

                // Fetch local collection
                val localCollectionItem = collectionIds.find { it.id == collectionId }

                // Check if the shared collection exists
                val sharedCollections = response.data as Collection<*>?
                if (sharedCollections.isNullOrEmpty() || viewModel.sharedCollectionItem == null) {
                    // Collection is missing
                    continuation.emit(
                        ResponseFailure("LINK_ERROR_CONTENT_MISSING", null)
                    )
                    return
                } else if (viewModel.sharedCollectionItem!!.presetItemList.isEmpty()) {
                    // Check if this collection contains the same collection item id from Firestore
                    val containsSharedCollectionId =
                        viewModel.containsCollectionItemId(collectionId, collectionIds)
                    // When a local collection has the same id, the two items decide the outcome:
                    // equal gives ALREADY_SHARED, different gives UPDATE_CONTENT, which travels as
                    // a ResponseFailure code like the errors. localCollectionItem!! needs a local
                    // item with collectionId whenever containsCollectionItemId returns true.
                    if (containsSharedCollectionId) {
                        // Check if collections items are the same
                        val isSharedCollectionItemDuplicate = viewModel
                            .areCollectionItemsEqual(
                                viewModel.sharedCollectionItem!!,
                                localCollectionItem!!
                            )
                        if (isSharedCollectionItemDuplicate) {
                            // Shared collection item is a duplicate
                            continuation.emit(
                                ResponseFailure("LINK_ERROR_CONTENT_ALREADY_SHARED", null)
                            )
                        } else {
                            // Shared collection item is not a duplicate
                            // Ask user to overwrite
                            continuation.emit(
                                ResponseFailure("LINK_EVENT_UPDATE_CONTENT", null)
                            )
                        }
                        return
                    }

                    // Check if number of collections exceeds 500
                    if (viewModel.getCollectionsSize() + 1 > 500) {
                        // With getCollectionsSize() at 499 the sum is 500 and passes; at 500 it is
                        // 501 and fails, so importing keeps at most 500 collections.
                        continuation.emit(
                            ResponseFailure("LINK_ERROR_LIST_SIZE_COLLECTIONS", null)
                        )
                        return
                    }

                    // Otherwise process the shared content and emit success
                    viewModel.processSharedContent()

                    // Success is emitted only after processSharedContent returns and a 300 ms
                    // pause, and it carries no data.
                    delay(300)

                    continuation.emit(
                        FetchResult(null)
                    )
                } else {
                    // Create a list of preset list identifiers
                    val presetItemListIdentifiers =
                        viewModel.sharedCollectionItem!!.presetItemList.map { it.id }

                    // Fetch shared preset item list
                    ((this.response as FetchResult<*>).data as List<PresetListItem>).forEach {
                            // Reads the constructor's response, not the one just emitted: it must
                            // be a FetchResult whose data is a List<PresetListItem>, or the cast
                            // throws. Presets whose id is in the shared collection are appended to
                            // sharedPresetList, which must already be non-null; the emptiness
                            // check below sees the whole list, including any entries present
                            // before this call.
                            preset -> if (presetItemListIdentifiers.contains(preset.id)) {
                        viewModel.sharedPresetList!!.add(preset)
                    }
                    }

                    // Check if the shared preset item list is empty
                    if (viewModel.sharedPresetList!!.isEmpty()) {
                        // The shared preset item list doesn't contain any of the collection presets
                        continuation.emit(
                            ResponseFailure("LINK_ERROR_CONTENT_MISSING", null)
                        )
                    } else {
                        // Fetch preset list
                        viewModel.firebaseRepository.getPresetItemListFromFirestore(
                            presetItemListIdentifiers,
                            uid
                        ).collect(
                            PresetListCollector(
                                viewModel,
                                presetItemIds,
                                continuation,
                                collectionId,
                                collectionIds,
                                localCollectionItem,
                                presetListIdentifiers,
                                presetItemListIdentifiers
                            )
                        )
                    }
                }
            }
            is ResponseFailure -> {
                // Any fetch failure, whatever it holds, maps to LINK_ERROR_CONTENT_MISSING.
                Log.d("MainViewModel", "getCollectionsFromFirestore(uid) Failure")
                continuation.emit(
                    ResponseFailure("LINK_ERROR_CONTENT_MISSING", null)
                )
            }
        }
    }


}
