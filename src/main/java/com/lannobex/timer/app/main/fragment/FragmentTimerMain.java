/*
 * Drives the main timer screen: it inflates the layout, checks that each required child view
 * exists, wraps them in a TimerMainBinding, and then attaches click listeners and view-model
 * observers tied to the view lifecycle. The start button leads through a resume prompt or straight
 * into startTimer, which checks the set, work and rest values, may show a snackbar or a
 * battery-optimization dialog, resets the static AppFlags and calls startTimerActivity. That
 * method either stops a running TimerService and hands off to a coroutine, or checks WAKE_LOCK,
 * stores a TimerStorageItem, starts the service and TimerBasicActivity, and finishes the host
 * activity. Card taps, snackbar actions and empty settings open TimerConfiguratorActivity with a
 * position extra. The public fields are only read here and are never assigned by this class.
 */
package com.lannobex.timer.app.main.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.app.timer.TimerBasicActivity;
import com.lannobex.timer.app.timer.TimerConfiguratorActivity;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.app.timer.storage.TimerStorageItem;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomCardView;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;

import androidx.core.content.ContextCompat;

import com.lannobex.timer.databinding.DialogMessageBinding;
import com.lannobex.timer.databinding.TimerMainBinding;

import kotlin.Lazy;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbar.SnackbarLayout;

import app.ui.ActivityHelper;

import app.ui.holder.MultiClickListener;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.CallbackAdapter;

import app.ui.listeners.FragmentLambda;
import app.ui.listeners.TimerMainClickListener;
import app.ui.listeners.DialogButtonClickListener;
import app.ui.listeners.CreationExtrasProvider;
import app.ui.listeners.PositionClickListener;
import app.ui.listeners.TimerMainCompanion;
import app.ui.listeners.TimerMainObserver;
import app.ui.listeners.TimerTotalsUpdateKt;
import app.ui.listeners.TimerStartDestinationLoaderKt;
import app.ui.listeners.TimerBatteryOptimizationCheckKt;
import app.ui.listeners.TimerStartLoopKt;

import app.injection.DialogKeyListener;

import state.AppFlags;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import androidx.viewbinding.ViewBindings;

import dialogs.ViewUtils;

import observers.LiveDataObserverWrapper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The view binding exists only from the end of a successful onCreateView until onDestroy;
 * getBinding throws outside that span, so any code that calls it must run inside it.
 */
