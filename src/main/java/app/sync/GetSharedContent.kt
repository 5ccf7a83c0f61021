/*
 * Runs the shared-link check for another user's preset and sends each Response it produces, from
 * loading to success or failure, into the LiveData scope.
 */
package app.sync

import android.util.Log
import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.firebase.Response
import app.data.preset.ResponseCollector
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import kotlinx.coroutines.flow.flow

suspend fun getSharedContent(
    scope: LiveDataScope<Response>,
    isPremium: Boolean,
    uid: String,
    type: String,
    itemId: String,
    viewModel: MainViewModel
) {
    Log.d("MainViewModel", "getSharedContent()\n" + "uid: " + uid + "\n" + "type: " + type + "\n" + "itemId: " + itemId + "\n")
    // The flow is cold, so the link check starts only when collect is called on the next line.
    flow {
        presetLinkCheck(isPremium, viewModel.user, uid, viewModel, type, itemId)
    }.collect(ResponseCollector(scope))
}
