/*
 * Shows the settings About screen. onCreateView inflates the layout, checks that each expected
 * child view exists, builds the binding, and wires the toolbar arrow and three buttons to static
 * handlers. A hapticFeedback flag, fed by the shared MainViewModel's LiveData, is read by every
 * handler before it acts. The handlers log analytics events and then either move to the licenses
 * screen through the navigation controller, open a web page with an ACTION_VIEW intent, or
 * navigate up. The system back button and the toolbar arrow share navigateBack, and onResume hides
 * the bottom navigation while this screen is shown.
 */
package com.lannobex.timer.app.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedCallback;
import app.ui.listeners.FragmentLambda;
import androidx.lifecycle.ViewModelLazy;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.utils.custom.CustomButton;

import com.lannobex.timer.databinding.FragmentSettingsAboutBinding;

import kotlin.Lazy;

import analytics.AnalyticsLogger;

import androidx.navigation.NavOptions;


import app.ui.listeners.CreationExtrasProvider;
import ui.FragmentSettingsAboutCompanion;

import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserverWrapper;

import kotlin.jvm.internal.Intrinsics;

import dialogs.ViewUtils;
import androidx.viewbinding.ViewBindings;

@Keep
public final class FragmentSettingsAbout extends Fragment {

    private static final String TAG = "FragmentSettingsAbout";
    /**
     * Holds the views found in onCreateView; it is null before that and again after onDestroy, so
     * getBinding may only be called in between.
     */
    private FragmentSettingsAboutBinding _binding;

    /**
     * Fails fast through Intrinsics.checkNotNull when _binding is null, rather than returning null
     * to callers that would dereference it at once.
     */
    private FragmentSettingsAboutBinding getBinding() {
        final FragmentSettingsAboutBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * The first call creates or looks up the view model through the Lazy delegate; later calls
     * return that same instance.
     */
    private MainViewModel getViewModel() {
        return (MainViewModel) viewModel$delegate.getValue();
    }

    private final Lazy viewModel$delegate;

    /**
     * ViewModelLazy gets the view model class plus providers for the store, the factory and the
     * creation extras; nothing is created until getViewModel is first called, so building the
     * fragment does not need an attached activity.
     */
    public FragmentSettingsAbout() {
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentLambda(this, 25), new FragmentLambda(this, 26), new CreationExtrasProvider(this, 12));
    }

