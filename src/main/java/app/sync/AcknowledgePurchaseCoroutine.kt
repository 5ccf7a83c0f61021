package app.sync

import com.android.billingclient.api.Purchase
import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Acknowledges a purchase from Google Play using the provided purchase object.
 * @param viewModel Main view model with [MainViewModel.billingClient].
 * @param purchase a purchase object obtained from Google Play.
 */
suspend fun acknowledgePurchaseCoroutine(
    viewModel: MainViewModel,
    purchase: Purchase,
) {
    // This call suspends until Google Play answers. The result of the acknowledgement is not
    // checked here, so a failure is not reported to the caller.
    viewModel.billingClient.acknowledgePurchase(
        purchase,
    )
}
