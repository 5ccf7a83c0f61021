/*
 * Shows the saved timer configurations in a drag, drop and swipe list and starts the timer the
 * user taps. A click may block while a battery-optimization check runs, and may then show a dialog
 * that links to the system settings. Otherwise the click resets the static AppFlags and calls
 * startTimerActivity. That method either stops a running TimerService and hands the position to a
 * coroutine, or loads the item into the shared MainViewModel, starts the service and opens
 * TimerBasicActivity. If the wake-lock permission is not granted, the position is stored and the
 * permission callback re-enters startTimerActivity. Swiping an item deletes it through the view
 * model and the adapter.
 */
package com.lannobex.timer.app.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.lannobex.timer.R;
import com.lannobex.timer.app.adapter.TimerStorageItemAdapter;
import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.app.timer.TimerBasicActivity;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.app.timer.storage.TimerStorageItem;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.lannobex.timer.databinding.DialogMessageBinding;
import com.lannobex.timer.databinding.TimerStorageBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import app.ui.ActivityHelper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import app.ui.holder.TimerStorageItemClickListener;

import kotlin.coroutines.EmptyCoroutineContext;

import app.injection.DialogKeyListener;

import app.ui.listeners.FragmentLambda;
import app.ui.listeners.CreationExtrasProvider;
import app.ui.listeners.TimerStorageClickListener;
import app.ui.listeners.TimerStorageClickListener2;
import listeners.TimerStorageCompanion;
import app.ui.listeners.TimerStorageObserver;
import app.ui.listeners.StorageBatteryOptimizationCheck;
import app.ui.listeners.TimerStorageListener;
import app.ui.listeners.TimerStorageItemActionListener;
import app.ui.listeners.NoOpTimerStorageListener;
import app.ui.listeners.StorageTimerStartLoop;

import state.AppFlags;

import observers.LiveDataObserverWrapper;

import androidx.lifecycle.LifecycleOwnerKt;


import dialogs.ViewUtils;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.FlowLiveDataConversions;

/**
 *  A fragment representing a list of Timers.
 */
@Keep
public final class FragmentTimerStorage extends Fragment implements TimerStorageItemClickListener {

    private static final String TAG = "FragmentTimerStorage";
    public static final TimerStorageCompanion Companion = new TimerStorageCompanion();
    /**
     * Checked by every click, swipe and dialog handler here before it performs haptic feedback.
     */
    public boolean hapticFeedback;
    private TimerStorageBinding binding;
    /**
     * Used by removeItem for the swiped view and the row removal. It must be assigned before an
     * item is swiped.
     */
    public TimerStorageItemAdapter adapter;
    /**
     * Indexed by adapter position in removeItem and startTimerActivity, so it must hold the rows
     * in the order the adapter shows them.
     */
    public List<TimerStorageItem> timerStorageItemList;
    public int index;
    public boolean darkMode;
    public final TimerStorageItemActionListener onItemSwipeListener = new TimerStorageItemActionListener(this);
    public final TimerStorageListener onItemDragListener = new TimerStorageListener(this);
    public final NoOpTimerStorageListener onListScrollListener = new NoOpTimerStorageListener();
    // Position of the item whose start is waiting for the wake-lock permission result.
    private int pendingWakeLockPosition;
    // Registered while the fragment is being constructed, as the fragment library requires.
    private final ActivityResultLauncher<String> wakeLockPermissionLauncher = registerForActivityResult(
            /* contract = */ new ActivityResultContracts.RequestPermission(),
            /* callback = */ granted -> onWakeLockPermissionResult(this, pendingWakeLockPosition, granted)
    );
    // Reference to shared ViewModel.
    private final Lazy viewModelDelegate;

    /**
     * Builds a lazy MainViewModel provider from owner, factory and extras producers. No view model
     * exists until getViewModel is first called; later calls return the same instance.
     */
    public FragmentTimerStorage() {
        final FragmentLambda ownerProducer = new FragmentLambda(this, 5);
        final CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(this, 17);
        final FragmentLambda viewModelLambda = new FragmentLambda(this, 6);
        viewModelDelegate = new ViewModelLazy<>(
                /* viewModelClass = */ Reflection.getOrCreateKotlinClass(MainViewModel.class),
                /* owningProducer = */ ownerProducer,
                /* factoryProducer = */ viewModelLambda,
                /* extrasProducer = */ creationExtrasProvider
        );
    }

