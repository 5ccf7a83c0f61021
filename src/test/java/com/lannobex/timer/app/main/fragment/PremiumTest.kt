/*
 * Robolectric tests of the premium screens: the subscription overview read from a user's Firestore
 * document, the remove-ads offer, the subscription plans, and how a purchase the store reports
 * turns premium on. BillingClient.addPurchaseForTest adds a purchase that the app finds when it
 * next reads purchases. The @After method removes such purchases with clearPurchasesForTest, signs
 * out and closes every controller. start builds and sets up a MainActivity and idles the main
 * looper. Screens not reachable from the bottom bar are opened with navigate on the nav controller
 * returned by dialogs.findNavController.
 */
package com.lannobex.timer.app.main.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lannobex.timer.R
import com.lannobex.timer.app.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

/** The premium screens with the billing stand-in, which answers every purchase flow unpaid. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    private val controllers = ArrayList<ActivityController<MainActivity>>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    private fun shown(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Navigates to the plans screen and returns it once shown; the cast fails if navigation did
     * not reach FragmentSubscription.
     */
    private fun openSubscription(activity: MainActivity): FragmentSubscription {
        dialogs.findNavController(activity).navigate(R.id.fragmentSubscription)
        idle()
        return shown(activity) as FragmentSubscription
    }

    @After
    fun close() {
        controllers.forEach { it.close() }
        // Removes purchases added by a test, so the next test starts without premium.
        BillingClient.clearPurchasesForTest()
        FirebaseAuth.getInstance().signOut()
    }

    /** The account's subscription overview shows the plan stored in users/{uid}. */
    @Test
    fun overviewShowsTheStoredPlan() {
        val auth = FirebaseAuth.getInstance()
        // Signs out first so that signUp starts with no user; the email made unique with nanoTime
        // avoids clashing with accounts from earlier runs.
        auth.signOut()
        val first = start()
        runBlocking { first.viewModel.firebaseRepository.signUp("Ann", "ann${System.nanoTime()}@example.com", "secret123").collect() }
        val user = FirebaseFirestore.getInstance().collection("users").document(auth.currentUser!!.uid)
        // A monthly subscription the store reports (added by this test): the app writes it to the user.
        BillingClient.addPurchaseForTest("premium_subscription_monthly")
        // The purchase is added before this second start, so the new activity finds it when it
        // reads purchases.
        val activity = start()
        // Polls the user document up to 500 times, sleeping 20 ms and idling on each miss, about
        // 10 s in all, because the plan is written in the background.
        for (i in 0 until 500) if (user.get().result.getString("subscriptionPlan") != "monthly-premium-plan") { Thread.sleep(20); idle() }
        assertEquals("monthly-premium-plan", user.get().result.getString("subscriptionPlan"))
        dialogs.findNavController(activity).navigate(R.id.fragmentSubscriptionOverview)
        idle()
        val overview = shown(activity) as FragmentSubscriptionOverview
        // The stored plan value "monthly-premium-plan" appears as "Monthly" and "Active" on the
        // overview.
        assertEquals("Monthly", overview.binding.subscriptionOverviewPlanText.text.toString())
        assertEquals("Active", overview.binding.subscriptionOverviewStatusText.text.toString())
        assertEquals(View.VISIBLE, overview.binding.subscriptionOverviewButtonManage.visibility)
        overview.binding.subscriptionOverviewButtonManage.performClick()
        idle()
        // Manage leads to the plans screen in the same nav host.
        assertTrue(shown(activity) is FragmentSubscription)
    }

    @Test
    fun purchasesEndUnpaidAndOnlyAnOwnedPurchaseTurnsPremiumOn() {
        val activity = start()
        // With no purchase, the banner ad shows in MainActivity and the premium banner shows in
        // settings.
        assertEquals(View.VISIBLE, activity.binding.mainBannerAdView.visibility)
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.fragmentSettings
        idle()
        val settings = shown(activity) as FragmentSettings
        assertEquals(View.VISIBLE, settings.binding.premiumBanner.visibility)

        // The settings banner leads to the remove-ads offer with the store's price.
        settings.binding.premiumButton.performClick()
        idle()
        val information = shown(activity) as FragmentInformation
        // The remove-ads text carries the price returned by BillingClient.
        assertEquals("Remove ads for 1.99 USD", information.binding.b.text.toString())
        information.binding.b.performClick()
        idle()
        // After the unpaid purchase flow the button stays visible and premiumLiveData stays false.
        assertEquals(View.VISIBLE, information.binding.b.visibility)
        assertFalse(activity.viewModel.premiumLiveData.value!!)

        // The plans with both prices; monthly picked and bought: cancelled, the plans show again.
        val subscription = openSubscription(activity)
        assertEquals("1.49 USD", subscription.binding.premiumMonthlyPrice.text.toString())
        assertEquals("9.99 USD", subscription.binding.premiumYearlyPrice.text.toString())
        // Picking the monthly card sets the main button to Subscribe; buying through it also ends
        // unpaid, so the plans stay on screen and the ad remains.
        subscription.binding.premiumCardViewMonthly.performClick()
        assertEquals("Subscribe", subscription.binding.premiumButtonSubscribe.text.toString())
        subscription.binding.premiumButtonSubscribe.performClick()
        idle()
        assertEquals(View.VISIBLE, subscription.binding.premiumCardViewMonthly.visibility)
        assertFalse(activity.viewModel.premiumLiveData.value!!)
        assertEquals(View.VISIBLE, activity.binding.mainBannerAdView.visibility)

        // A monthly subscription the store reports (added by this test): read again on opening
        // the screen, acknowledged, premium on, the plan offers its cancellation.
        val purchase = BillingClient.addPurchaseForTest("premium_subscription_monthly")
        // Going back and opening the plans screen again makes it read purchases once more, which
        // finds the one just added.
        dialogs.findNavController(activity).navigateUp()
        idle()
        val owned = openSubscription(activity)
        // Waits up to about 10 s, in 20 ms steps, for the app to acknowledge the purchase object
        // that addPurchaseForTest returned, then idles so main-looper work has run before the
        // checks.
        for (i in 0 until 500) if (!purchase.isAcknowledged) Thread.sleep(20)
        idle()
        assertTrue(purchase.isAcknowledged)
        assertTrue(activity.viewModel.premiumLiveData.value!!)
        // With the subscription owned, the same button offers cancellation instead of Subscribe.
        assertEquals("Cancel subscription", owned.binding.premiumButtonSubscribe.text.toString())

        // A new start with the purchase: no banner ad.
        val next = start()
        assertEquals(View.GONE, next.binding.mainBannerAdView.visibility)
    }
}
