/*
 * Waits 300 ms and asks the view model for the billing connection state if the fragment has none
 * yet. About four seconds later it shows an error dialog if the state is still null.
 */
package app.ui.listeners

import app.ui.ActivityHelper
import com.lannobex.timer.R
import com.lannobex.timer.app.main.fragment.FragmentInformation
import kotlinx.coroutines.delay

internal suspend fun informationBillingCheck(fragment: FragmentInformation) {
    delay(300L)
    if (fragment.billingState == null) {
        fragment.viewModel.getBillingConnectionState()
    }

    delay(4000L)
    if (fragment.billingState == null) {
        // Whether a network is reported as available decides which title and message pair the
        // dialog shows.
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