    /**
     * The binding is valid from a successful onCreateView until onDestroy clears it. Calls outside
     * that window get null despite the annotation.
     */
    @NonNull
    public TimerStorageBinding getBinding() {
        final TimerStorageBinding timerStorageBinding = binding;
        return timerStorageBinding;
    }

    /**
     * The first call creates the view model through the lazy delegate built in the constructor,
     * and every later call returns that same instance.
     */
    @NonNull
    public MainViewModel getViewModel() { return (MainViewModel) viewModelDelegate.getValue(); }

    /**
     * Static, so it takes the fragment as a parameter. It logs an analytics event, stores the
     * start destination, then navigates to the main timer screen.
     */
    public static void onNavigationBackClick(final FragmentTimerStorage fragment, final View view) {
        if (fragment.hapticFeedback) {
            ActivityHelper.performHapticFeedback(view.getContext());
        }
        fragment.getViewModel().getAnalytics().logEvent("EVENT_TIMER_CONFIGURATIONS_ON_CLICK", null);
        fragment.getViewModel().storeStartDestinationTimer(0);
        final FragmentActivity activity = fragment.getActivity();
        // While the fragment is detached there is no activity and so no navigation controller, so
        // the navigation step is skipped but the event and the stored destination remain.
        if (activity != null) {
            ViewUtils.findNavController(activity).navigate(R.id.fragmentTimerMain, null, null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        final View view = inflater.inflate(R.layout.fragment_timer_storage, container, false);
        // Id of the view currently being looked up, reported if it is missing.
        int missingId = R.id.timerStorageGuidelineVerticalLeft;
        // Each required child is looked up in a fixed order, and missingId is advanced just before
        // each lookup. The first null leaves missingId naming that view, and control falls through
        // to the exception at the end.
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.timerStorageGuidelineVerticalLeft) != null) {
            missingId = R.id.timerStorageGuidelineVerticalRight;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.timerStorageGuidelineVerticalRight) != null) {
                missingId = R.id.timerStorageImage;
                final ImageView timerStorageImage =
                        (ImageView) ViewBindings.findChildViewById(view, R.id.timerStorageImage);
                if (timerStorageImage != null) {
                    missingId = R.id.timerStorageImageLayout;
                    final LinearLayout timerStorageImageLayout =
                            (LinearLayout) ViewBindings.findChildViewById(view, R.id.timerStorageImageLayout);
                    if (timerStorageImageLayout != null) {
                        missingId = R.id.timerStorageImageText;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.timerStorageImageText) != null) {
                            missingId = R.id.timerStorageNavigationIconBack;
                            final Toolbar timerStorageNavigationIconBack =
                                    (Toolbar) ViewBindings.findChildViewById(view, R.id.timerStorageNavigationIconBack);
                            if (timerStorageNavigationIconBack != null) {
                                missingId = R.id.timerStorageNavigationRemoveAd;
                                final Toolbar timerStorageNavigationRemoveAd =
                                        (Toolbar) ViewBindings.findChildViewById(view, R.id.timerStorageNavigationRemoveAd);
                                if (timerStorageNavigationRemoveAd != null) {
                                    missingId = R.id.timerStorageNavigationToolbar;
                                    if ((Toolbar) ViewBindings.findChildViewById(view, R.id.timerStorageNavigationToolbar) != null) {
                                        missingId = R.id.timerStorageRecyclerView;
                                        final DragDropSwipeRecyclerView timerStorageRecyclerView =
                                                (DragDropSwipeRecyclerView) ViewBindings.findChildViewById(view,
                                                        R.id.timerStorageRecyclerView);
                                        if (timerStorageRecyclerView != null) {
                                            missingId = R.id.timerStorageSnackbarLayout;
                                            if ((CoordinatorLayout) ViewBindings.findChildViewById(view,
                                                    R.id.timerStorageSnackbarLayout) != null) {
                                                missingId = R.id.timerStorageToolbarLayout;
                                                if ((AppBarLayout) ViewBindings.findChildViewById(view,
                                                        R.id.timerStorageToolbarLayout) != null) {
                                                    missingId = R.id.timerStorageToolbarTitle;
                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                            R.id.timerStorageToolbarTitle) != null) {
                                                        // Only six of the checked views go into the binding.
                                                        // The guidelines, texts, toolbar and layouts are
                                                        // checked for presence only.
                                                        binding = new TimerStorageBinding((ConstraintLayout) view,
                                                                timerStorageImage, timerStorageImageLayout,
                                                                timerStorageNavigationIconBack,
                                                                timerStorageNavigationRemoveAd,
                                                                timerStorageRecyclerView);
                                                        Log.d(TAG, "onCreateView()");

                                                        // Observers use the view lifecycle owner, so they
                                                        // detach when the view is destroyed and a recreated
                                                        // view does not stack duplicate observers.
                                                        getViewModel().getHapticFeedback().observe(
                                                                getViewLifecycleOwner(),
                                                                new LiveDataObserverWrapper(
                                                                        21,
                                                                        /* observer = */ new TimerStorageObserver(this, 0)
                                                                )
                                                        );

                                                        getBinding().timerStorageNavigationIconBack
                                                                .setOnClickListener(new TimerStorageClickListener(this, 0));

                                                        // The stored-timer Flow is converted to LiveData, so
                                                        // it is collected only while the view lifecycle is
                                                        // at least started.
                                                        FlowLiveDataConversions.asLiveData(getViewModel().getTimerStorageItemListFlow()).observe(
                                                                getViewLifecycleOwner(),
                                                                new LiveDataObserverWrapper(
                                                                        21,
                                                                        /* observer = */ new TimerStorageObserver(this, 2)
                                                                )
                                                        );

                                                        getViewModel().getPremiumLiveData().observe(
                                                                getViewLifecycleOwner(),
                                                                new LiveDataObserverWrapper(
                                                                        21,
                                                                        /* observer = */ new TimerStorageObserver(this, 3)
                                                                )
                                                        );

                                                        ConstraintLayout root = getBinding().root;
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if the image layout is absent, missingId
        // still holds timerStorageImageLayout, and the message names that resource.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the binding in onDestroy rather than onDestroyView, so getBinding keeps returning the
     * old binding between the two.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy()");
        binding = null;
    }

    @Override
    public void onItemClick(@Nullable final View view, final int position) {
        // A null view skips only the haptic feedback; the timer start below still runs.
        if (hapticFeedback && view != null) {
            final Context context = view.getContext();
            if (context != null) {
                ActivityHelper.performHapticFeedback(context);
            }
        }
        final boolean batteryOptimization;
        // runBlocking runs the suspending battery check on the calling thread and blocks that
        // thread until it returns a Boolean.
        try { batteryOptimization =
                (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> StorageBatteryOptimizationCheck.storageBatteryOptimizationCheck(this, continuation));
        } catch (InterruptedException e) {
            // An interrupt during the blocking wait is rethrown unchecked, so the click handler
            // does not declare it.
            throw new IllegalStateException(e);
        }
        if (!batteryOptimization) {
            if (batteryOptimization) {
                return;
            }
            // The application context is passed so the exemption check does not depend on the
            // fragment's activity.
            final Context applicationContext = requireContext().getApplicationContext();
            if (ActivityHelper.needsBatteryExemption(applicationContext)) {
                // The click ends here without starting a timer, so the user must tap the item
                // again after the dialog closes.
                showBatteryOptimizationDialog();
                return;
            }
        }

        // The flags are reset before startTimerActivity so that it, and the service it starts, see
        // a fresh run with timerRun and newTimer set.
        resetServiceManager();
        startTimerActivity(position);
    }

    /**
     * A long click only gives haptic feedback; it changes no data.
     */
    @Override
    public void onItemLongClick(@Nullable final View view) {
        if (hapticFeedback && view != null) {
            final Context context = view.getContext();
            if (context != null) {
                ActivityHelper.performHapticFeedback(context);
            }
        }
    }

    // Remove row item at index.

    public void removeItem(final int index) {
        // Haptic feedback uses the context of the view currently being swiped, and is skipped if
        // the adapter reports no such view.
        if (hapticFeedback) {
            final View swipedItemView = adapter.getSwipedItemView();
            if (swipedItemView != null) {
                final Context context = swipedItemView.getContext();
                if (context != null) {
                    ActivityHelper.performHapticFeedback(context);
                }
            }
        }
        // The item is read from the list and deleted through the view model before the adapter row
        // is removed. An index outside the list throws IndexOutOfBoundsException.
        getViewModel().deleteTimerStorageItem(timerStorageItemList.get(index));
        adapter.removeItem(index);
    }

    /**
     * Writes static fields that all of the app reads, so the reset is visible to the service and
     * other screens, not only this fragment.
     */
    private void resetServiceManager() {
        // timerRun and newTimer are first cleared with the others and then set to true at the
        // end, so after this method both are true. resumeIndex is -1 and progress is 0.
        AppFlags.timerRun = false;
        AppFlags.presetRun = false;
        AppFlags.collectionRun = false;
        AppFlags.resumeRequested = false;
        AppFlags.serviceLaunched = false;
        AppFlags.newTimer = false;
        AppFlags.resumeIndex = -1;
        AppFlags.progress = 0;
        AppFlags.timerRun = true;
        AppFlags.newTimer = true;
    }

    /**
     * Builds the battery-optimization dialog from a fresh binding each time. The two buttons and
     * the key listener each receive the dialog so they can dismiss it.
     */
    private void showBatteryOptimizationDialog() {
        // The preference is stored before the dialog is built, so it is set whichever way the
        // dialog is closed.
        getViewModel().storeIgnoringBatteryOptimizationsPreferences(true);
        final DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(getLayoutInflater());
        final Context context = requireContext();
        final AlertDialog dialog = ViewUtils.createDialog(context, dialogBinding);
        final Context context2 = requireContext();
        ViewUtils.setupBatteryDialog(
                /* context = */ context2,
                /* dialog = */ dialog,
                /* binding = */ dialogBinding,
                /* positiveClickListener = */ new TimerStorageClickListener2(this, dialog, 0),
                /* negativeClickListener = */ new TimerStorageClickListener2(this, dialog, 1),
                /* keyListener = */ new DialogKeyListener(dialog, 24)
        );

    }

    /**
     * Opens the system list of battery-optimization exemptions and then dismisses the dialog. The
     * timer is not started from here.
     */
    public static void onBatteryOptimizationSettingsClick(final FragmentTimerStorage fragment,
            final AlertDialog dialog, final View view) {
        if (fragment.hapticFeedback) {
            ActivityHelper.performHapticFeedback(view.getContext());
        }
        fragment.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
        dialog.dismiss();
    }

    /**
     * Closes the battery dialog without opening settings; the preference stored earlier stays set.
     */
    public static void onBatteryOptimizationDismissClick(final FragmentTimerStorage fragment,
            final AlertDialog dialog, final View view) {
        if (fragment.hapticFeedback) {
            ActivityHelper.performHapticFeedback(view.getContext());
        }
        dialog.dismiss();
    }

    /**
     * Dismisses on the back key only. Because it returns false the event is never consumed, so
     * other keys and default handling still run.
     */
    public static boolean onBatteryOptimizationDialogKey(final AlertDialog dialog, final DialogInterface dialogInterface,
            final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
        }
        return false;
    }

    public void startTimerActivity(final int position) {
        // If the service is already running, it is stopped and a coroutine in the fragment's
        // lifecycle scope takes over with the position. That coroutine is cancelled if the
        // fragment's lifecycle is destroyed first.
        if (ActivityHelper.isServiceRunning(requireContext())) {
            requireContext().stopService(new Intent(requireContext(), TimerService.class));
            BuildersKt.launch(
                    /* scope = */ LifecycleOwnerKt.getLifecycleScope(this),
                    /* context = */ EmptyCoroutineContext.INSTANCE,
                    /* start = */ CoroutineStart.DEFAULT,
                    /* block = */ (scope, continuation) -> StorageTimerStartLoop.storageTimerStartLoop(this, position, continuation)
            );
        } else if (ContextCompat.checkSelfPermission(
                /* context = */ requireContext(),
                /* permission = */ "android.permission.WAKE_LOCK"
        ) == 0) {
            // A return of 0 from the permission check above means the permission is granted. The
            // sets count and the work and rest durations in milliseconds are copied from the item
            // at position into the view model before the service starts, so the service can read
            // them.
            getViewModel().setNewTimer(
                    timerStorageItemList.get(position).getIntegerSets(),
                    timerStorageItemList.get(position).getMillisecondsWork(),
                    timerStorageItemList.get(position).getMillisecondsRest()
            );
            // The flag is raised before startForegroundService so readers of AppFlags already see
            // the service as launched.
            AppFlags.serviceLaunched = true;
            requireContext().startForegroundService(new Intent(requireContext(), TimerService.class));
            // NEW_TASK and EXCLUDE_FROM_RECENTS are combined with a bitwise OR, so the timer
            // screen opens in a task that is left out of the recents list.
            final Intent intent = new Intent(requireContext(), TimerBasicActivity.class)
                    .setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    );
            startActivity(intent);
            // Finishing the host activity leaves the timer screen in front. The transition below
            // is applied to that finishing activity.
            if (getActivity() != null) {
                getActivity().finish();
            }
            ActivityHelper.overrideTransition(getActivity(), true, R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // The launcher was registered at construction; the position is kept for its callback.
            pendingWakeLockPosition = position;
            wakeLockPermissionLauncher.launch("android.permission.WAKE_LOCK");
        }
    }

    /**
     * Static callback for the permission launcher. The position is the one stored in
     * pendingWakeLockPosition when the request was made.
     */
    public static void onWakeLockPermissionResult(final FragmentTimerStorage fragment, final int position,
            final boolean granted) {
        if (granted) {
            // On grant it re-enters startTimerActivity with the same position, which now passes
            // the permission check and starts the timer.
            fragment.startTimerActivity(position);
        } else {
            // On denial a new dialog explains the missing permission. Nothing is retried, so the
            // user must tap the item again.
            final DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(fragment.getLayoutInflater());
            final Context context = fragment.requireContext();
            final AlertDialog dialog = ViewUtils.createDialog(context, dialogBinding);
            final Context context2 = fragment.requireContext();
            final String title = fragment.getString(R.string.dialogTitleMissingPermission);
            final SpannableStringBuilder message = new SpannableStringBuilder()
                    .append(fragment.getString(R.string.dialogMessageMissingPermission));
            final String dismissText = fragment.getString(R.string.buttonDismiss);
            // Only the title, the message and a dismiss button with its click and key listeners
            // are supplied. The other slots are passed as null, false or 0.
            ViewUtils.setupDialog(context2, dialog, dialogBinding, title, message, null, false, null, 0,
                    dismissText, new TimerStorageClickListener2(fragment, dialog, 2),
                    null, null, new DialogKeyListener(dialog, 25), null);
        }
    }

    /**
     * Closes the missing-permission dialog, with haptic feedback when it is enabled, and does
     * nothing else.
     */
    public static void onMissingPermissionDismissClick(final FragmentTimerStorage fragment,
            final AlertDialog dialog, final View view) {
        if (fragment.hapticFeedback) {
            ActivityHelper.performHapticFeedback(view.getContext());
        }
        dialog.dismiss();
    }

    /**
     * Same back-key rule as the battery dialog: it dismisses on back and returns false, so the
     * event is never consumed.
     */
    public static boolean onMissingPermissionDialogKey(final AlertDialog dialog, final DialogInterface dialogInterface,
            final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests a visible bottom navigation on every resume, so it is shown again after
        // returning from another screen.
        getViewModel().updateBottomNavigationVisibility(true);
    }
}