    /**
     * Stays false until the observer set up in onCreateView first receives a value, so taps before
     * that give no haptic feedback.
     */
    public boolean hapticFeedback;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_settings_about, container, false);

        // Bind the views; the first missing one is reported by the exception below.
        int viewId;
        // The labeled block lets each failed lookup break out with viewId already holding the ID
        // that failed; for example, if settingsAboutAppVersion is missing, viewId names it, the
        // later checks are skipped, and the exception after the block reports it.
        missingId:
        {
            viewId = R.id.settingsAboutAppName;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutAppName) == null) break missingId;
            viewId = R.id.settingsAboutAppNameLayout;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutAppNameLayout) == null) break missingId;
            viewId = R.id.settingsAboutAppVersion;
            final TextView versionText = (TextView) ViewBindings.findChildViewById(view, R.id.settingsAboutAppVersion);
            if (versionText == null) break missingId;
            viewId = R.id.settingsAboutButtonLicenses;
            final CustomButton licensesButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.settingsAboutButtonLicenses);
            if (licensesButton == null) break missingId;
            viewId = R.id.settingsAboutButtonPrivacyPolicy;
            final CustomButton privacyPolicyButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.settingsAboutButtonPrivacyPolicy);
            if (privacyPolicyButton == null) break missingId;
            viewId = R.id.settingsAboutButtonTermsConditions;
            final CustomButton termsConditionsButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.settingsAboutButtonTermsConditions);
            if (termsConditionsButton == null) break missingId;
            viewId = R.id.settingsAboutDescriptionDesigned;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutDescriptionDesigned) == null) break missingId;
            viewId = R.id.settingsAboutDescriptionDeveloped;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutDescriptionDeveloped) == null) break missingId;
            viewId = R.id.settingsAboutDesignedLayout;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutDesignedLayout) == null) break missingId;
            viewId = R.id.settingsAboutDevelopedLayout;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutDevelopedLayout) == null) break missingId;
            viewId = R.id.settingsAboutLayoutButtons;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutLayoutButtons) == null) break missingId;
            viewId = R.id.settingsAboutNameDesigner;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutNameDesigner) == null) break missingId;
            viewId = R.id.settingsAboutNameDeveloper;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutNameDeveloper) == null) break missingId;
            viewId = R.id.settingsAboutToolbar;
            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.settingsAboutToolbar);
            if (toolbar == null) break missingId;
            viewId = R.id.settingsAboutToolbarLayout;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutToolbarLayout) == null) break missingId;
            viewId = R.id.settingsAboutToolbarTitle;
            if (ViewBindings.findChildViewById(view, R.id.settingsAboutToolbarTitle) == null) break missingId;

            // Only the root, the version text, the three buttons and the toolbar go into the
            // binding; the other lookups only confirm that those views exist. The cast assumes the
            // layout's root element is a ConstraintLayout.
            _binding = new FragmentSettingsAboutBinding((ConstraintLayout) view, versionText, licensesButton, privacyPolicyButton, termsConditionsButton, toolbar);

            //Log message when method() is created.
            Log.d(TAG, "onCreateView()");

            // LiveData - observe haptic feedback setting.
            getViewModel().getHapticFeedback().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(16, (Object value) -> { hapticFeedback = (Boolean) value; return kotlin.Unit.INSTANCE; }));

            // Navigate back.
            getBinding().settingsAboutToolbar.setNavigationOnClickListener((View clicked) -> FragmentSettingsAbout.navigateBack(this, clicked));

            // Information about the app version.
            final String version = AnalyticsLogger.concat(getString(R.string.textViewVersion), " ", getString(R.string.app_version_name));
            // The shown text is the textViewVersion string, a space and the app_version_name
            // string, joined by AnalyticsLogger.concat.
            getBinding().settingsAboutAppVersion.setText(version);

            // Tapping on the buttons opens the licenses, the privacy policy or the terms and conditions.
            getBinding().settingsAboutButtonLicenses.setOnClickListener((View clicked) -> FragmentSettingsAbout.openLicenses(this, clicked));
            // Each listener passes this fragment and the tapped view to a static handler; the
            // handlers use the view only for haptic feedback.
            getBinding().settingsAboutButtonPrivacyPolicy.setOnClickListener((View clicked) -> FragmentSettingsAbout.openPrivacyPolicy(this, clicked));
            getBinding().settingsAboutButtonTermsConditions.setOnClickListener((View clicked) -> FragmentSettingsAbout.openTermsAndConditions(this, clicked));

            // Return the root.
            return getBinding().root;
        }
        // Reached only when a lookup broke out of the block; getResourceName turns the numeric
        // viewId into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy()");
        // Cleared here, so any later getBinding call throws instead of handing out stale views.
        _binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the licenses screen or from the app that
        // opened a web page, so the bottom navigation is hidden again each time this screen shows.
        getViewModel().updateBottomNavigationVisibility(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attach navigate back listener to OnBackPressedDispatcher.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The callback is registered with the view lifecycle owner, so it only takes back
                // presses while the view is at least started and is removed when the view is
                // destroyed; back presses then go through the same haptic and navigateUp path as
                // the toolbar arrow.
                navigateBack(FragmentSettingsAbout.this, getView());
            }
        });
    }

    // Static Methods.
    public static void openLicenses(final FragmentSettingsAbout fragment, final View view) {
        // Haptic feedback runs on the tapped view only while the observed setting is true.
        if (fragment.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        // An empty Bundle is sent as the event parameters, so the event name alone identifies the
        // tap.
        fragment.getViewModel().getAnalytics().logEvent("EVENT_LICENSES", new Bundle());
        final Bundle args = new Bundle();
        // Slide in from the right when navigating to the licenses fragment, slide in from the left when navigating back.
        final NavOptions options = new NavOptions(false, false, -1, false, false,
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        // getActivity returns null once the fragment is detached; navigation is then skipped
        // instead of throwing as requireActivity would.
        final FragmentActivity host = fragment.getActivity();
        if (host != null) ViewUtils.findNavController(host).navigate(R.id.action_fragmentSettingsAbout_to_fragmentSettingsLicenses, args, options);
    }

    public static void openPrivacyPolicy(final FragmentSettingsAbout fragment, final View view) {
        if (fragment.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        // Unlike openLicenses, this uses the AnalyticsLogger.logEvent helper with only the event
        // name.
        AnalyticsLogger.logEvent(fragment.getViewModel().getAnalytics(), "EVENT_PRIVACY_POLICY");
        try {
            // ACTION_VIEW with a web URI lets the system choose an app, such as a browser, to show
            // the page.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/privacy-policy")));
        } catch (final Exception exception) {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent; catching Exception covers that case and shows a short error toast instead of
            // crashing.
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.errorToastNoApp), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as openPrivacyPolicy, with its own event name and page.
     */
    public static void openTermsAndConditions(final FragmentSettingsAbout fragment, final View view) {
        if (fragment.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        AnalyticsLogger.logEvent(fragment.getViewModel().getAnalytics(), "EVENT_TERMS_AND_CONDITIONS");
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/terms-conditions")));
        } catch (final Exception exception) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.errorToastNoApp), Toast.LENGTH_SHORT).show();
        }
    }

    public static void navigateBack(final FragmentSettingsAbout fragment, final View view) {
        if (fragment.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        final FragmentActivity host = fragment.getActivity();
        // navigateUp returns to the previous destination on the navigation back stack; it is
        // skipped when the fragment has no activity.
        if (host != null) ViewUtils.findNavController(host).navigateUp();
    }

    // Static Components.
    @NonNull
    public static final FragmentSettingsAboutCompanion Companion = new FragmentSettingsAboutCompanion();
}
