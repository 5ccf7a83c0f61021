/*
 * Shows the open-source licenses screen, reached from the About screen. onCreateView checks that
 * each expected child view exists, builds the binding, and fills a RecyclerView with a fixed list
 * of library names and their licenses through LicensesAdapter. Two buttons open the Apache and EPL
 * license pages with ACTION_VIEW intents, and the toolbar arrow and the system back button share
 * navigateBack. Haptic feedback follows a flag fed by the shared MainViewModel's LiveData, and
 * onResume keeps the bottom navigation hidden.
 */
package com.lannobex.timer.app.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.utils.custom.CustomButton;

import com.lannobex.timer.databinding.FragmentSettingsLicensesBinding;

import kotlin.Lazy;

import analytics.AnalyticsLogger;

import java.util.ArrayList;

import app.ui.License;


import app.ui.listeners.CreationExtrasProvider;
import ui.FragmentSettingsLicensesCompanion;

import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserverWrapper;

import kotlin.jvm.internal.Intrinsics;

import dialogs.ViewUtils;

import adapters.LicensesAdapter;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

@Keep
public final class FragmentSettingsLicenses extends Fragment {

    private static final String TAG = "FragmentSettingsLicenses";
    /**
     * Null before onCreateView and again after onDestroy; getBinding must only be used between
     * those two points.
     */
    private FragmentSettingsLicensesBinding _binding;

    /**
     * Throws through Intrinsics.checkNotNull when _binding is null, so misuse outside the view's
     * lifetime fails at once.
     */
    private FragmentSettingsLicensesBinding getBinding() {
        final FragmentSettingsLicensesBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private MainViewModel getViewModel() {
        return (MainViewModel) viewModel$delegate.getValue();
    }

    private final Lazy viewModel$delegate;

    public FragmentSettingsLicenses() {
        // The view model is only created or looked up on the first getViewModel call, not when the
        // fragment is constructed.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentLambda(this, 27), new FragmentLambda(this, 28), new CreationExtrasProvider(this, 13));
    }

    /**
     * Remains false until the haptic LiveData observer first delivers a value.
     */
    public boolean hapticFeedback;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_settings_licenses, container, false);

