/*
 * Checks a shared preset link before loading the owner's presets, emitting loading first and then
 * one failure or the handler's results.
 */
package app.sync

import com.lannobex.timer.firebase.Response
import app.account.ResponseFailure
import app.account.ResponseLoading
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Response>.presetLinkCheck(
    isPremium: Boolean,
    user: FirebaseUser?,
    uid: String,
    viewModel: MainViewModel,
    type: String,
    itemId: String
) {
        emit(ResponseLoading())
        // The checks run in order: premium first, then a signed-in user (a failure with no code),
        // then a link to the user's own uid.
        if (!isPremium) emit(ResponseFailure("LINK_ERROR_NO_PREMIUM")) else {
            if (user == null) emit(ResponseFailure()) else {
                if (user.uid == uid) emit(ResponseFailure("LINK_ERROR_SAME_USER")) else {
                    // The handler receives this collector, so it can emit its results into the
                    // same flow.
                    viewModel.firebaseRepository.getPresetListFromFirestore(uid)
                        .collect(
                            PresetResponseHandler(
                                this, viewModel, type, itemId, uid
                            )
                        )
                }
            }
        }
}