@Keep
public final class FragmentTimerMain extends Fragment {
    public static final TimerMainCompanion Companion = new TimerMainCompanion();
    private static final String TAG = "FragmentTimerMain";
    /**
     * Null until every required view is found in onCreateView, and null again after onDestroy;
     * read it only through getBinding.
     */
    private TimerMainBinding _binding;
    /**
     * Built once in the constructor; ViewModelLazy creates the MainViewModel on the first getValue
     * call and returns the same instance afterwards, so every getViewModel call in this class
     * shares one view model.
     */
    private final Lazy viewModelDelegate;
    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires. The callback hands
     * the grant result to onPermissionResult.
     */
    private final ActivityResultLauncher<String> wakeLockPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> onPermissionResult(this, isGranted));
    /**
     * Gates every ActivityHelper.performHapticFeedback call in this class.
     */
    public boolean hapticFeedback;
    /**
     * Together with millisecondsWork and millisecondsRest, this is what startTimer validates and
     * startTimerActivity writes into a new TimerStorageItem; zero sets or zero work stop the
     * start, while zero rest is accepted.
     */
    public int integerSets;
    public long millisecondsRest;
    public long millisecondsWork;
    public int purpose;
    public int index;

    public FragmentTimerMain() {
        // The Kotlin class for MainViewModel is obtained through Reflection so ViewModelLazy can
        // look up the view model by type.
        viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new FragmentLambda(this, 3), // store
                new FragmentLambda(this, 4), // factory
                new CreationExtrasProvider(this, 16) // extras
        );
    }

    /**
     * Intrinsics.checkNotNull throws a NullPointerException when _binding is null, which is the
     * case before onCreateView finishes and after onDestroy.
     */
    public final TimerMainBinding getBinding() {
        TimerMainBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final MainViewModel getViewModel() { return (MainViewModel) viewModelDelegate.getValue(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned root, and
        // the same view is cast to ConstraintLayout for the binding below.
        View view = inflater.inflate(R.layout.fragment_timer_main, container, false);

        // Every child view is required; the first missing one is reported after the block
        int id;
        // Each step assigns id before its lookup, so when a break leaves the block, id still holds
        // the resource id of the view that was not found. For example, if timerMainDay is absent,
        // the break leaves id equal to R.id.timerMainDay and the exception names that resource.
        missingId:
        {
            id = R.id.timerMainButtonStart;
            CustomButton timerMainButtonStart = (CustomButton) ViewBindings.findChildViewById(view, id);
            if (timerMainButtonStart == null) break missingId;

            id = R.id.timerMainButtonStartLayout;
            FrameLayout timerMainButtonStartLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (timerMainButtonStartLayout == null) break missingId;

            id = R.id.timerMainCardViewRest;
            CustomCardView timerMainCardViewRest = (CustomCardView) ViewBindings.findChildViewById(view, id);
            if (timerMainCardViewRest == null) break missingId;

            id = R.id.timerMainCardViewSet;
            CustomCardView timerMainCardViewSet = (CustomCardView) ViewBindings.findChildViewById(view, id);
            if (timerMainCardViewSet == null) break missingId;

            id = R.id.timerMainCardViewWork;
            CustomCardView timerMainCardViewWork = (CustomCardView) ViewBindings.findChildViewById(view, id);
            if (timerMainCardViewWork == null) break missingId;

            id = R.id.timerMainColonDayHour;
            TextView timerMainColonDayHour = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainColonDayHour == null) break missingId;

            id = R.id.timerMainColonHourMinute;
            TextView timerMainColonHourMinute = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainColonHourMinute == null) break missingId;

            id = R.id.timerMainColonMinuteSecond;
            // Checked for presence only; this view is not kept in the binding, like every other
            // lookup whose result is not stored in a local.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.timerMainColonRest;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.timerMainColonWork;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.timerMainDay;
            TextView timerMainDay = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainDay == null) break missingId;

            id = R.id.timerMainDayHint;
            TextView timerMainDayHint = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainDayHint == null) break missingId;

            // Both guidelines must exist for the check to pass, although nothing in this class
            // reads them.
            id = R.id.timerMainGuidelineVerticalLeft;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.timerMainGuidelineVerticalRight;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.timerMainHour;
            TextView timerMainHour = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainHour == null) break missingId;

            id = R.id.timerMainHourHint;
            TextView timerMainHourHint = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainHourHint == null) break missingId;

            id = R.id.timerMainLayoutCardView;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.timerMainLayoutTime;
            CustomConstraintLayout timerMainLayoutTime = (CustomConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (timerMainLayoutTime == null) break missingId;

            id = R.id.timerMainMinute;
            TextView timerMainMinute = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainMinute == null) break missingId;

            id = R.id.timerMainMinuteHint;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.timerMainMinuteRest;
            TextView timerMainMinuteRest = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainMinuteRest == null) break missingId;

            id = R.id.timerMainMinuteWork;
            TextView timerMainMinuteWork = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainMinuteWork == null) break missingId;

            id = R.id.timerMainNavigationRemoveAd;
            Toolbar timerMainNavigationRemoveAd = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (timerMainNavigationRemoveAd == null) break missingId;

            id = R.id.timerMainNavigationToolbar;
            Toolbar timerMainNavigationToolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (timerMainNavigationToolbar == null) break missingId;

            id = R.id.timerMainRest;
            TextView timerMainRest = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainRest == null) break missingId;

            id = R.id.timerMainSecond;
            TextView timerMainSecond = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainSecond == null) break missingId;

            id = R.id.timerMainSecondHint;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.timerMainSecondRest;
            TextView timerMainSecondRest = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainSecondRest == null) break missingId;

            id = R.id.timerMainSecondWork;
            TextView timerMainSecondWork = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainSecondWork == null) break missingId;

            id = R.id.timerMainSet;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            id = R.id.timerMainSetInput;
            TextView timerMainSetInput = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainSetInput == null) break missingId;

            id = R.id.timerMainSnackbarLayout;
            CoordinatorLayout timerMainSnackbarLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
            if (timerMainSnackbarLayout == null) break missingId;

            id = R.id.timerMainTimeInTotal;
            TextView timerMainTimeInTotal = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainTimeInTotal == null) break missingId;

            id = R.id.timerMainWork;
            TextView timerMainWork = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerMainWork == null) break missingId;

            // Arguments follow TimerMainBinding's constructor order; swapping two views of the
            // same type would still compile but bind the wrong views.
            _binding = new TimerMainBinding((ConstraintLayout) view, timerMainButtonStart,
                    timerMainButtonStartLayout, timerMainCardViewRest, timerMainCardViewSet,
                    timerMainCardViewWork, timerMainColonDayHour, timerMainColonHourMinute, timerMainDay,
                    timerMainDayHint, timerMainHour, timerMainHourHint, timerMainLayoutTime, timerMainMinute,
                    timerMainMinuteRest, timerMainMinuteWork, timerMainNavigationRemoveAd,
                    timerMainNavigationToolbar, timerMainRest, timerMainSecond, timerMainSecondRest,
                    timerMainSecondWork, timerMainSetInput, timerMainSnackbarLayout, timerMainTimeInTotal,
                    timerMainWork);

            Log.d(TAG, "onCreateView()");

            // Every observer here uses getViewLifecycleOwner, so it is removed when the view is
            // destroyed and a recreated view gets fresh observers instead of duplicates.
            getViewModel().getHapticFeedback().observe(getViewLifecycleOwner(),
                    new LiveDataObserverWrapper(20, new TimerMainObserver(this, 1)));

            getBinding().timerMainNavigationToolbar.setOnClickListener(new TimerMainClickListener(this, 0));

            // The same IntRef goes to the MultiClickListener on the time layout and to the
            // CallbackAdapter on the timer mediator observer, so a change made through one is seen
            // by the other.
            Ref.IntRef timeState = new Ref.IntRef();

            getBinding().timerMainLayoutTime.setOnClickListener(new MultiClickListener(9, this, timeState));
            // The set, work and rest cards and the start button share one listener class, told
            // apart by the number passed with the fragment.
            getBinding().timerMainCardViewSet.setOnClickListener(new TimerMainClickListener(this, 1));
            getBinding().timerMainCardViewWork.setOnClickListener(new TimerMainClickListener(this, 2));
            getBinding().timerMainCardViewRest.setOnClickListener(new TimerMainClickListener(this, 3));
            getBinding().timerMainButtonStart.setOnClickListener(new TimerMainClickListener(this, 4));

            getViewModel().getPurpose().observe(getViewLifecycleOwner(),
                    new LiveDataObserverWrapper(20, new TimerMainObserver(this, 2)));
            // The mediator observer is the only one of these three that also receives timeState.
            getViewModel().getTimerTripleMediatorLiveData().observe(getViewLifecycleOwner(),
                    new LiveDataObserverWrapper(20, new CallbackAdapter(8, this, timeState)));
            getViewModel().getPremiumLiveData().observe(getViewLifecycleOwner(),
                    new LiveDataObserverWrapper(20, new TimerMainObserver(this, 0)));

            // Reached only when every lookup succeeded; otherwise control falls past the block to
            // the throw.
            ConstraintLayout root = getBinding().rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }

        // Reached only through a break; the resource name makes the NullPointerException message
        // identify the view that was not found, so a layout mismatch fails at inflation rather
        // than at first use.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy the binding is dropped, and any later getBinding call throws.
        super.onDestroy();
        Log.d(TAG, "onDestroy()");
        _binding = null; // Clear binding reference
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen always asks the view model to show the
        // bottom navigation.
        getViewModel().updateBottomNavigationVisibility(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        int startDestinationTimer;
        try {
            // runBlocking holds the main thread until timerStartDestinationLoader returns, so
            // onStart finishes only once the stored start destination is known; the result is read
            // as a Number and converted to int.
            startDestinationTimer = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TimerStartDestinationLoaderKt.timerStartDestinationLoader(this, continuation))).intValue();
        } catch (InterruptedException e) {
            // An interrupt while waiting becomes an unchecked IllegalStateException, so onStart
            // never continues without a value.
            throw new IllegalStateException(e);
        }
        // The value 1 matches what onCreateView$lambda$0 passes to storeStartDestinationTimer
        // before it opens the same storage destination.
        if (startDestinationTimer == 1) {
            FragmentActivity activity = getActivity();

            // Without a host activity no NavController can be looked up, so navigation is skipped.
            if (activity != null) {
                ViewUtils.findNavController(activity).navigate(R.id.fragmentTimerStorage, null, null);
            }
        }
    }

    /**
     * Stores 1 as the start destination, the same value onStart tests before navigating to
     * storage, then opens the storage screen when an activity is attached.
     */
    public static final void onCreateView$lambda$0(FragmentTimerMain fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (fragment.hapticFeedback) ActivityHelper.performHapticFeedback(it.getContext());
        fragment.getViewModel().storeStartDestinationTimer(1);
        FragmentActivity activity = fragment.getActivity();

        if (activity != null) {
            ViewUtils.findNavController(activity).navigate(R.id.fragmentTimerStorage, null, null);
        }
    }

    /**
     * With a total of zero milliseconds the configurator opens at position 0, and its own haptic
     * check applies there, which is why haptic feedback here runs only in the other branch.
     * Otherwise timerTotalsUpdate runs in the lifecycle scope, so it is cancelled when the
     * fragment's lifecycle is destroyed.
     */
    public static final void onDialogButtonClick(FragmentTimerMain fragment,
                                                    Ref.IntRef timeState, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(timeState, "$timeState");

        if (fragment.getViewModel().getMillisecondsTotal() == 0) {
            fragment.startTimerConfiguratorActivity(view, 0);
        } else {
            if (fragment.hapticFeedback) ActivityHelper.performHapticFeedback(view.getContext());

            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> TimerTotalsUpdateKt.timerTotalsUpdate(fragment, timeState, continuation));
        }
    }

    /**
     * This handler and the next two differ only in the position they pass, 0, 1 or 2, which
     * reaches TimerConfiguratorActivity as the POSITION extra.
     */
    public static final void onCreateView$lambda$2(FragmentTimerMain fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startTimerConfiguratorActivity(it, 0);
    }

    public static final void onCreateView$lambda$3(FragmentTimerMain fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startTimerConfiguratorActivity(it, 1);
    }

    public static final void onCreateView$lambda$4(FragmentTimerMain fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startTimerConfiguratorActivity(it, 2);
    }

    /**
     * Builds a fresh dialog on every tap; when the resume condition fails it skips the dialog and
     * calls startTimer, which does its own validation.
     */
    public static final void onCreateView$lambda$8(FragmentTimerMain fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (fragment.hapticFeedback) ActivityHelper.performHapticFeedback(view.getContext());

        // A resume is offered only while the last run was the timer tab's and a resume index is
        // recorded. Otherwise a new timer starts directly.
        if (AppFlags.timerRun && AppFlags.resumeIndex != -1) {
            DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(fragment.getLayoutInflater());
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            AlertDialog dialog = ViewUtils.createDialog(context, dialogBinding);

            Context context1 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
            String string = fragment.getString(R.string.dialogTimerResumableTitle);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            SpannableStringBuilder append = new SpannableStringBuilder().append(fragment.getString(R.string.dialogTimerResumableMessage));
            Intrinsics.checkNotNullExpressionValue(append, "append(...)");
            String string1 = fragment.getString(R.string.buttonResume);
            Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
            // The resume and start-new labels are paired with listeners built with this dialog so
            // either action can close it; the key listener is bound to the same dialog.
            ViewUtils.setupDialog(context1, dialog, dialogBinding, string, append, null, true, null, 0, string1,
                    new DialogButtonClickListener(fragment, dialog, 3), fragment.getString(R.string.buttonStartNewTimer),
                    new DialogButtonClickListener(fragment, dialog, 4),
                    new DialogKeyListener(dialog, 23), null);
        } else {
            fragment.startTimer();
        }
    }

    /**
     * Dismisses before resumeTimer, because the resume path can finish the host activity through
     * startTimerActivity.
     */
    public static final void onCreateView$lambda$8$lambda$5(FragmentTimerMain fragment, AlertDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        if (fragment.hapticFeedback) ActivityHelper.performHapticFeedback(it.getContext());

        dialog.dismiss();
        fragment.resumeTimer();
    }

    /**
     * Dismisses, then runs the same startTimer used when no resume is offered; if startTimer
     * reaches resetServiceManager, resumeIndex becomes -1 and the prompt is no longer offered.
     */
    public static final void onCreateView$lambda$8$lambda$6(FragmentTimerMain fragment, AlertDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        if (fragment.hapticFeedback) ActivityHelper.performHapticFeedback(it.getContext());

        dialog.dismiss();
        fragment.startTimer();
    }

    /**
     * The event action is not checked, so dismiss is called for each back-key event the dialog
     * receives, both down and up.
     */
    public static final boolean onTimerPromptKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (keyCode == 4) dialog.dismiss(); // Dismiss the dialog if the back button is pressed
        return false; // Return false to allow other key events to be handled as usual
    }

    /**
     * Called only from startTimer, directly before startTimerActivity, which later sets
     * serviceLaunched back to true after this clears it.
     */
    private final void resetServiceManager() {
        AppFlags.timerRun = false;
        AppFlags.presetRun = false;
        AppFlags.collectionRun = false;
        AppFlags.resumeRequested = false;
        AppFlags.serviceLaunched = false;
        AppFlags.newTimer = false;
        AppFlags.resumeIndex = -1;
        AppFlags.progress = 0;
        // Every flag is cleared first and resumeIndex is set to -1, so nothing from an earlier run
        // survives. Then timerRun and newTimer are set to true, because the timer about to
        // launch is a fresh run of the timer tab. Keep this order, or the final two assignments
        // are undone.
        AppFlags.timerRun = true;
        AppFlags.newTimer = true;
    }

    /**
     * Unlike startTimer, this skips resetServiceManager, so timerRun and resumeIndex from the
     * earlier run stay as they are and only resumeRequested is set before startTimerActivity.
     */
    private final void resumeTimer() {
        AppFlags.resumeRequested = true;
        startTimerActivity();
    }

    private final void showBatteryOptimizationDialog() {
        // The preference is written as true before the dialog is built, whichever button is then
        // pressed, and even if the dialog is closed with back.
        getViewModel().storeIgnoringBatteryOptimizationsPreferences(true);
        DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(getLayoutInflater());
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        AlertDialog dialog = ViewUtils.createDialog(context, dialogBinding);

        Context context1 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
        // Both button listeners and the key listener receive this dialog so each can close it.
        ViewUtils.setupBatteryDialog(context1, dialog, dialogBinding, new DialogButtonClickListener(this, dialog, 0),
                new DialogButtonClickListener(this, dialog, 1), new DialogKeyListener(dialog, 21));
    }

    /**
     * Opens the system list of battery optimization settings, then closes the dialog; the timer is
     * not started from here, so the start button must be tapped again.
     */
    public static final void onBatterySettingsClick(FragmentTimerMain fragment, AlertDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        if (fragment.hapticFeedback) ActivityHelper.performHapticFeedback(it.getContext());

        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        fragment.startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Only closes the dialog; startTimer returned before resetServiceManager, so no AppFlags were
     * changed.
     */
    public static final void onBatteryLaterClick(FragmentTimerMain fragment, AlertDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        if (fragment.hapticFeedback) ActivityHelper.performHapticFeedback(it.getContext());

        dialog.dismiss();
    }

    /**
     * Same back handling as onTimerPromptKey, bound to the battery dialog.
     */
    public static final boolean onTimerDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode,KeyEvent event) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (keyCode == 4) dialog.dismiss(); // Dismiss the dialog if the back button is pressed
        return false; // Return false to allow other key events to be handled as usual
    }

    /**
     * Anchored to the coordinator layout so it appears inside that layout; the Configure action's
     * listener is built with position.
     */
    private final void showSnackbar(String text, int position) {
        Snackbar snackbar = Snackbar.make(getBinding().timerMainSnackbarLayout, text, Snackbar.LENGTH_SHORT);
        snackbar.setAction(snackbar.getContext().getText(R.string.snackbarConfigure),
                new PositionClickListener(this, position, 0));
        SnackbarLayout layout = (SnackbarLayout) snackbar.getView();
        snackbar.setAnimationMode(1);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Background, text and action colors are resolved from theme attributes against the
        // current context, so they follow the active theme; the action uses colorError.
        layout.setBackgroundTintList(ColorStateList.valueOf(ActivityHelper.getThemeColor(context, R.attr.snackbarBackground)));

        Context context1 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
        snackbar.setTextColor(ActivityHelper.getThemeColor(context1, R.attr.snackbarTextColor));

        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        snackbar.setActionTextColor(ActivityHelper.getThemeColor(context2, R.attr.colorError));
        snackbar.show();
    }

    /**
     * Passes the tapped view along so startTimerConfiguratorActivity can apply haptic feedback.
     */
    public static final void onSnackbarConfigureClick(FragmentTimerMain fragment, int position, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startTimerConfiguratorActivity(view, position);
    }

    /**
     * Checks run from the most to the least unset case: all three zero opens the configurator at
     * position 0; sets and work zero shows the snackbarSetWorkMissing text at 0; sets zero shows
     * snackbarSetMissing at 0; work zero shows snackbarWorkMissing at 1. For example sets 4, work
     * 30000 ms and rest 0 passes every check, since rest may be zero.
     */
    private final void startTimer() {
        Log.d(TAG, "integerSets " + integerSets + "\n"
                + "millisecondsWork " + millisecondsWork + "\n"
                + "millisecondsRest " + millisecondsRest);

        String string;
        int snackbarIndex;

        if (integerSets == 0 && millisecondsWork == 0L && millisecondsRest == 0L) {
            // The null view means startTimerConfiguratorActivity gives no haptic feedback on this
            // path.
            startTimerConfiguratorActivity(null, 0);
        } else if (integerSets == 0 && millisecondsWork == 0L) {
            string = getResources().getString(R.string.snackbarSetWorkMissing);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            snackbarIndex = 0;
            showSnackbar(string, snackbarIndex);
        } else if (integerSets == 0) {
            string = getResources().getString(R.string.snackbarSetMissing);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            snackbarIndex = 0;
            showSnackbar(string, snackbarIndex);
        } else if (millisecondsWork == 0L) {
            string = getResources().getString(R.string.snackbarWorkMissing);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            snackbarIndex = 1;
            showSnackbar(string, snackbarIndex);
        } else {
            boolean isBatteryOptimizationsDisabled;
            try {
                // runBlocking holds the main thread until timerBatteryOptimizationCheck returns
                // its Boolean.
                isBatteryOptimizationsDisabled =
                    (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TimerBatteryOptimizationCheckKt.timerBatteryOptimizationCheck(this, continuation));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }

            if (!isBatteryOptimizationsDisabled) {
                if (isBatteryOptimizationsDisabled) {
                    return;
                }

                Context applicationContext = requireContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

                // When the check is false and ActivityHelper reports that an exemption is needed,
                // the battery dialog is shown and the start stops here; when no exemption is
                // needed, the timer starts anyway.
                if (ActivityHelper.needsBatteryExemption(applicationContext)) {
                    showBatteryOptimizationDialog();
                    return;
                }
            }

            // Flags are reset before startTimerActivity so its later serviceLaunched assignment is
            // not cleared by the reset.
            resetServiceManager();
            startTimerActivity();
        }
    }

    public final void startTimerActivity() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // With the service already running, it is stopped and timerStartLoop runs in the lifecycle
        // scope; this branch neither stores a TimerStorageItem nor starts the timer activity
        // itself.
        if (ActivityHelper.isServiceRunning(context)) {
            requireContext().stopService(new Intent(requireContext(), TimerService.class));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> TimerStartLoopKt.timerStartLoop(this, continuation));
        } else {
            int permissionStatus = ContextCompat.checkSelfPermission(requireContext(),
                    "android.permission.WAKE_LOCK");

            // 0 is PackageManager.PERMISSION_GRANTED.
            if (permissionStatus == 0) {
                // The new item holds the current sets, work and rest, with the current time in
                // milliseconds narrowed to int as its first argument.
                getViewModel().insertTimerStorageItem(new TimerStorageItem((int) System.currentTimeMillis(),
                        integerSets,millisecondsWork, millisecondsRest));

                // serviceLaunched is set before the service is started.
                AppFlags.serviceLaunched = true;
                // Context.startForegroundService requires API level 26 or later.
                requireContext().startForegroundService(new Intent(requireContext(), TimerService.class));

                Intent intent = new Intent(requireContext(), TimerBasicActivity.class);
                // Same NEW_TASK and EXCLUDE_FROM_RECENTS flags that startTimerConfiguratorActivity
                // uses.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);

                Activity activity = getActivity();

                // The host activity is finished after the timer activity is launched, so this
                // screen is not left in the back stack behind it.
                if (activity != null) activity.finish();

                ActivityHelper.overrideTransition(getActivity(), true, R.anim.slide_in_right,
                        R.anim.slide_out_left);
            } else {
                // The result arrives in onPermissionResult, which calls startTimerActivity again
                // when granted.
                wakeLockPermissionLauncher.launch("android.permission.WAKE_LOCK");
            }
        }
    }

    /**
     * A grant retries the whole start; a refusal shows a dialog with a single dismiss button, and
     * the timer is not started.
     */
    private static final void onPermissionResult(FragmentTimerMain fragment, boolean isGranted) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isGranted) {
            fragment.startTimerActivity();
            return;
        }

        DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(fragment.getLayoutInflater());
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        AlertDialog dialog = ViewUtils.createDialog(context, dialogBinding);

        Context context1 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
        String string = fragment.getString(R.string.dialogTitleMissingPermission);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SpannableStringBuilder append = new SpannableStringBuilder().append(fragment.getString(R.string.dialogMessageMissingPermission));
        Intrinsics.checkNotNullExpressionValue(append, "append(...)");
        String string1 = fragment.getString(R.string.buttonDismiss);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
        // Only one button is configured; the second label and listener are null.
        ViewUtils.setupDialog(context1, dialog, dialogBinding, string, append, null, false, null, 0, string1,
                new DialogButtonClickListener(fragment, dialog, 2), null, null,
                new DialogKeyListener(dialog, 22), null);
    }

    /**
     * Only closes the permission dialog; no new permission request is made.
     */
    public static final void onPermissionDialogClick(FragmentTimerMain fragment, AlertDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        if (fragment.hapticFeedback) ActivityHelper.performHapticFeedback(it.getContext());

        dialog.dismiss();
    }

    /**
     * Same back handling as onTimerPromptKey, bound to the permission dialog.
     */
    public static final boolean onTimerAlertKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (keyCode == 4) dialog.dismiss(); // Dismiss the dialog if the back button is pressed
        return false; // Return false to allow other key events to be handled as usual
    }

    /**
     * Haptic feedback needs both the setting and a non-null view with a context; startTimer passes
     * null and gets none. POSITION carries the requested position, and the slide transition is
     * applied after the activity is started.
     */
    private final void startTimerConfiguratorActivity(View view, int position) {
        if (this.hapticFeedback && view != null) {
            Context context = view.getContext();

            if (context != null) ActivityHelper.performHapticFeedback(context);
        }

        Intent intent = new Intent(requireContext(), TimerConfiguratorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("POSITION", position);
        startActivity(intent);
        ActivityHelper.overrideTransition(getActivity(), true, R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    /**
     * Decides which of day and hour to show by comparing the view model's strings with "00". For
     * example day "01" shows both day and hour even when hour is "00"; day "00" with hour "00"
     * hides both, leaving minute and second; day "00" with hour "07" shows the hour only.
     */
    public final void updateTotalTime() {
        String day = getViewModel().getTotalTimeDay();
        String hour = getViewModel().getTotalTimeHour();
        String minute = getViewModel().getTotalTimeMinute();
        String second = getViewModel().getTotalTimeSecond();

        if (!Intrinsics.areEqual(day, "00")) {
            getBinding().timerMainDay.setText(day);
            getBinding().timerMainHour.setText(hour);

            getBinding().timerMainDay.setVisibility(View.VISIBLE);
            getBinding().timerMainDayHint.setVisibility(View.VISIBLE);
            getBinding().timerMainColonDayHour.setVisibility(View.VISIBLE);
            getBinding().timerMainHour.setVisibility(View.VISIBLE);
            getBinding().timerMainHourHint.setVisibility(View.VISIBLE);
            getBinding().timerMainColonHourMinute.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(hour, "00")) {
            getBinding().timerMainDay.setVisibility(View.GONE);
            getBinding().timerMainDayHint.setVisibility(View.GONE);
            getBinding().timerMainColonDayHour.setVisibility(View.GONE);
            getBinding().timerMainHour.setVisibility(View.GONE);
            getBinding().timerMainHourHint.setVisibility(View.GONE);
            getBinding().timerMainColonHourMinute.setVisibility(View.GONE);
        } else {
            // The day text is left unchanged because the day views are hidden.
            getBinding().timerMainHour.setText(hour);

            getBinding().timerMainDay.setVisibility(View.GONE);
            getBinding().timerMainDayHint.setVisibility(View.GONE);
            getBinding().timerMainColonDayHour.setVisibility(View.GONE);
            getBinding().timerMainHour.setVisibility(View.VISIBLE);
            getBinding().timerMainHourHint.setVisibility(View.VISIBLE);
            getBinding().timerMainColonHourMinute.setVisibility(View.VISIBLE);
        }

        // Minute and second are set in every branch.
        getBinding().timerMainMinute.setText(minute);
        getBinding().timerMainSecond.setText(second);
    }
}
