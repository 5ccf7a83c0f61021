/*
 * Turns each Response from fetching one shared preset by uid into a verdict sent to responseFlow.
 * A fetched preset replaces viewModel.sharedPresetItemList with a one-item list, and responseUid
 * is then looked up among the old list entries and old presets. A match in both compares fetched
 * and processed values with the stored ones. A list match alone hands off to a Firestore lookup
 * through PresetResponseHandler. No list match imports the content if the preset limit allows. A
 * null preset or a failed fetch both report LINK_ERROR_CONTENT_MISSING.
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

class PresetItemShareCollector(
  private val responseFlow: FlowCollector<Response>,
  private val viewModel: MainViewModel,
  private val responseUid: String,
  private val oldPresetListItemList: List<PresetListItem>,
  private val oldPresetItemList: List<PresetItem>,
  private val processedPresetListItem: PresetListItem?,
) : FlowCollector<Response> {
  override suspend fun emit(value: Response) {
    when (value) {
      is ResponseLoading -> {
        Log.d("MainViewModel", "getPresetItemResponse(uid) Loading")
      }
      is FetchResult<*> -> {
        Log.d("MainViewModel", "getPresetItemResponse(uid) Success")
        // A successful result with null data is treated the same as a missing preset.
        val presetItem = value.data as PresetItem?
        if (presetItem != null) {
          // First save the shared preset item in the share preset item list
          viewModel.sharedPresetItemList = arrayListOf()
          // Earlier shared presets are discarded, so the list holds exactly this one item.
          viewModel.sharedPresetItemList!!.add(presetItem)
          // Only save the preset list item in case there is no duplicating entry
          if (viewModel.containsPresetListItemId(responseUid, oldPresetListItemList)) {
            // Stays null if no entry has this id; it is passed on as is to PresetResponseHandler,
            // but the equality check below unwraps it with !!.
            val oldPresetListItem = oldPresetListItemList.firstOrNull { presetListItem ->
              presetListItem.id == responseUid
            }
            if (viewModel.containsPresetItemId(responseUid, oldPresetItemList)) {
              val oldPresetItem = oldPresetItemList.firstOrNull { presetItem -> presetItem.id == responseUid }
              // Both must match for the already-shared error; processedPresetListItem must be
              // non-null here or !! throws.
              if (viewModel.arePresetItemsEqual(presetItem, oldPresetItem!!) &&
                viewModel.arePresetListItemsEqual(processedPresetListItem!!, oldPresetListItem!!)) {
                responseFlow.emit(ResponseFailure("LINK_ERROR_CONTENT_ALREADY_SHARED", null))
              } else {
                // A difference in either the preset or its list entry is reported as an update
                // event inside a ResponseFailure.
                responseFlow.emit(ResponseFailure("LINK_EVENT_UPDATE_CONTENT", null))
              }
            } else {
              // When there is no preset with the same uid, check the preset stored in Firestore
              viewModel.firebaseRepository.getPresetItemFromFirestore(responseUid)
                .collect(PresetResponseHandler(viewModel, presetItem, processedPresetListItem,
                  oldPresetListItem, responseFlow))
            }
          } else {
            // Before going any further, see that there is space for more presets to save.
            if (viewModel.getPresetListSize() + 1 <= 500) {
              // Runs only when one more preset fits: 499 stored presets give 500 and pass, 500
              // give 501 and emit LINK_ERROR_LIST_SIZE_PRESETS.
              viewModel.processSharedContent()
              delay(300)
              responseFlow.emit(FetchResult(null))
            } else {
              responseFlow.emit(ResponseFailure("LINK_ERROR_LIST_SIZE_PRESETS", null))
            }
          }
        } else {
          responseFlow.emit(ResponseFailure("LINK_ERROR_CONTENT_MISSING", null))
        }
      }
      is ResponseFailure -> {
        Log.d("MainViewModel", "getPresetItemResponse(uid) Failure")
        responseFlow.emit(ResponseFailure("LINK_ERROR_CONTENT_MISSING", null))
      }
    }
  }
}
