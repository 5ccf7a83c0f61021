/*
 * Shows an information screen whose image, headline and description come from the fragment's
 * arguments. When a non-empty button text is passed, the screen becomes a remove-ads purchase
 * screen instead. In that case onCreateView starts watching the shared billing LiveData, which
 * stores the billing state and puts the price on the button. A click calls viewModel.buy and hides
 * the button behind a loading indicator until the purchaseCanceled or purchaseSuccessful observers
 * show it again. The toolbar icon and the system back key both navigate up, with an optional
 * haptic tap.
 */
package com.lannobex.timer.app.main.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lannobex.timer.R
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.billing.BillingState
import com.lannobex.timer.databinding.DialogMessageBinding
import com.lannobex.timer.databinding.FragmentInformationBinding
import haptics.hapticButton
import app.ui.ActivityHelper.loadImage
import helpers.createDialog
import helpers.navController
import ui.setupDialog
import kotlinx.coroutines.launch

@Keep
class FragmentInformation : Fragment() {
    /**
     * Scoped to the activity, so the billing client, purchase results and haptic setting are the
     * same instances the activity's other fragments see.
     */
    val viewModel by activityViewModels<MainViewModel>()
    /**
     * Non-null only from onCreateView until onDestroy clears it; reading it outside that span
     * throws NullPointerException.
     */
    val binding get() = _binding!!

