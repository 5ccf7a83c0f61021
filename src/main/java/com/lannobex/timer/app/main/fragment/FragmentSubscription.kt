/*
 * Shows a subscription screen with a yearly and a monthly plan card, one shared action button, a
 * disclaimer and a terms link. It fills that screen from billing state held in the activity-scoped
 * view model. An observer waits until the billing connection is up and the purchase list and both
 * product details are present. initializeView then formats prices and gives each plan a button
 * role (subscribe, resubscribe, change or cancel) based on the first purchase and its auto-renew
 * flag, and highlights a card. The highlighted card is tracked by the view model's
 * yearlySurrounded and monthlySurrounded flags, and the action button reads them to choose a plan.
 * Subscribe and change start a purchase and hide the content until a cancel or success flag brings
 * it back. Cancel and resubscribe open the store's subscription page and set onCancel, so onPause
 * finishes the task.
 */
package com.lannobex.timer.app.main.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lannobex.timer.R
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.billing.BillingState
import com.lannobex.timer.databinding.DialogMessageBinding
import com.lannobex.timer.databinding.FragmentSubscriptionBinding
import app.ui.ActivityHelper
import theme.ThemeColors
import app.ui.listeners.SubscriptionButton
import ui.ViewUtils
import app.ui.ActivityHelper as FeedbackUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Keep
class FragmentSubscription : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter below throws if it is read
     * outside that window.
     */
    private var _binding: FragmentSubscriptionBinding? = null

    /**
     * Assigned only by the billing observer in establishBillingConnection; initializeView and
     * subscribeOnClick read it, and reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingState: BillingState

    /**
     * Becomes true just before the store's subscription page is launched, so the onPause that
     * follows finishes the whole task.
     */
    private var onCancel = false

    /**
     * Shared with the host activity, so the card-selection flags kept there outlive a single view
     * of this fragment.
     */
    val viewModel: MainViewModel by activityViewModels()

    /**
     * Replaced in onCreateView before any button model is built; it picks the text color for every
     * button role except cancel.
     */
    var themeValue: Int = 5
    var nightMode: Int = 2

    /**
     * These tags are stored in SubscriptionButton.buttonState, and subscribeOnClick compares
     * against them to choose between launching a purchase and opening the store page.
     */
    private val buttonStateSubscribe: String = "subscribe"
    private val buttonStateResubscribe: String = "resubscribe"
    private val buttonStateChangeSubscription: String = "change"
    private val buttonStateCancelSubscription: String = "cancel"

    /**
     * One button model per plan; the single on-screen button copies whichever model belongs to the
     * highlighted card. initializeView assigns both together, or neither when it returns early.
     */
    private lateinit var subscriptionButtonYearly: SubscriptionButton
    private lateinit var subscriptionButtonMonthly: SubscriptionButton

    /**
     * Mirrors the view model's haptic setting through an observer; every click handler here checks
     * it before vibrating.
     */
    @JvmField
    var hapticFeedback: Boolean = false

    /**
     * Swaps the shared button and disclaimer to the given plan. The guard makes taps that arrive
     * before initializeView has built both models do nothing. A plan string other than the two
     * known ones leaves the button unchanged but still shows it again.
     */
    private fun changeSubscriptionInterface(subscriptionPlan: String) {

        Log.d(TAG, "subscriptionPlan $subscriptionPlan")

        if (this::subscriptionButtonYearly.isInitialized && this::subscriptionButtonMonthly.isInitialized) {

            binding.premiumButtonSubscribeLayout.visibility = View.INVISIBLE
            binding.premiumTextViewDisclaimer.visibility = View.INVISIBLE

            if (subscriptionPlan == "yearly-premium-plan") {

                setButtonSubscribeYearly()
            } else if (subscriptionPlan == "monthly-premium-plan") {


                setButtonSubscribeMonthly()
            }

            binding.premiumButtonSubscribeLayout.visibility = View.VISIBLE
            binding.premiumTextViewDisclaimer.visibility = View.VISIBLE
        }
    }

    /**
     * true hides the loading placeholders and shows the plan cards, disclaimer, terms link and
     * button; false does the reverse. INVISIBLE keeps the layout's size while loading.
     */
    fun changeVisibility(toVisible: Boolean) {

        if (toVisible) {

            binding.premiumCardViewYearlyLoading.visibility = View.INVISIBLE
            binding.premiumCardViewMonthlyLoading.visibility = View.INVISIBLE

            binding.premiumCardViewYearly.visibility = View.VISIBLE
            binding.premiumCardViewMonthly.visibility = View.VISIBLE

            binding.premiumTextViewDisclaimer.visibility = View.VISIBLE
            binding.premiumTextViewTermsConditions.visibility = View.VISIBLE

            binding.premiumButtonSubscribeLayout.visibility = View.VISIBLE

        } else {

            binding.premiumCardViewYearlyLoading.visibility = View.VISIBLE
            binding.premiumCardViewMonthlyLoading.visibility = View.VISIBLE

            binding.premiumCardViewYearly.visibility = View.INVISIBLE
            binding.premiumCardViewMonthly.visibility = View.INVISIBLE

            binding.premiumTextViewDisclaimer.visibility = View.INVISIBLE
            binding.premiumTextViewTermsConditions.visibility = View.INVISIBLE

            binding.premiumButtonSubscribeLayout.visibility = View.INVISIBLE
        }

    }

    /**
     * Each billing emission is stored first. The screen is built only when the client is
     * connected, the purchase list is non-null (an empty list passes and leads to the default
     * state), and both product details exist. After that, a connection-state request starts.
     */
    private fun establishBillingConnection() {

        viewModel.billingStateLiveData.observe(viewLifecycleOwner, Observer {

            billingState = it

            // A canceled purchase hides the content here. If the billing data is complete, the
            // initializeView call below shows it again.
            if (viewModel.purchaseCanceled.value == true) {

                changeVisibility(false)
            }

            if (viewModel.billingClient.isConnectionEstablished && it.purchasesSubscription != null) {



                if (it.yearlyProductDetails != null && it.monthlyProductDetails != null) {

                    initializeView()
                }
            }
        })

        // Runs in lifecycleScope, so the request is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {

            viewModel.getBillingConnectionState()
        }
    }

    val binding: FragmentSubscriptionBinding get() = _binding!!

    /**
     * On the first call (neither flag set), the given plan is highlighted and recorded in the view
     * model. On later calls the stored choice wins, and the argument is ignored. Example: the user
     * tapped monthly, then billing state re-emits with a yearly purchase, and monthly stays
     * highlighted.
     */
    private fun initializeSurroundedCardView(subscriptionPlan: String) {
        if (!viewModel.yearlySurrounded && !viewModel.monthlySurrounded) {
            if (subscriptionPlan=="yearly-premium-plan") {
                viewModel.yearlySurrounded = true
                binding.premiumCardViewYearly.setSurrounded(true)
                binding.premiumCardViewMonthly.setSurrounded(false)
                setButtonSubscribeYearly()
            } else {
                viewModel.monthlySurrounded = true
                binding.premiumCardViewMonthly.setSurrounded(true)
                binding.premiumCardViewYearly.setSurrounded(false)
                setButtonSubscribeMonthly()
            }
        } else {
            binding.premiumCardViewYearly.setSurrounded(false)
            binding.premiumCardViewMonthly.setSurrounded(false)
            if (viewModel.yearlySurrounded) {
                binding.premiumCardViewYearly.setSurrounded(true)
                changeSubscriptionInterface("yearly-premium-plan")
            } else {
                binding.premiumCardViewMonthly.setSurrounded(true)
                changeSubscriptionInterface("monthly-premium-plan")
            }
        }
    }

    /**
     * Builds the screen from billingState, using the first offer's first pricing phase for each
     * product. Callers must make sure both product details are non-null, as the billing observer
     * does.
     */
    fun initializeView() {

        val PriceYearly: String
        val PriceMonthly: String

        val yearlyPricingInfo = billingState.yearlyProductDetails!!.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
        val monthlyPricingInfo = billingState.monthlyProductDetails!!.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]

        // These are ISO currency codes. Prices in these currencies are shown as a two-decimal
        // amount followed by the code; any other currency uses the store's own formatted price.
        val countries = listOf("AUD", "CAD", "CHF", "EUR","GBP", "NZD", "SEK", "USD")

        if (countries.contains(yearlyPricingInfo.priceCurrencyCode)) {

            // Micros are divided by 1,000,000. For example, 29990000 becomes 29.99 and shows as
            // "29.99 EUR". The replace turns a comma decimal separator from locale formatting back
            // into a dot.
            PriceYearly = "${
                String.format(
                    "%.2f",
                    (yearlyPricingInfo.priceAmountMicros).toFloat() / 1000000
                )
            }"
                .replace(",", ".") + " ${yearlyPricingInfo.priceCurrencyCode}"

        } else {

            PriceYearly = yearlyPricingInfo.formattedPrice!!
        }

        if (countries.contains(monthlyPricingInfo.priceCurrencyCode)) {

            PriceMonthly = "${
                String.format(
                    "%.2f",
                    (monthlyPricingInfo.priceAmountMicros).toFloat() / 1000000
                )
            }"
                .replace(",", ".") + " ${monthlyPricingInfo.priceCurrencyCode}"

        } else {

            PriceMonthly = monthlyPricingInfo.formattedPrice!!
        }

        Log.d(TAG, "priceYearly $PriceYearly")
        Log.d(TAG, "priceMonthly $PriceMonthly")

        binding.premiumYearlyPrice.text = PriceYearly
        binding.premiumMonthlyPrice.text = PriceMonthly

        val subscriptionPlan: String

        // With no purchases, yearly is the default highlight and both plans offer a plain
        // subscribe.
        if (billingState.purchasesSubscription.isNullOrEmpty()) {

            Log.d(TAG, "billingState.purchases.isNullOrEmpty() -> DEFAULT STATE")
            subscriptionPlan = "yearly-premium-plan"
            subscriptionButtonYearly = getButtonSubscribe()
            subscriptionButtonMonthly = getButtonSubscribe()

        } else {

            Log.d(TAG, "!billingState.purchases.isNullOrEmpty() -> Some purchase done")

            // Only the first purchase is examined, and its first sku is matched against each
            // product id.
            val purchase = billingState.purchasesSubscription!![0]
            Log.d(TAG, "purchase                    $purchase")
            Log.d(TAG, "purchase.isAcknowledged     ${purchase.isAcknowledged}")

            val isYearlySubscription = (billingState.yearlyProductDetails!!.productId == purchase.skus[0])
            val doesAutoRenew = purchase.isAutoRenewing

            // Owned plan with auto-renew: cancel on that plan and change on the other. Owned
            // without auto-renew: resubscribe on that plan and plain subscribe on the other.
            if (isYearlySubscription) {
                subscriptionPlan = "yearly-premium-plan"

                if (doesAutoRenew) {
                    subscriptionButtonYearly = getButtonCancelSubscription()
                    subscriptionButtonMonthly = getButtonChangeSubscription()
                } else {
                    subscriptionButtonYearly = getButtonResubscribe()
                    subscriptionButtonMonthly = getButtonSubscribe()
                }

            } else if (billingState.monthlyProductDetails!!.productId == purchase.skus[0]) {
                subscriptionPlan = "monthly-premium-plan"

                if (doesAutoRenew) {
                    subscriptionButtonMonthly = getButtonCancelSubscription()
                    subscriptionButtonYearly = getButtonChangeSubscription()
                } else {
                    subscriptionButtonMonthly = getButtonResubscribe()
                    subscriptionButtonYearly = getButtonSubscribe()
                }

            } else {
                // A purchase that matches neither product stops here, so no card is highlighted
                // and visibility is left as it was.
                return
            }
        }

        // The highlight and the button are applied before the content is revealed, so the first
        // visible frame already shows the right button.
        initializeSurroundedCardView(subscriptionPlan)

        changeVisibility(true)
    }

    /**
     * Builds a button model with a label, a theme-based text color, a background and a state tag.
     * Like the other factories, it needs an attached context.
     */
    private fun getButtonSubscribe(): SubscriptionButton {
        return SubscriptionButton(
            getString(R.string.subscriptionButtonSubscribe),
            requireContext().getColor(ThemeColors.getButtonTextColor(themeValue)),
            ContextCompat.getDrawable(requireContext(), R.drawable.button_work),
            buttonStateSubscribe
        )
    }

    private fun getButtonResubscribe(): SubscriptionButton {
        return SubscriptionButton(
            getString(R.string.subscriptionButtonResubscribe),
            requireContext().getColor(ThemeColors.getButtonTextColor(themeValue)),
            ContextCompat.getDrawable(requireContext(), R.drawable.button_work),
            buttonStateResubscribe
        )
    }

    private fun getButtonChangeSubscription(): SubscriptionButton {
        return SubscriptionButton(
            getString(R.string.subscriptionButtonChange),
            requireContext().getColor(ThemeColors.getButtonTextColor(themeValue)),
            ContextCompat.getDrawable(requireContext(), R.drawable.button_work),
            buttonStateChangeSubscription
        )
    }

    /**
     * Cancel ignores the theme and always uses the light text color on the error background.
     */
    private fun getButtonCancelSubscription(): SubscriptionButton {
        return SubscriptionButton(
            getString(R.string.subscriptionButtonCancel),
            requireContext().getColor(R.color.buttonTextColorLight),
            ContextCompat.getDrawable(requireContext(), R.drawable.button_error),
            buttonStateCancelSubscription
        )
    }

    /**
     * Needs subscriptionButtonYearly to be assigned. It also switches the disclaimer to the yearly
     * wording.
     */
    private fun setButtonSubscribeYearly() {
        with(binding) {
            premiumButtonSubscribe.text = subscriptionButtonYearly.text
            premiumButtonSubscribe.setTextColor(subscriptionButtonYearly.textColor)
            premiumButtonSubscribe.background = subscriptionButtonYearly.drawable
        }
        binding.premiumTextViewDisclaimer.text = getString(R.string.subscriptionTextViewDisclaimerYearly)
    }

    /**
     * Needs subscriptionButtonMonthly to be assigned. It also switches the disclaimer to the
     * monthly wording.
     */
    private fun setButtonSubscribeMonthly() {
        with(binding) {
            premiumButtonSubscribe.text = subscriptionButtonMonthly.text
            premiumButtonSubscribe.setTextColor(subscriptionButtonMonthly.textColor)
            premiumButtonSubscribe.background = subscriptionButtonMonthly.drawable
        }
        binding.premiumTextViewDisclaimer.text = getString(R.string.subscriptionTextViewDisclaimerMonthly)
    }

    /**
     * Shows a one-button message dialog. The dismiss button, the back key and cancellation each
     * navigate up when finishActivity is set, and any exception from navigation is swallowed.
     */
    @Suppress("SameParameterValue")
    private fun showErrorDialog(
        dialogTitle: String?,
        dialogMessage: String?,
        dialogIconId: Int? = R.drawable.ic_error_dialog,
        finishActivity: Boolean = false
    ) {
        val dialogMessageBinding = DialogMessageBinding.inflate(layoutInflater)
        val dialog = ViewUtils.createDialog(requireContext(), dialogMessageBinding)
        ViewUtils.setupDialog(
            context = requireContext(),
            dialog = dialog,
            dialogBinding = dialogMessageBinding,
            dialogTitle = dialogTitle,
            dialogMessage = SpannableStringBuilder().append(dialogMessage),
            dialogIconId = dialogIconId,
            dialogPositiveButtonText = getString(R.string.buttonDismiss),
            dialogPositiveButtonListener = { view -> if (hapticFeedback) FeedbackUtils.performHapticFeedback(view.context)
                dialog.dismiss(); if (finishActivity) {
                try { activity?.let { ViewUtils.findNavController(it).navigateUp() } } catch (e: Exception) {} } },
            onKeyListener = { _, keyCode, _ -> if (keyCode == KeyEvent.KEYCODE_BACK) { dialog.dismiss(); if (finishActivity) {
                try { activity?.let { ViewUtils.findNavController(it).navigateUp() } } catch (e: Exception) {} } }; false },
            onCancelListener = { if (finishActivity) try { activity?.let { ViewUtils.findNavController(it).navigateUp() } } catch (e: Exception) {} },
        )
    }

    /**
     * Looks up the button role for the chosen plan. Subscribe or change logs an analytics event
     * and starts the purchase flow through the view model, passing the existing purchases. Cancel
     * or resubscribe logs an event and opens the store's subscription page instead.
     */
    private fun subscribeOnClick(subscriptionPlan: String) {

        val subscriptionButtonState = when (subscriptionPlan) {
            "yearly-premium-plan"   -> subscriptionButtonYearly.buttonState
            "monthly-premium-plan"  -> subscriptionButtonMonthly.buttonState
            else                    -> null
        }

        if (subscriptionButtonState == buttonStateSubscribe || subscriptionButtonState == buttonStateChangeSubscription) {

            val productDetails = when (subscriptionPlan) {
                "yearly-premium-plan"   -> billingState.yearlyProductDetails
                "monthly-premium-plan"  -> billingState.monthlyProductDetails
                else                    -> null
            }

            if (subscriptionButtonState==buttonStateSubscribe) {
                if (subscriptionPlan=="yearly-premium-plan") {
                    viewModel.analytics.logEvent("EVENT_SUBSCRIPTION_SUBSCRIBE_YEARLY", Bundle())
                } else if (subscriptionPlan=="monthly-premium-plan") {
                    viewModel.analytics.logEvent("EVENT_SUBSCRIPTION_SUBSCRIBE_MONTHLY", Bundle())
                }
            } else if (subscriptionButtonState==buttonStateChangeSubscription) {
                if (subscriptionPlan=="yearly-premium-plan") {
                    viewModel.analytics.logEvent("EVENT_SUBSCRIPTION_CHANGE_TO_YEARLY", Bundle())
                } else if (subscriptionPlan=="monthly-premium-plan") {
                    viewModel.analytics.logEvent("EVENT_SUBSCRIPTION_CHANGE_TO_MONTHLY", Bundle())
                }
            }

            Log.d(TAG, "subscribeOnClick()\nsubscriptionPlan $subscriptionPlan\nproductDetails $productDetails")

            viewModel.buy(requireActivity(), productDetails!!, billingState.purchasesSubscription)
            // The content stays hidden until the purchaseCanceled or purchaseSuccessful observer
            // sees true.
            changeVisibility(false)

        } else if (subscriptionButtonState == buttonStateCancelSubscription || subscriptionButtonState == buttonStateResubscribe) {

            if (subscriptionButtonState==buttonStateCancelSubscription) {
                viewModel.analytics.logEvent("EVENT_SUBSCRIPTION_CANCEL", Bundle())
            } else if (subscriptionButtonState==buttonStateResubscribe) {
                viewModel.analytics.logEvent("EVENT_SUBSCRIPTION_RESUBSCRIBE", Bundle())
            }

            try {

                // Set before launching, so the onPause caused by leaving for the store finishes
                // the task.
                onCancel = true

                // The known plans get a page for their product with this app's package name
                // appended; any other plan gets the general subscriptions page.
                val cancellationUrl = when (subscriptionPlan) {
                    "yearly-premium-plan"   -> "https://play.google.com/store/account/subscriptions?sku=premium_subscription_yearly&package=" + requireActivity().application.packageName
                    "monthly-premium-plan"  -> "https://play.google.com/store/account/subscriptions?sku=premium_subscription_monthly&package=" + requireActivity().application.packageName
                    else                    -> "https://play.google.com/store/account/subscriptions"
                }

                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cancellationUrl)))
            } catch (e: Exception) {

                // Reached when no installed app can open the link; the user gets both a toast and
                // an error dialog.
                Toast
                    .makeText(requireContext(), getString(R.string.errorToastNoApp), Toast.LENGTH_SHORT)
                    .show()

                showErrorDialog(getString(R.string.dialogErrorTitle), getString(R.string.dialogMessageErrorNoAppPlayStore))
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_subscription, container, false)

        _binding = FragmentSubscriptionBinding.bind(view)

        Log.d(TAG, "onCreateView()")

        // The theme must be known before the button models are built, because their text colors
        // depend on it.
        themeValue = runBlocking { viewModel.getThemeValue() }

        viewModel.hapticFeedback.observe(viewLifecycleOwner, Observer { hapticFeedback = it })

        binding.premiumToolbarNavigation.setNavigationOnClickListener { clickedView ->
            if (hapticFeedback) FeedbackUtils.performHapticFeedback(clickedView.context)
            activity?.let { ViewUtils.findNavController(it).navigateUp() }
        }
        binding.premiumTextViewTermsConditions.setOnClickListener { clickedView ->
            if (hapticFeedback) FeedbackUtils.performHapticFeedback(clickedView.context)
            viewModel.analytics.logEvent("EVENT_TERMS_AND_CONDITIONS", Bundle())
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/view/app-terms-conditions")))
            } catch (e: Exception) {
                Toast.makeText(requireContext(), getString(R.string.errorToastNoApp), Toast.LENGTH_SHORT).show()
            }
        }

        // Colors come from theme attributes, so the cards and price texts follow the active theme.
        val primaryColor: Int = ActivityHelper.getThemeColor(requireContext(), R.attr.colorAccent)
        val textColor: Int = ActivityHelper.getThemeColor(requireContext(), R.attr.textColorPrimary)
        val cardViewBackgroundColor = ActivityHelper.getThemeColor(requireContext(), R.attr.colorBottomNavigationBackground)
        val loadingDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape)!!
        loadingDrawable.setTint(primaryColor)

        binding.premiumMonthlyTextViewMain.setTextColor(textColor)
        binding.premiumYearlyPrice.setTextColor(textColor)
        binding.premiumYearlyTextViewMain.setTextColor(textColor)
        binding.premiumMonthlyPrice.setTextColor(textColor)
        binding.premiumCardViewMonthly.setCardBackgroundColor(cardViewBackgroundColor)
        binding.premiumCardViewYearly.setCardBackgroundColor(cardViewBackgroundColor)

        // Both cards start un-highlighted; initializeSurroundedCardView applies the highlight once
        // billing data arrives.
        binding.premiumCardViewMonthly.release()
        binding.premiumCardViewYearly.release()

        // Tapping the card that is already highlighted does nothing. Otherwise the flags and
        // highlights swap, so at most one flag is true after any tap.
        binding.premiumCardViewYearly.setOnClickListener { clickedView ->
            if (hapticFeedback) FeedbackUtils.performHapticFeedback(clickedView.context)
            if (viewModel.yearlySurrounded) return@setOnClickListener

            viewModel.yearlySurrounded = true
            binding.premiumCardViewYearly.surround()

            viewModel.monthlySurrounded = false
            binding.premiumCardViewMonthly.release()

            changeSubscriptionInterface("yearly-premium-plan")
        }

        binding.premiumCardViewMonthly.setOnClickListener { clickedView ->
            if (hapticFeedback) FeedbackUtils.performHapticFeedback(clickedView.context)
            if (viewModel.monthlySurrounded) return@setOnClickListener

            viewModel.monthlySurrounded = true
            binding.premiumCardViewMonthly.surround()

            viewModel.yearlySurrounded = false
            binding.premiumCardViewYearly.release()

            changeSubscriptionInterface("monthly-premium-plan")
        }

        binding.premiumButtonSubscribe.setOnClickListener { clickedView ->
            if (hapticFeedback) FeedbackUtils.performHapticFeedback(clickedView.context)
            // The plan comes from the view-model flag, so it survives re-creation. When the yearly
            // flag is false, the plan falls to monthly.
            val plan = if (viewModel.yearlySurrounded) "yearly-premium-plan" else "monthly-premium-plan"
            subscribeOnClick(plan)
        }

        // Both observers act only on true, which ends the hidden state set by subscribeOnClick.
        viewModel.purchaseCanceled.observe(viewLifecycleOwner, Observer {
            if (it) changeVisibility(true)
        })

        viewModel.purchaseSuccessful.observe(viewLifecycleOwner, Observer {
            if (it) changeVisibility(true)
        })

        // Called last, so all listeners are in place before any billing emission can build the
        // screen.
        establishBillingConnection()

        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d(TAG, "onDestroy()")

        // Dropping the binding makes any later use of the binding getter throw.
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // Ends the task after the user has been sent to the store's subscription page.
        if (onCancel) activity?.finishAffinity()
    }

    override fun onResume() {
        super.onResume()

        // The subscription screen asks the view model to hide the bottom navigation while it is
        // shown.
        viewModel.updateBottomNavigationVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the callback is removed with the view. Back navigates up
        // instead of using the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.let { ViewUtils.findNavController(it).navigateUp() }
                }
            }
        )

        viewModel.nightMode.observe(viewLifecycleOwner, Observer { nightMode = it })
    }

    companion object {

        private const val TAG = "FragmentSubscription"
    }
}
