/*
 * Second stage of the shared-collection import: handles the Response of the preset-item fetch that
 * CollectionsCollector starts, stores its list in viewModel.sharedPresetItemList, and decides the
 * outcome from which shared presets already exist locally. When none do, it runs a preset-count
 * limit and then the same same-id, collection-limit and success steps as the first stage. When
 * some do, it folds duplicate checks of the collection, the presets and the preset items into one
 * code, or fetches the overlapping presets and hands the flags it computed to
 * CollectionShareCollector. It reads viewModel.sharedCollectionItem and sharedPresetList, which
 * the first stage must have set, and every outcome goes to continuation.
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
 * CollectionsCollector passes its presetItemIds as presetItems, its collectionIds as
 * presetListIds, its local match as collectionItem (null when none), its presetListIdentifiers as
 * presetItemIds, and the shared collection's preset ids as presetListIdentifiers.
 */
class PresetListCollector(
    private val viewModel: MainViewModel,
    private val presetItems: List<PresetListItem>,
    private val continuation: FlowCollector<Response>,
    private val collectionId: String,
    private val presetListIds: List<CollectionItem>,
    private val collectionItem: CollectionItem?,
    private val presetItemIds: List<PresetItem>,
    private val presetListIdentifiers: List<String>
) : FlowCollector<Response> {

    override suspend fun emit(response: Response) {
        handlePresetItemListResponse(response)
    }

    private suspend fun handlePresetItemListResponse(response: Response) {
        when (response) {
            is ResponseLoading -> {
                // Loading only logs and emits nothing.
                Log.d("MainViewModel", "getPresetItemListFromFirestore(presetItemListIdentifiers, uid) Loading")
            }
            is FetchResult<*> -> {
                // The cast needs non-null data that is an ArrayList<PresetItem>; any other data
                // throws before an outcome is emitted.
                Log.d("MainViewModel", "getPresetItemListFromFirestore(presetItemListIdentifiers, uid) Success")
                // Set shared presets to view model for comparison
                viewModel.sharedPresetItemList = response.data as ArrayList<PresetItem>

                // Ids of local presets that are also part of the shared collection
                val sharedPresetIds =
                    presetItems.filter {
                            // Example: local presets a, b, c and shared ids b, d give [b]; the
                            // order follows presetItems.
                            preset ->
                        presetListIdentifiers.contains(preset.id)}.map {
                            preset -> preset.id }

                // Empty means no local preset id appears in the shared collection's preset list.
                if (sharedPresetIds.isEmpty()) {
                    // None of the shared presets exist locally
                    // Check if collection presets exceed 500
                    if (viewModel.sharedCollectionItem!!.presetItemList.size + presetItems.size > 500) {
                        // The preset limit is checked before any collection check, e.g. 120 shared
                        // presets plus 390 local ones is 510, over 500, so
                        // LIST_SIZE_COLLECTIONS_PRESETS.
                        continuation.emit(
                            ResponseFailure("LINK_ERROR_LIST_SIZE_COLLECTIONS_PRESETS", null)
                        )
                        return
                    }

                    // Check if this collection contains the same collection item id from Firestore
                    val containsSharedCollectionId =
                        viewModel.containsCollectionItemId(collectionId, presetListIds)
                    // Same rule as the first stage: equal items give ALREADY_SHARED, different
                    // ones UPDATE_CONTENT, and collectionItem!! needs the local match to be
                    // non-null here.
                    if (containsSharedCollectionId) {
                        // Check if collections items are the same
                        val isSharedCollectionItemDuplicate = viewModel
                            .areCollectionItemsEqual(
                                viewModel.sharedCollectionItem!!,
                                collectionItem!!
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
                        // At most 500 collections after adding one: 499 existing passes, 500
                        // fails.
                        continuation.emit(
                            ResponseFailure("LINK_ERROR_LIST_SIZE_COLLECTIONS", null)
                        )
                        return
                    }

                    // Otherwise process the shared content and emit success
                    viewModel.processSharedContent()

                    // Success comes only after processSharedContent and a 300 ms pause, and
                    // carries no data.
                    delay(300)

                    continuation.emit(
                        FetchResult(null)
                    )
                } else {
                    // Ids of the shared presets to fetch
                    val presetIdsToFetch =
                        presetItems.filter {
                                // Ids of local presets whose id is in the shared collection; these
                                // are the ids sent to the next fetch.
                                preset ->
                            presetListIdentifiers.contains(preset.id)}.map {
                                preset -> preset.id }

                    // Compare presets
                    val isSharedPresetsDuplicate = viewModel.comparePresetLists(
                        presetItems,
                        viewModel.sharedPresetList!!,
                        sharedPresetIds
                    )

                    // Check if this collection contains the same collection item id from Firestore
                    val containsSharedCollectionId = viewModel.containsCollectionItemId(
                        collectionId,
                        presetListIds
                    )

                    // Check if collection items are duplicates and the collection already exists
                    val isCollectionItemAndIdDup = if (containsSharedCollectionId) {
                        // The items are compared only when the id exists locally, so
                        // collectionItem!! is not reached when no local collection matches;
                        // otherwise the flag is false.
                        viewModel.areCollectionItemsEqual(collectionItem!!, viewModel.sharedCollectionItem!!)
                    } else {
                        false
                    }

                    // With no ids to fetch, the outcome follows three flags: the collection match,
                    // comparePresetLists over presetItems, sharedPresetList and sharedPresetIds,
                    // and comparePresetItemLists over presetItemIds, sharedPresetItemList and
                    // sharedPresetIds. Otherwise the ids are fetched without uid, the flags go to
                    // CollectionShareCollector, and this call suspends until that flow completes.
                    if (presetIdsToFetch.isEmpty()) {
                        // Compare second set of presets
                        val isSharedPresetItemDup = viewModel.comparePresetItemLists(
                            presetItemIds,
                            viewModel.sharedPresetItemList!!,
                            sharedPresetIds
                        )

                        // All three comparisons equal means the content is already present.
                        if (isCollectionItemAndIdDup && isSharedPresetsDuplicate && isSharedPresetItemDup) {
                            continuation.emit(
                                ResponseFailure("LINK_ERROR_CONTENT_ALREADY_SHARED", null)
                            )
                        } else if (
                            !isCollectionItemAndIdDup &&
                            !containsSharedCollectionId &&
                            isSharedPresetsDuplicate &&
                            isSharedPresetItemDup
                        ) {
                            // Check if collection presets exceed 500
                            if (viewModel.sharedCollectionItem!!.presetItemList.size + presetItems.size > 500) {
                                // Reached only when the id is absent locally and both preset
                                // comparisons are equal; the same preset limit applies, e.g. 120 +
                                // 390 = 510 fails.
                                continuation.emit(
                                    ResponseFailure("LINK_ERROR_LIST_SIZE_COLLECTIONS_PRESETS", null)
                                )
                                return
                            }

                            // Check if this collection contains the same collection item id from Firestore
                            val containsSharedCollectionId =
                                viewModel.containsCollectionItemId(collectionId, presetListIds)
                            if (containsSharedCollectionId) {
                                // Check if collections items are the same
                                val isSharedCollectionItemDuplicate = viewModel
                                    .areCollectionItemsEqual(
                                        viewModel.sharedCollectionItem!!,
                                        collectionItem!!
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
                                // Here the success sits in the else branch instead of following a
                                // return, but the order of checks is the same.
                                continuation.emit(
                                    ResponseFailure("LINK_ERROR_LIST_SIZE_COLLECTIONS", null)
                                )
                            } else {
                                // Otherwise process the shared content and emit success
                                viewModel.processSharedContent()

                                delay(300)

                                continuation.emit(
                                    FetchResult(null)
                                )
                            }
                        } else {
                            // Any other mix of flags, e.g. an equal collection but one preset
                            // comparison false, asks for an update.
                            continuation.emit(
                                ResponseFailure("LINK_EVENT_UPDATE_CONTENT", null)
                            )
                        }
                    } else {
                        // Fetch the preset items of the shared presets
                        viewModel.firebaseRepository.getPresetItemListFromFirestore(
                            presetIdsToFetch
                        ).collect(
                            CollectionShareCollector(
                                viewModel,
                                sharedPresetIds,
                                isCollectionItemAndIdDup,
                                isSharedPresetsDuplicate,
                                continuation,
                                containsSharedCollectionId,
                                presetIdsToFetch,
                                presetItems
                            )
                        )
                    }
                }
            }
            is ResponseFailure -> {
                // Failures map to LINK_ERROR_CONTENT_MISSING, as in the first stage.
                Log.d("MainViewModel", "getPresetItemListResponse(presetItemListIdentifiers, uid) Failure")
                continuation.emit(
                    ResponseFailure("LINK_ERROR_CONTENT_MISSING", null)
                )
            }
        }
    }
}