    private var _binding: FragmentInformationBinding? = null
    /**
     * Mirrors the view model's setting and stays false until the first LiveData emission arrives.
     */
    @JvmField
    var hapticFeedback = false
    /**
     * Assigned only in the billing observer, after the connection is established and both in-app
     * purchases and product details are non-null.
     */
    lateinit var billingState: BillingState

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        bundle: Bundle?,
    ): View {
        _binding =
            FragmentInformationBinding.inflate(inflater, parent as ViewGroup?, false)

        Log.d(TAG, "onCreateView()")

        // All observers in this method use viewLifecycleOwner, so they stop when the view is
        // destroyed.
        viewModel.hapticFeedback.observe(viewLifecycleOwner) { hapticFeedback = it }

        arguments?.let {
            loadImage(requireContext(), binding.g, it.getInt(IMAGE), 0)
            binding.f.text = it.getString(HEADLINE)
            binding.e.text = it.getString(DESCRIPTION)

            // A missing or empty button text leaves a plain info screen. Any other text overwrites
            // the description set just above with five remove-ads paragraphs, each followed by a
            // blank line.
            it.getString(BUTTON)
                ?.takeIf { it.isNotEmpty() }
                ?.let { text ->

                    establishBillingConnection()

                    // This text is only a placeholder: establishBillingConnection has already
                    // hidden the button, and the billing observer replaces the text with the
                    // price.
                    binding.b.text = text
                    binding.b.setOnClickListener { removeAdsOnClick(it) }
                    // A second click target that leads to the same purchase handler and is made
                    // visible only on the remove-ads variant.
                    binding.d.setOnClickListener { removeAdsOnClick(it) }
                    binding.d.visibility = View.VISIBLE
                    binding.e.text =
                        SpannableStringBuilder()
                            .append(getString(R.string.informationRemoveAdsMessage1))
                            .append("\n\n")
                            .append(getString(R.string.informationRemoveAdsMessage2))
                            .append("\n\n")
                            .append(getString(R.string.informationRemoveAdsMessage3))
                            .append("\n\n")
                            .append(getString(R.string.informationRemoveAdsMessage4))
                            .append("\n\n")
                            .append(getString(R.string.informationRemoveAdsMessage5))
                            .append("\n\n")
                }
        }

        binding.i.setNavigationOnClickListener { view ->
            if (hapticFeedback) view.hapticButton()
            activity?.let { it.navController().navigateUp() }
        }

        // Cancel and success both show the button again and hide the loading indicator that
        // purchaseOnClick turned on.
        viewModel.purchaseCanceled.observe(viewLifecycleOwner) {
            Log.d(TAG, "purchaseCanceled")
            changeVisibilityRemoveAdsButton(true)
        }

        viewModel.purchaseSuccessful.observe(viewLifecycleOwner) {
            Log.d(TAG, "purchaseSuccessful")
            changeVisibilityRemoveAdsButton(true)
        }

        return binding.a
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled from the start and registered with viewLifecycleOwner, so it is removed together
        // with the view.
        val onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (hapticFeedback) requireView().hapticButton()
                    findNavController().navigateUp()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden even after returning from
        // another screen.
        viewModel.updateBottomNavigationVisibility(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy()")
        _binding = null
    }

    private fun establishBillingConnection() {
        // Until a price is known, the button is hidden, c is dimmed and the loading indicator is
        // shown.
        changeVisibilityRemoveAdsButton(false)

        viewModel.billingStateLiveData.observe(viewLifecycleOwner) {
            Log.d(TAG, "getBillingStateLiveData")
            Log.d(TAG, "getBillingStateLiveData isConnected = ${viewModel.billingClient.isConnectionEstablished} isFetched = ${it.purchasesInApp != null}")
            it.purchasesInApp?.forEach { purchase ->
                Log.d(TAG, "getBillingStateLiveData purchase = $purchase")
            }

            // Emissions that arrive before the connection is ready, or before purchases and
            // product details are fetched, are ignored and leave the loading state in place.
            if (!viewModel.billingClient.isConnectionEstablished) {
                Log.d(TAG, "getBillingStateLiveData !isConnected")
                return@observe
            }

            if (it.purchasesInApp == null || it.removeAdsProductDetails == null) {
                Log.d(TAG, "getBillingStateLiveData !isFetched")
                return@observe
            }

            Log.d(TAG, "getBillingStateLiveData isConnected && isFetched")
            billingState = it

            // getFormattedPrice also calls changeVisibilityRemoveAdsButton(true), which is what
            // ends the loading state.
            binding.b.text = getFormattedPrice()
        }

        // The request is made after the observer is registered, so the state it produces reaches
        // the observer above.
        lifecycleScope.launch { viewModel.getBillingConnectionState() }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the button and the indicator keep their layout space and
     * the screen does not shift when they swap.
     */
    fun changeVisibilityRemoveAdsButton(buttonState: Boolean) {
        if (buttonState) {
            // Show button
            binding.b.visibility = View.VISIBLE
            binding.c.alpha = (1.0f)

            // Hide loading indicator
            binding.h.visibility = View.INVISIBLE
        } else {
            // Hide button
            binding.b.visibility = View.INVISIBLE
            binding.c.alpha = (0.2f)

            // Show loading indicator
            binding.h.visibility = View.VISIBLE
        }
    }

    fun getFormattedPrice(): String {
        // The first non-null assertion relies on the observer's check of removeAdsProductDetails.
        // A null oneTimePurchaseOfferDetails still throws at the assertion below.
        val purchaseOfferDetails = billingState.removeAdsProductDetails!!.oneTimePurchaseOfferDetails
        Log.d(TAG, "getFormattedPrice() purchaseOfferDetails $purchaseOfferDetails")
        val formattedPrice: String
        // For these codes the price is built from micros, for example 2990000 / 1000000 gives
        // "2.99 EUR". The replace turns a locale comma such as "2,99" into a dot. Any other
        // currency uses the store's own formatted string.
        val currencies = listOf("AUD", "CAD", "CHF", "EUR", "GBP", "NZD", "SEK", "USD")

        purchaseOfferDetails!!.let {
            if (it.priceCurrencyCode in currencies) {
                formattedPrice = "%.2f".format(it.priceAmountMicros.toFloat() / 1_000_000)
                    .replace(",", ".") + ' ' + it.priceCurrencyCode
            } else {
                formattedPrice = it.formattedPrice
            }

            changeVisibilityRemoveAdsButton(true)

            // The prefix string is joined to the price directly, so any separator has to be part
            // of the string resource.
            return getString(R.string.informationRemoveAdsFor) + formattedPrice
        }
    }

    private fun removeAdsOnClick(view: View) {
        if (hapticFeedback) view.hapticButton()

        purchaseOnClick()
    }

    private fun launchSubscriptionFragment() {
        activity?.let { it.navController().navigate(R.id.fragmentSubscription, null, null) }
    }

    private fun purchaseOnClick() {
        // Returns without feedback when the product details are missing.
        if (billingState.removeAdsProductDetails == null) { return }

        viewModel.buy(
            requireActivity(),
            billingState.removeAdsProductDetails!!,
            billingState.purchasesInApp,
        )

        // Hidden from here until one of the purchase result observers shows it again.
        changeVisibilityRemoveAdsButton(false)
    }

    /**
     * When popBackStack is set, the dismiss button, the dismiss listener and the back key each try
     * to navigate up, and any exception from that navigation is swallowed.
     */
    private fun showErrorDialog(
        headline: String,
        message: String,
        icon: Int? = R.drawable.icon_error,
        popBackStack: Boolean = false,
    ) {
        val dialogBinding = DialogMessageBinding.inflate(layoutInflater)

        val errorDialog = requireContext().createDialog(dialogBinding)
        requireContext().setupDialog(
            errorDialog,
            binding = dialogBinding,
            headline = headline,
            message = SpannableStringBuilder().append(message),
            icon = icon,
            neutralText = getString(R.string.buttonDismiss),
            neutralOnClick = { view ->
                if (hapticFeedback) view.hapticButton()
                errorDialog.dismiss()
                if (popBackStack) {
                    try {
                        activity?.let { it.navController().navigateUp() }
                    } catch (e: Exception) {
                    }
                }
            },
            dismissListener = {
                if (popBackStack) {
                    try {
                        activity?.let { it.navController().navigateUp() }
                    } catch (e: Exception) {
                    }
                }
            },
            keyListener = { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    errorDialog.dismiss()
                    if (popBackStack) {
                        try {
                            activity?.let { it.navController().navigateUp() }
                        } catch (e: Exception) {
                        }
                    }
                }
                false
            },
        )
    }

    /**
     * Argument keys a caller puts into the Bundle. BUTTON is the one that switches on the purchase
     * mode.
     */
    companion object {
        private const val TAG = "FragmentInformation"
        const val IMAGE = "image"
        const val HEADLINE = "headline"
        const val DESCRIPTION = "description"
        const val BUTTON = "button"
    }
}