        // Bind the views; the first missing one is reported by the exception below.
        int viewId;
        // Each failed lookup breaks out of this block with viewId set to the ID that failed, so
        // the exception after the block names the first missing view.
        missingId:
        {
            viewId = R.id.settingsLicensesButtonApache;
            final CustomButton apacheButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.settingsLicensesButtonApache);
            if (apacheButton == null) break missingId;
            viewId = R.id.settingsLicensesButtonEPL;
            final CustomButton eplButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.settingsLicensesButtonEPL);
            if (eplButton == null) break missingId;
            viewId = R.id.settingsLicensesLayout;
            if (ViewBindings.findChildViewById(view, R.id.settingsLicensesLayout) == null) break missingId;
            viewId = R.id.settingsLicensesRecyclerView;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.settingsLicensesRecyclerView);
            if (recyclerView == null) break missingId;
            viewId = R.id.settingsLicensesToolbar;
            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.settingsLicensesToolbar);
            if (toolbar == null) break missingId;
            viewId = R.id.settingsLicensesToolbarLayout;
            if (ViewBindings.findChildViewById(view, R.id.settingsLicensesToolbarLayout) == null) break missingId;
            viewId = R.id.settingsLicensesToolbarTitle;
            if (ViewBindings.findChildViewById(view, R.id.settingsLicensesToolbarTitle) == null) break missingId;

            // Assumes the layout's root element is a ConstraintLayout; any other root would make
            // this cast throw ClassCastException.
            final ConstraintLayout layout = (ConstraintLayout) view;
            // Only the root, both buttons, the recycler view and the toolbar are kept; the other
            // lookups only check that those views exist.
            _binding = new FragmentSettingsLicensesBinding(layout, apacheButton, eplButton, recyclerView, toolbar);

            //Log message when method() is created.
            Log.d(TAG, "onCreateView()");

            // LiveData - observe haptic feedback setting.
            getViewModel().getHapticFeedback().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(17, (Object value) -> { hapticFeedback = (Boolean) value; return kotlin.Unit.INSTANCE; }));

            // Navigate back.
            getBinding().settingsLicensesToolbar.setNavigationOnClickListener((View clicked) -> FragmentSettingsLicenses.navigateBack(this, clicked));

            // RecyclerView.
            final ArrayList<License> licenses = CollectionsKt.arrayListOf(new License[]{new License("Core Kotlin Extensions", "Apache\u00a02.0"), new License("Android AppCompat Library", "Apache\u00a02.0"), new License("Material Components For Android", "Apache\u00a02.0"), new License("Android ConstraintLayout", "Apache\u00a02.0"), new License("JUnit", "EPL\u00a01.0"), new License("AndroidX Test Library", "Apache\u00a02.0"), new License("SplashScreen", "Apache\u00a02.0"), new License("AndroidX Widget ViewPager2", "Apache\u00a02.0"), new License("Fragment Kotlin Extensions", "Apache\u00a02.0"), new License("Billing KTX", "Android\u00a0SDK\u00a0License"), new License("Android Navigation Fragment Kotlin Extensions", "Apache\u00a02.0"), new License("Android Navigation UI Kotlin Extensions", "Apache\u00a02.0"), new License("Firebase Database KTX", "Apache\u00a02.0"), new License("Firebase Auth", "Apache\u00a02.0"), new License("Firebase Firestore", "Apache\u00a02.0"), new License("Firebase Installations", "Apache\u00a02.0"), new License("Firebase Messaging KTX", "Apache\u00a02.0"), new License("Firebase Analytics KTX", "Apache\u00a02.0"), new License("Firebase Crashlytics KTX", "Apache\u00a02.0"), new License("Android Preferences DataStore", "Apache\u00a02.0"), new License("Android Preferences DataStore Core", "Apache\u00a02.0"), new License("Android Lifecycle Extensions", "Apache\u00a02.0"), new License("Android Lifecycle Kotlin Extensions", "Apache\u00a02.0"), new License("LiveData Kotlin Extensions", "Apache\u00a02.0"), new License("Android Lifecycle ViewModel Kotlin Extensions", "Apache\u00a02.0"), new License("Android Lifecycle Service", "Apache\u00a02.0"), new License("Kotlinx Coroutines Core", "Apache\u00a02.0"), new License("Kotlinx Coroutines Android", "Apache\u00a02.0"), new License("Kotlinx Coroutines Play Services", "Apache\u00a02.0"), new License("Dagger", "Apache\u00a02.0"), new License("Hilt Android", "Apache\u00a02.0"), new License("Room Kotlin Extensions", "Apache\u00a02.0"), new License("Room Compiler", "Apache\u00a02.0"), new License("LiveEvent", "Apache\u00a02.0"), new License("Material View Pager Dots Indicator", "Apache\u00a02.0"), new License("SurroundCardView", "Apache\u00a02.0"), new License("CircularProgressBar", "Apache\u00a02.0"), new License("Drag Drop Swipe RecyclerView", "Apache\u00a02.0")});
            // The adapter gets three text resources and the 38-entry list. Each license label uses
            // non-breaking spaces, so a name like Apache 2.0 never wraps between its words.
            getBinding().settingsLicensesRecyclerView.setAdapter(new LicensesAdapter(getString(R.string.settingsLicensesText1), getString(R.string.settingsLicensesText2), getString(R.string.settingsLicensesText3), licenses));
            // A RecyclerView lays out no items without a layout manager; LinearLayoutManager
            // stacks the rows vertically by default.
            getBinding().settingsLicensesRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

            // Tapping on the button will navigate to the EPL/Apache license webpage.
            getBinding().settingsLicensesButtonApache.setOnClickListener((View clicked) -> FragmentSettingsLicenses.openApacheLicense(this, clicked));
            // Both handlers receive this fragment and the tapped view, and they use the view only
            // for haptic feedback.
            getBinding().settingsLicensesButtonEPL.setOnClickListener((View clicked) -> FragmentSettingsLicenses.openEplLicense(this, clicked));

            // Return the root.
            return getBinding().root;
        }
        // Reached only after a break from the block; getResourceName turns viewId into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy()");
        // Clearing the reference makes later getBinding calls throw instead of returning stale
        // views.
        _binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a license web page, so the bottom
        // navigation is hidden each time this screen shows.
        getViewModel().updateBottomNavigationVisibility(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attach navigate back listener to OnBackPressedDispatcher.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Tied to the view lifecycle owner, the callback handles back presses only while
                // the view is at least started and is removed with the view; back then runs the
                // same path as the toolbar arrow.
                navigateBack(FragmentSettingsLicenses.this, getView());
            }
        });
    }

    // Static Methods.
    public static void openApacheLicense(final FragmentSettingsLicenses fragment, final View view) {
        // Haptic feedback runs only while the observed setting is true; unlike the About screen's
        // handlers, no analytics event is logged here.
        if (fragment.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        try {
            // ACTION_VIEW lets the system pick an app that can show the web page.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.apache.org/licenses/LICENSE-2.0")));
        } catch (final Exception exception) {
            // When no app can handle the intent, startActivity throws ActivityNotFoundException,
            // which is caught here and turned into a short error toast.
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.errorToastNoApp), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as openApacheLicense, opening the EPL page instead.
     */
    public static void openEplLicense(final FragmentSettingsLicenses fragment, final View view) {
        if (fragment.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.eclipse.org/legal/epl-v10.html")));
        } catch (final Exception exception) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.errorToastNoApp), Toast.LENGTH_SHORT).show();
        }
    }

    public static void navigateBack(final FragmentSettingsLicenses fragment, final View view) {
        if (fragment.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        final FragmentActivity host = fragment.getActivity();
        // A detached fragment has no activity, so navigation is skipped; otherwise navigateUp goes
        // back to the previous destination on the back stack.
        if (host != null) ViewUtils.findNavController(host).navigateUp();
    }

    // Static Components.
    @NonNull
    public static final FragmentSettingsLicensesCompanion Companion = new FragmentSettingsLicensesCompanion();
}
