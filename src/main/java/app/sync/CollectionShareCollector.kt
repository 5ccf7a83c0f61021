/*
 * Turns each Response from fetching a shared collection's presets into one verdict sent to
 * emitter. Loading is only logged, and a failure becomes a ResponseFailure with no code. On
 * success the fetched items are first added to viewModel.presetItemRepository. The whole
 * repository is then compared with viewModel.sharedPresetItemList and junctionPresetItemsUid. The
 * constructor flags pick an already-shared error, an import, or an update event checked against
 * the 500-preset limit.
 */
package app.sync

import android.util.Log
import app.account.FetchResult
import app.account.ResponseFailure
import app.account.ResponseLoading
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.utils.data.PresetItem
import com.lannobex.timer.utils.data.PresetListItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CollectionShareCollector(
  private val viewModel: MainViewModel,
  private val junctionPresetItemsUid: List<String>,
  private val localCreation: Boolean,
  private val hasContentBeenShared: Boolean,
  private val emitter: FlowCollector<Response>,
  private val ignoreUpdate: Boolean,
  private val blacklist: List<String>,
  private val whitelist: List<PresetListItem>,
) : FlowCollector<Response> {
  override suspend fun emit(value: Response) {
    when (value) {
      is ResponseLoading -> {
        Log.d("MainViewModel", "getPresetItemListFromFirestore(presetItemListFilter) Loading")
      }
      is FetchResult<*> -> {
        Log.d("MainViewModel", "getPresetItemListFromFirestore(presetItemListFilter) Success")
        // The data must be an ArrayList of PresetItem; any other type throws ClassCastException
        // here.
        val presetItemsInCollection = value.data as ArrayList<PresetItem>
        // Save preset items from external collection into preset item repository
        for (presetItem in presetItemsInCollection) {
          viewModel.presetItemRepository.addItem(presetItem)
        }
        // The comparison reads the repository after the additions above;
        // viewModel.sharedPresetItemList must be non-null or the !! throws.
        val externalPresetItems = viewModel.presetItemRepository.getAllItems()
        val externalPresetItemsUid = viewModel.sharedPresetItemList!!
        val itemsAreEqual = viewModel.comparePresetItemLists(
          externalPresetItems, externalPresetItemsUid, junctionPresetItemsUid)
        if (localCreation && hasContentBeenShared && itemsAreEqual) {
          emitter.emit(ResponseFailure("LINK_ERROR_CONTENT_ALREADY_SHARED", null))
        } else if (!localCreation && !ignoreUpdate && hasContentBeenShared && itemsAreEqual) {
          // Before going any further, see that there is space for more sets to save.
          if (viewModel.getCollectionsSize() + 1 <= 500) {
            // The import runs only when one more collection fits: 499 stored collections give 500
            // and pass, 500 give 501 and fail.
            viewModel.processSharedContent()
            delay(300)
            emitter.emit(FetchResult(null))
          } else {
            emitter.emit(ResponseFailure("LINK_ERROR_LIST_SIZE_COLLECTIONS", null))
          }
        } else {
          val oldCollection = viewModel.sharedCollectionItem!!
          // Presets left after removing the blacklisted ones, plus the whitelisted ones, must fit
          // in 500. For example 480 - 5 + 30 = 505 yields
          // LINK_ERROR_LIST_SIZE_COLLECTIONS_PRESETS, while 480 - 5 + 20 = 495 passes.
          val oldSize = oldCollection.presetItemList.size - blacklist.size
          if (oldSize + whitelist.size <= 500) {
            // The update event travels as a ResponseFailure carrying its code, not as a
            // FetchResult.
            emitter.emit(ResponseFailure("LINK_EVENT_UPDATE_CONTENT", null))
          } else {
            emitter.emit(ResponseFailure("LINK_ERROR_LIST_SIZE_COLLECTIONS_PRESETS", null))
          }
        }
      }
      is ResponseFailure -> {
        Log.d("MainViewModel", "getPresetItemListResponse(presetItemListFilter) Failure")
        emitter.emit(ResponseFailure(null, null))
      }
    }
  }
}
