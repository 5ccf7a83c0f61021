/*
 * Waits 300 ms, and if no billing state has arrived yet it shows the progress indicator and
 * requests the state. After four more seconds it hides the indicator and shows an error dialog if
 * the state is still null.
 */
package app.ui.listeners

import android.view.View
import app.ui.ActivityHelper
import com.lannobex.timer.R
import com.lannobex.timer.app.main.fragment.FragmentSubscription
import kotlinx.coroutines.delay

internal suspend fun subscriptionBillingCheck(fragment: FragmentSubscription) {
    delay(300L)
    if (fragment.billingState == null) {
        fragment.binding.progressIndicator.visibility = View.VISIBLE
        fragment.viewModel.getBillingConnectionState()
    }

    delay(4000L)
    // The indicator is hidden whether or not the state arrived, so it does not stay visible after
    // this wait.
    if (fragment.binding.progressIndicator.visibility == View.VISIBLE) fragment.binding.progressIndicator.visibility = View.GONE
    if (fragment.billingState == null) {
        // Network availability picks which title and message pair is shown.
        if (ActivityHelper.isNetworkAvailable(fragment.requireContext())) {
            val headline: String = fragment.getString(R.string.dialogErrorTitle)
            val message: String = fragment.getString(R.string.dialogMessageErrorNetwork)
            fragment.showErrorDialog(headline, message, null, true)
        } else {
            val headline: String = fragment.getString(R.string.dialogTitleErrorConnection)
            val message: String = fragment.getString(R.string.dialogMessageErrorConnection)
            fragment.showErrorDialog(headline, message, null, true)
        }
    }
}
