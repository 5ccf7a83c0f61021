/*
 * Shows one saved preset, picked by the "itemId" intent extra, as a title, a list of its exercise
 * items and a time summary, and sends the user on to the timer, the preset editor, a share link,
 * or the appearance and sound settings. onCreate binds the layout, stores itemId and attaches
 * listeners. Each onResume reloads the preset, either from the view model's cache or by observing
 * a Firestore-backed LiveData, and that fills the list and the hour, minute and second fields.
 * Starting a run goes through a battery-optimization check, an optional resume dialog, a reset of
 * the shared AppFlags and a WAKE_LOCK permission check before TimerService and TimerActivity are
 * launched. Each handler is a private static method with a public static forwarder, and the button
 * handlers check hapticFeedback first.
 */
package com.lannobex.timer.app.preset;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannobex.timer.R;
import com.lannobex.timer.app.adapter.ExerciseItemPreviewAdapter;
import com.lannobex.timer.app.main.MainActivity;
import com.lannobex.timer.app.preset.viewmodel.PresetViewModel;
import com.lannobex.timer.app.settings.SettingsActivityAppearance;
import com.lannobex.timer.app.settings.SettingsActivitySound;
import com.lannobex.timer.app.timer.TimerActivity;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;
import com.lannobex.timer.utils.custom.CustomFloatingActionButton;
import com.lannobex.timer.utils.data.ExerciseItem;
import com.lannobex.timer.utils.data.PresetItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

import com.google.firebase.auth.FirebaseUser;

import state.GlobalState;

import com.lannobex.timer.databinding.DialogMessageBinding;
import com.lannobex.timer.databinding.DialogNameBinding;
import com.lannobex.timer.databinding.PresetBinding;

import analytics.AnalyticsLogger;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Lazy;

import app.ui.ActivityHelper;

import observers.LiveDataObserverWrapper;

import app.preset.listener.InjectablePresetActivity;
import presetscreen.PermissionCheckCoroutine;
import app.preset.listener.PresetActivityButtonListener;
import app.preset.listener.PresetActivityClickListener;
import presetscreen.PresetActivityCompanion;
import app.preset.listener.PresetItemLoadCallback;
import app.preset.listener.PresetActivityToggleListener;
import presetscreen.PresetEditCoroutine;
import app.preset.listener.ScaleAnimationCoroutine;
import presetscreen.StopServiceCoroutine;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;

import state.AppFlags;


import kotlin.text.StringsKt;

import app.injection.ActivityLongClickListener;
import app.injection.AppBarOffsetListener;
import app.injection.BooleanObserver;
import app.injection.CreationExtrasProvider;
import app.injection.DefaultViewModelFactoryProvider;
import app.injection.DialogButtonClickListener;
import app.injection.DialogFocusChangeListener;
import app.injection.DialogKeyListener;
import app.injection.DialogShowListener;
import app.injection.InputLimitTextWatcher;
import app.injection.ShareLinkHandler;

import dialogs.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;

/**
 * The activity keeps its state in instance fields that onCreate, onResume and the handlers share.
 * itemId is assigned in onCreate and read by almost every later step, so no handler that uses it
 * may run before onCreate has stored it. If it does, the lateinit-style check throws
 * UninitializedPropertyAccessException.
 */
@Keep
public final class PresetActivity extends InjectablePresetActivity {
    private static final String TAG = "PresetActivity";
    public static final PresetActivityCompanion Companion = new PresetActivityCompanion();
    /**
     * Replaced on every initializeRecyclerView call, so only the adapter built from the most
     * recent exercise list is kept.
     */
    private ExerciseItemPreviewAdapter adapter;
    /**
     * Null until onCreate builds it from the inflated layout. Every later access is guarded by a
     * null check that throws UninitializedPropertyAccessException instead of a plain
     * NullPointerException.
     */
    public PresetBinding binding;
    /**
     * Starts false. The button and dialog handlers read it to decide whether to trigger haptic
     * feedback before doing their work.
     */
    public boolean hapticFeedback;
    public int index;
    /**
     * Preset key read from the launching intent. It is passed to each view model lookup, forwarded
     * as the "itemId" extra to the editor and settings screens, and copied into GlobalState.itemId
     * when a run starts.
     */
    private String itemId;
    /**
     * Last total that was pushed to the display. It starts at -1, so the first comparison in
     * initializeMilliseconds differs from any non-negative total and the display is filled.
     */
    private long milliseconds;
    /**
     * Kept as a field so that the exact instance passed to observeForever in onCreate can be
     * removed again in onDestroy. A forever observer is not tied to the lifecycle and would
     * otherwise keep this activity reachable.
     */
    private final Observer observerRecreate;
    /**
     * Public and read by the share menu item. While it is null, choosing share builds a fresh link
     * with the dialog flag set instead of opening a chooser.
     */
    public Intent shareIntent;
    /**
     * Records which figure the time block shows: 0 for the total, 1 for work and 2 for rest. The
     * three updateMilliseconds* methods at the end of the class set it.
     */
    public int timeState;
    private final Lazy viewModel$delegate;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity reaches the STARTED state. Registering inside a click handler would
     * throw.
     */
    private final ActivityResultLauncher<String> wakeLockPermissionLauncher;

    public PresetActivity() {
        final PresetActivity this_$iv = this;
        // ViewModelLazy receives the view model class, then producers for the store, the factory
        // and the creation extras. Nothing is created until getValue is first called through
        // getViewModel.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PresetViewModel.class), new DefaultViewModelFactoryProvider(this_$iv, 7), new DefaultViewModelFactoryProvider(this_$iv, 6), new CreationExtrasProvider(this_$iv, 3));
        // The observer is built once here, so the same object is used for both registration and
        // removal.
        this.observerRecreate = new BooleanObserver(this, 2);
        this.wakeLockPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PresetActivityToggleListener(this));
        // Negative sentinel: a real total from the view model is compared against it in
        // initializeMilliseconds.
        this.milliseconds = -1L;
    }

    /**
     * The first call creates or fetches the PresetViewModel from the activity's store. Later calls
     * return that same instance, so state saved through it survives a configuration-driven
     * recreate.
     */
    public final PresetViewModel getViewModel() {
        return (PresetViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // finishAffinity only schedules the finish. Execution still continues through the rest of
        // onCreate, so the layout is still built and the listeners are still attached.
        if (ActivityHelper.shouldFinishAffinity(this, intent)) {
            finishAffinity();
        }
        // The theme has to be applied before inflation so that the inflated views resolve their
        // attributes against GlobalState.presetTheme and not the manifest theme.
        setTheme(GlobalState.presetTheme);
        // Inflated with no parent and not attached. The root ConstraintLayout is passed to
        // setContentView only after every required child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_preset, null, false);
        // Each lookup records its id first, so a missing view is reported by name below.
        int i = R.id.presetActivityAppBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.presetActivityAppBarLayout);
        if (appBarLayout != null) {
            i = R.id.presetActivityButtonStart;
            CustomButton customButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.presetActivityButtonStart);
            if (customButton != null) {
                i = R.id.presetActivityCollapsingToolbar;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.presetActivityCollapsingToolbar);
                if (collapsingToolbarLayout != null) {
                    i = R.id.presetActivityColonHourMinute;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.presetActivityColonHourMinute);
                    if (textView != null) {
                        i = R.id.presetActivityColonMinuteSecond;
                        // Existence-only check: this view must be in the layout but is not kept in
                        // PresetBinding. The same holds for the coordinator, FAB layout, time-main
                        // layout and hint views checked the same way below.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.presetActivityColonMinuteSecond) != null) {
                            i = R.id.presetActivityConstraintLayout;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.presetActivityConstraintLayout);
                            if (constraintLayout2 != null) {
                                i = R.id.presetActivityCoordinatorLayout;
                                if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.presetActivityCoordinatorLayout) != null) {
                                    i = R.id.presetActivityFloatingActionButton;
                                    CustomFloatingActionButton customFloatingActionButton = (CustomFloatingActionButton) ViewBindings.findChildViewById(view, R.id.presetActivityFloatingActionButton);
                                    if (customFloatingActionButton != null) {
                                        i = R.id.presetActivityFloatingActionButtonLayout;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.presetActivityFloatingActionButtonLayout) != null) {
                                            i = R.id.presetActivityHour;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.presetActivityHour);
                                            if (textView3 != null) {
                                                i = R.id.presetActivityHourHint;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.presetActivityHourHint);
                                                if (textView4 != null) {
                                                    i = R.id.presetActivityLayoutTime;
                                                    CustomConstraintLayout customConstraintLayout = (CustomConstraintLayout) ViewBindings.findChildViewById(view, R.id.presetActivityLayoutTime);
                                                    if (customConstraintLayout != null) {
                                                        i = R.id.presetActivityLayoutTimeMain;
                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.presetActivityLayoutTimeMain) != null) {
                                                            i = R.id.presetActivityLoadingIndicator;
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.presetActivityLoadingIndicator);
                                                            if (progressBar != null) {
                                                                i = R.id.presetActivityMinute;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.presetActivityMinute);
                                                                if (textView5 != null) {
                                                                    i = R.id.presetActivityMinuteHint;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.presetActivityMinuteHint) != null) {
                                                                        i = R.id.presetActivityPresetHint;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.presetActivityPresetHint) != null) {
                                                                            i = R.id.presetActivityPresetHintDivider;
                                                                            View presetHintDivider = ViewBindings.findChildViewById(view, R.id.presetActivityPresetHintDivider);
                                                                            if (presetHintDivider != null) {
                                                                                i = R.id.presetActivityPresetName;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.presetActivityPresetName);
                                                                                if (textView8 != null) {
                                                                                    i = R.id.presetActivityRecyclerView;
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.presetActivityRecyclerView);
                                                                                    if (recyclerView != null) {
                                                                                        i = R.id.presetActivitySecond;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.presetActivitySecond);
                                                                                        if (textView9 != null) {
                                                                                            i = R.id.presetActivitySecondHint;
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.presetActivitySecondHint) != null) {
                                                                                                i = R.id.presetActivityTimeInTotal;
                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.presetActivityTimeInTotal);
                                                                                                if (textView11 != null) {
                                                                                                    i = R.id.presetActivityToolbar;
                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.presetActivityToolbar);
                                                                                                    if (toolbar != null) {
                                                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                                                                                        // The binding is built only once every lookup has
                                                                                                        // succeeded. The argument order has to match
                                                                                                        // PresetBinding's constructor, because several
                                                                                                        // arguments share the type TextView and a swap would
                                                                                                        // still compile.
                                                                                                        this.binding = new PresetBinding(constraintLayout4, appBarLayout, customButton, collapsingToolbarLayout, textView, constraintLayout2, customFloatingActionButton, textView3, textView4, customConstraintLayout, progressBar, textView5, presetHintDivider, textView8, recyclerView, textView9, textView11, toolbar);
                                                                                                        setContentView(constraintLayout4);
                                                                                                        // Registered with observeForever, not observe, so
                                                                                                        // recreate signals arrive even while the activity is
                                                                                                        // stopped. onDestroy removes the observer again.
                                                                                                        getViewModel().getRecreateLiveData().observeForever(this.observerRecreate);
                                                                                                        // This observer is bound to the activity's
                                                                                                        // lifecycle, so it stops on its own when the
                                                                                                        // activity is destroyed and needs no removal.
                                                                                                        getViewModel().getHapticFeedback().observe(this, new LiveDataObserverWrapper(22, new PresetItemLoadCallback(this, 1)));
                                                                                                        // A missing "itemId" extra makes checkNotNull throw
                                                                                                        // a NullPointerException here, before any listener
                                                                                                        // is attached.
                                                                                                        String id = getIntent().getStringExtra("itemId");
                                                                                                        Intrinsics.checkNotNull(id);
                                                                                                        this.itemId = id;
                                                                                                        PresetBinding presetBinding = null;
                                                                                                        // The title comes from the preset list entry, not
                                                                                                        // from the full PresetItem loaded later in onResume.
                                                                                                        // So the header can show a name before the exercises
                                                                                                        // are available.
                                                                                                        String title = getViewModel().getPresetListItem(id).getName();
                                                                                                        PresetBinding presetBinding2 = this.binding;
                                                                                                        if (presetBinding2 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            presetBinding2 = null;
                                                                                                        }
                                                                                                        // The same title goes to the large name view and to
                                                                                                        // the collapsing toolbar. The rename dialog later
                                                                                                        // updates both together so they stay in sync.
                                                                                                        presetBinding2.presetActivityPresetName.setText(title);
                                                                                                        PresetBinding presetBinding3 = this.binding;
                                                                                                        if (presetBinding3 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            presetBinding3 = null;
                                                                                                        }
                                                                                                        presetBinding3.presetActivityCollapsingToolbar.setTitle(title);
                                                                                                        // Builds the share link at startup without opening a
                                                                                                        // dialog. getViewModel().getUser() must be non-null
                                                                                                        // by now, or checkNotNull in createShareIntent
                                                                                                        // throws.
                                                                                                        createShareIntent(false);
                                                                                                        PresetBinding presetBinding4 = this.binding;
                                                                                                        if (presetBinding4 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            presetBinding4 = null;
                                                                                                        }
                                                                                                        // The remaining lines attach listeners to the
                                                                                                        // toolbar navigation, the menu, the app bar offset,
                                                                                                        // the time block, the preset name (click and long
                                                                                                        // click), the floating action button and the start
                                                                                                        // button. Each listener object is constructed with
                                                                                                        // this activity.
                                                                                                        presetBinding4.presetActivityToolbar.setNavigationOnClickListener(new PresetActivityButtonListener(this, 0));
                                                                                                        PresetBinding presetBinding5 = this.binding;
                                                                                                        if (presetBinding5 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            presetBinding5 = null;
                                                                                                        }
                                                                                                        presetBinding5.presetActivityToolbar.setOnMenuItemClickListener(new PresetActivityToggleListener(this));
                                                                                                        PresetBinding presetBinding6 = this.binding;
                                                                                                        if (presetBinding6 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            presetBinding6 = null;
                                                                                                        }
                                                                                                        presetBinding6.presetActivityAppBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, 1));
                                                                                                        PresetBinding presetBinding7 = this.binding;
                                                                                                        if (presetBinding7 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            presetBinding7 = null;
                                                                                                        }
                                                                                                        presetBinding7.presetActivityLayoutTime.setOnClickListener(new PresetActivityButtonListener(this, 1));
                                                                                                        PresetBinding presetBinding8 = this.binding;
                                                                                                        if (presetBinding8 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            presetBinding8 = null;
                                                                                                        }
                                                                                                        presetBinding8.presetActivityPresetName.setOnClickListener(new PresetActivityButtonListener(this, 2));
                                                                                                        PresetBinding presetBinding9 = this.binding;
                                                                                                        if (presetBinding9 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            presetBinding9 = null;
                                                                                                        }
                                                                                                        presetBinding9.presetActivityPresetName.setOnLongClickListener(new ActivityLongClickListener(this, 2));
                                                                                                        PresetBinding presetBinding10 = this.binding;
                                                                                                        if (presetBinding10 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            presetBinding10 = null;
                                                                                                        }
                                                                                                        presetBinding10.presetActivityFloatingActionButton.setOnClickListener(new PresetActivityButtonListener(this, 3));
                                                                                                        PresetBinding presetBinding11 = this.binding;
                                                                                                        if (presetBinding11 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        } else {
                                                                                                            presetBinding = presetBinding11;
                                                                                                        }
                                                                                                        presetBinding.presetActivityButtonStart.setOnClickListener(new PresetActivityButtonListener(this, 4));
                                                                                                        // The ads hook runs last, after the content view and
                                                                                                        // every listener are in place.
                                                                                                        GlobalState.onAdsInitialized(this);
                                                                                                        return;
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
        // Reached only when a lookup returned null. At that point i still holds the id of the view
        // that failed, so the exception names the missing resource, for example
        // package:id/presetActivityToolbar.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * Public forwarder to the private handler below. Code outside this class cannot call the
     * private method, so listener objects reach the handler through this method. The other public
     * static methods in this class follow the same pattern.
     */
    public static void onRecreateChanged(PresetActivity activity, boolean recreate) {
        observerRecreate$lambda$0(activity, recreate);
    }

    private static final void observerRecreate$lambda$0(PresetActivity this$0, boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The emitted boolean is not read, so every emission, true or false, recreates the
        // activity. Recreating runs onDestroy, which removes this observer, and then a fresh
        // onCreate, which registers a new one.
        this$0.recreate();
    }

    public static void onNavigationClick(PresetActivity activity, View view) {
        onCreate$lambda$1(activity, view);
    }

    private static final void onCreate$lambda$1(PresetActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        // openMainActivity also finishes this activity, so navigating up does not leave this
        // preset screen on the back stack.
        this$0.openMainActivity();
    }

    public static boolean onPresetNameLongClick(PresetActivity activity, View view) {
        return onCreate$lambda$13(activity, view);
    }

    /**
     * Long-pressing the preset name opens a rename dialog that is prefilled with the current name.
     * Returning true consumes the long press, so the name view's ordinary click listener does not
     * also fire.
     */
    private static final boolean onCreate$lambda$13(PresetActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0, R.style.DialogTheme);
        DialogNameBinding dialogBinding = DialogNameBinding.inflate(this$0.getLayoutInflater());
        builder.setView(dialogBinding.root);
        builder.setCancelable(true);
        // The dialog is cancelable, so touching outside it or pressing back closes it without
        // saving. The name views change only through the confirm handler.
        final AlertDialog dialog = builder.create();
        String title = this$0.getString(R.string.presetAddChangeTitle);
        dialogBinding.titleText.setText(title);
        Editable.Factory newEditable = Editable.Factory.getInstance();
        PresetBinding presetBinding = this$0.binding;
        if (presetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding = null;
        }
        // The text shown in the name view is copied into a new Editable, so editing in the dialog
        // does not touch the name view until the change is confirmed.
        Editable editable = newEditable.newEditable(presetBinding.presetActivityPresetName.getText());
        TextInputEditText presetName = dialogBinding.titleInput;
        presetName.setText(editable);
        // The counter shows a maximum of 40, but the input filter lets 41 characters through. A
        // 41-character entry can be typed, and the confirm handler then returns early because
        // inputValue.length() 41 is greater than 40.
        dialogBinding.inputLayout.setCounterMaxLength(40);
        presetName.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(41)});
        // The focus listener gets the dialog itself, so it can change the soft input mode of the
        // dialog's own window when the field gains focus.
        presetName.setOnFocusChangeListener(new DialogFocusChangeListener(dialog, 3));
        // The confirm and cancel buttons live inside the custom view. They are wired from the show
        // listener, which receives the dialog binding, this activity and the dialog.
        dialog.setOnShowListener(new DialogShowListener(dialogBinding, this$0, dialog, 3));
        dialog.setOnKeyListener(new DialogKeyListener(dialog, 29));
        dialog.show();
        // Focus is requested only after show(), once the dialog window exists, so the focus
        // listener can find a window and bring up the keyboard.
        presetName.requestFocus();
        // The text watcher is added after setText, so placing the initial name in the field does
        // not trigger it.
        presetName.addTextChangedListener(new InputLimitTextWatcher(dialogBinding, this$0, 3));
        return true;
    }

    public static void onRenameDialogShow(DialogNameBinding dialogBinding, PresetActivity activity, AlertDialog dialog, DialogInterface dialogInterface) {
        onCreate$lambda$13$lambda$11(dialogBinding, activity, dialog, dialogInterface);
    }

    private static final void onCreate$lambda$13$lambda$11(DialogNameBinding $dialogBinding, PresetActivity this$0, AlertDialog dialog, DialogInterface it) {
        Intrinsics.checkNotNullParameter($dialogBinding, "$dialogBinding");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $dialogBinding.confirmButton.setOnClickListener(new DialogButtonClickListener(this$0, $dialogBinding, dialog, 6));
        // Cancel only dismisses the dialog. No view text or view model data is changed.
        $dialogBinding.cancelButton.setOnClickListener(new PresetActivityClickListener(this$0, dialog, 5));
    }

    public static void onRenameCancelClick(PresetActivity activity, AlertDialog dialog, View view) {
        onCreate$lambda$13$lambda$11$lambda$10(activity, dialog, view);
    }

    private static final void onCreate$lambda$13$lambda$11$lambda$10(PresetActivity this$0, AlertDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        // Dismissing discards whatever was typed. The dialog is not kept, and the next long press
        // builds a new one.
        dialog.dismiss();
    }

    public static void onRenameConfirmClick(PresetActivity activity, DialogNameBinding dialogBinding, AlertDialog dialog, View view) {
        onCreate$lambda$13$lambda$11$lambda$9(activity, dialogBinding, dialog, view);
    }

    private static final void onCreate$lambda$13$lambda$11$lambda$9(PresetActivity this$0, DialogNameBinding $dialogBinding, AlertDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($dialogBinding, "$dialogBinding");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        String inputValue = $dialogBinding.titleInput.getEditableText().toString();
        // Leading and trailing whitespace is removed before saving. For example, "  Legs  "
        // becomes "Legs", while an entry of only spaces trims to "" and shows the not-empty error
        // instead.
        String title = StringsKt.trim((CharSequence) inputValue).toString();
        // The empty test uses the trimmed text, but the length test uses the raw input. So 40
        // visible characters plus a trailing space (41 raw characters) is refused even though the
        // trimmed name would fit.
        if (title.length() <= 0 || inputValue.length() > 40) {
            // Only the empty case sets an error message. Any other early return leaves the dialog
            // open with no message.
            if (title.length() == 0) {
                String error = this$0.getString(R.string.errorFieldNotEmpty);
                $dialogBinding.inputLayout.setError(error);
                return;
            }
            return;
        }
        PresetBinding presetBinding = this$0.binding;
        if (presetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding = null;
        }
        // The name view and the toolbar title are updated first, so the screen reflects the new
        // name right away. The view model then persists it.
        presetBinding.presetActivityPresetName.setText(title);
        PresetBinding presetBinding2 = this$0.binding;
        if (presetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding2 = null;
        }
        presetBinding2.presetActivityCollapsingToolbar.setTitle(title);
        PresetViewModel viewModel = this$0.getViewModel();
        String str = this$0.itemId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            str = null;
        }
        // updateItem receives the item id and the trimmed title. The two remaining arguments are
        // passed as null. The dialog is dismissed only after this call returns.
        viewModel.updateItem(str, title, null, null);
        dialog.dismiss();
    }

    public static boolean onRenameDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return onCreate$lambda$13$lambda$12(dialog, dialogInterface, keyCode, event);
    }

    private static final boolean onCreate$lambda$13$lambda$12(AlertDialog dialog, DialogInterface it1, int keyCode, KeyEvent it2) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Returning false leaves the event unconsumed, so the
        // dialog's default back handling still runs as well.
        if (keyCode == 4) {
            dialog.dismiss();
        }
        return false;
    }

    public static void onRenameInputFocusChange(AlertDialog dialog, View view, boolean hasFocus) {
        onCreate$lambda$13$lambda$8(dialog, view, hasFocus);
    }

    private static final void onCreate$lambda$13$lambda$8(AlertDialog dialog, View view, boolean hasFocus) {
        Window window;
        // getWindow can return null before the dialog is attached. The soft input mode is changed
        // only when the field actually gained focus and a window exists.
        if (hasFocus && (window = dialog.getWindow()) != null) {
            window.setSoftInputMode(5);
        }
    }

    public static void onEditButtonClick(PresetActivity activity, View view) {
        onCreate$lambda$14(activity, view);
    }

    private static final void onCreate$lambda$14(PresetActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        // Opens the editor for this preset. This activity is not finished, so returning from the
        // editor resumes it and onResume reloads the edited preset.
        this$0.openPresetEditActivity();
    }

    public static void onStartButtonClick(PresetActivity activity, View view) {
        onCreate$lambda$15(activity, view);
    }

    private static final void onCreate$lambda$15(PresetActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        boolean ignoring;
        try {
            // runBlocking blocks the calling thread, here the UI thread, until
            // PermissionCheckCoroutine returns its Boolean. An InterruptedException while waiting
            // is rethrown unchecked as IllegalStateException.
            ignoring = ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PermissionCheckCoroutine(this$0, null))).booleanValue();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // When the check returns true, the battery-exemption test is skipped entirely. Otherwise
        // the exemption test decides between showing the battery dialog and starting the timer.
        if (ignoring) {
            this$0.openTimerActivity();
            return;
        }
        Context applicationContext = this$0.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // needsBatteryExemption is given the application context rather than the activity. When it
        // returns true, the timer is not started from this click at all; the user has to press
        // start again after the dialog.
        if (ActivityHelper.needsBatteryExemption(applicationContext)) {
            this$0.showBatteryOptimizationDialog();
        } else {
            this$0.openTimerActivity();
        }
    }

    public static void onTimeLayoutClick(PresetActivity activity, View view) {
        onCreate$lambda$6(activity, view);
    }

    private static final void onCreate$lambda$6(PresetActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        PresetViewModel viewModel = this$0.getViewModel();
        String str = this$0.itemId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            str = null;
        }
        // A preset whose total is 0 ms has nothing to show in the time block, so a tap goes
        // straight to the editor. Otherwise PresetEditCoroutine runs in lifecycleScope with the
        // tapped view, and that scope is cancelled when the activity is destroyed.
        if (viewModel.getMilliseconds(str) == 0) {
            this$0.openPresetEditActivity();
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresetEditCoroutine(it, this$0, null));
        }
    }

    public static void showHoldEditToast(PresetActivity activity, View view) {
        onCreate$lambda$7(activity, view);
    }

    private static final void onCreate$lambda$7(PresetActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Duration 0 is Toast.LENGTH_SHORT. The hint string comes from R.string.holdEditToast.
        Toast.makeText(this$0, this$0.getString(R.string.holdEditToast), 0).show();
    }

    public static boolean onToolbarMenuItemClick(PresetActivity activity, MenuItem item) {
        return onCreate$lambda$4(activity, item);
    }

    /**
     * Handles three menu ids and returns true for each of them. Any other id returns false, so the
     * event falls through to other menu handling.
     */
    private static final boolean onCreate$lambda$4(PresetActivity this$0, MenuItem it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.getItemId() == R.id.toolbarShare) {
            if (this$0.hapticFeedback) {
                // For haptics, the menu item's own view is looked up by its id, and its context is
                // passed to performHapticFeedback.
                Context context = this$0.findViewById(R.id.toolbarShare).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ActivityHelper.performHapticFeedback(context);
            }
            // A missing share intent triggers createShareIntent(true), which builds the link with
            // the dialog flag set. An existing share intent goes straight to the chooser.
            if (this$0.shareIntent == null) {
                this$0.createShareIntent(true);
            } else {
                Intent intent = this$0.shareIntent;
                if (intent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shareIntent");
                    intent = null;
                }
                this$0.startShareIntent(intent);
            }
        } else if (it.getItemId() == R.id.toolbarAppearance) {
            if (this$0.hapticFeedback) {
                Context context2 = this$0.findViewById(R.id.toolbarAppearance).getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ActivityHelper.performHapticFeedback(context2);
            }
            // The appearance and sound screens both receive the same flags, a "fromPresetActivity"
            // marker and this preset's itemId. This activity is not finished, and both screens
            // slide in from the right.
            Intent intent2 = new Intent(this$0, (Class<?>) SettingsActivityAppearance.class);
            intent2.setFlags(276824064);
            intent2.putExtra("fromPresetActivity", true);
            String str = this$0.itemId;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemId");
                str = null;
            }
            intent2.putExtra("itemId", str);
            this$0.startActivity(intent2);
            ActivityHelper.overrideTransition(this$0, true, R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (it.getItemId() == R.id.toolbarSound) {
            if (this$0.hapticFeedback) {
                Context context3 = this$0.findViewById(R.id.toolbarSound).getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ActivityHelper.performHapticFeedback(context3);
            }
            Intent intent3 = new Intent(this$0, (Class<?>) SettingsActivitySound.class);
            intent3.setFlags(276824064);
            intent3.putExtra("fromPresetActivity", true);
            String str2 = this$0.itemId;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemId");
                str2 = null;
            }
            intent3.putExtra("itemId", str2);
            this$0.startActivity(intent3);
            ActivityHelper.overrideTransition(this$0, true, R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            return false;
        }
        return true;
    }

    public static void onAppBarOffsetChanged(PresetActivity activity, AppBarLayout appBarLayout, int offset) {
        onCreate$lambda$5(activity, appBarLayout, offset);
    }

    private static final void onCreate$lambda$5(PresetActivity this$0, AppBarLayout appBarLayout, int offset) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each offset change launches a new ScaleAnimationCoroutine carrying the current offset in
        // lifecycleScope, so a fast scroll can start many short coroutines. All of them are
        // cancelled with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleAnimationCoroutine(offset, this$0, null));
    }

    /**
     * Starts MainActivity and then finishes this one. overrideTransition is called with false and
     * the left-in, right-out animations, so the move plays in the opposite direction to forward
     * navigation.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, (Class<?>) MainActivity.class);
        intent.setFlags(276824064);
        startActivity(intent);
        finish();
        ActivityHelper.overrideTransition(this, false, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The editor receives this preset's itemId. Unlike openMainActivity, this method does not
     * finish the current activity.
     */
    private final void openPresetEditActivity() {
        Intent intent = new Intent(this, (Class<?>) PresetEditActivity.class);
        intent.setFlags(276824064);
        String str = this.itemId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            str = null;
        }
        intent.putExtra("itemId", str);
        startActivity(intent);
        ActivityHelper.overrideTransition(this, true, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. The main activity is opened and this one finished, and
        // super.onKeyDown still receives the event afterwards.
        if (keyCode == 4) {
            openMainActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preset is reloaded on every resume, not only in onCreate, so changes made in the
        // editor or settings screens appear when the user returns here.
        initializePreset();
    }

    private final void initializePreset() {
        PresetViewModel viewModel = getViewModel();
        String str = this.itemId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            str = null;
        }
        // A non-null cached item fills the list right away. A null result falls back to the
        // Firestore-backed LiveData, and the load callback observing it is bound to this
        // activity's lifecycle.
        PresetItem presetItemToLoad = viewModel.getPresetItem(str);
        Log.d(TAG, "presetItemToLoad " + presetItemToLoad);
        if (presetItemToLoad != null) {
            initializeRecyclerView(presetItemToLoad.getExerciseItemList());
            return;
        }
        PresetViewModel viewModel2 = getViewModel();
        String str2 = this.itemId;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            str2 = null;
        }
        // This observation is registered on each resume that finds no cached item. It uses this
        // activity as the lifecycle owner, so it ends when the activity is destroyed.
        viewModel2.getPresetItemFromFirestore(str2).observe(this, new LiveDataObserverWrapper(22, new PresetItemLoadCallback(this, 0)));
    }

    public final void initializeRecyclerView(List<ExerciseItem> exerciseItemList) {
        // The list is handed to the view model before the adapter is built, so view model lookups
        // such as getExerciseItemList and getMilliseconds see it by the time
        // initializeMilliseconds runs below.
        getViewModel().insertNewList(exerciseItemList);
        ExerciseItemPreviewAdapter exerciseItemPreviewAdapter = new ExerciseItemPreviewAdapter(this, exerciseItemList);
        this.adapter = exerciseItemPreviewAdapter;
        PresetBinding presetBinding = this.binding;
        if (presetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding = null;
        }
        presetBinding.presetActivityRecyclerView.setAdapter(exerciseItemPreviewAdapter);
        PresetBinding presetBinding2 = this.binding;
        if (presetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding2 = null;
        }
        // A new LinearLayoutManager replaces the previous one on each reload, and the list is laid
        // out again from the top.
        presetBinding2.presetActivityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs last so that the time totals are read after insertNewList has updated the view
        // model.
        initializeMilliseconds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The removal pairs with observeForever in onCreate. Without it the LiveData would keep
        // calling recreate on a destroyed activity.
        getViewModel().getRecreateLiveData().removeObserver(this.observerRecreate);
    }

    private final void initializeMilliseconds() {
        PresetViewModel viewModel = getViewModel();
        String str = this.itemId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            str = null;
        }
        // The display is redrawn only when the total changes. For example, the first load compares
        // -1 with 90000, stores 90000, shows "01:30" and makes the time block visible. A later
        // resume with 90000 again skips the redraw and keeps whichever of total, work or rest was
        // last shown.
        long m = viewModel.getMilliseconds(str);
        if (this.milliseconds != m) {
            this.milliseconds = m;
            updateMillisecondsTotal();
            PresetBinding presetBinding = this.binding;
            if (presetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                presetBinding = null;
            }
            // Visibility value 0 is View.VISIBLE. The time block becomes visible once a total has
            // been computed.
            presetBinding.presetActivityLayoutTime.setVisibility(0);
        }
    }

    private final void createShareIntent(boolean openDialog) {
        // getUser must return a signed-in user, or checkNotNull throws NullPointerException. The
        // link is built from the user's uid and the preset id.
        FirebaseUser value = getViewModel().getUser();
        Intrinsics.checkNotNull(value);
        String userId = value.getUid();
        String presetId = this.itemId;
        if (presetId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            presetId = null;
        }
        String shareString = "https://presets.example/share/" + userId + "/" + presetId;
        Uri uri = Uri.parse(shareString);
        // ActivityHelper.shareLink receives the parsed Uri, the openDialog flag and a handler
        // constructed with this activity and that same flag.
        ActivityHelper.shareLink(this, openDialog, uri, new ShareLinkHandler(this, openDialog, 1));
    }

    public final void startShareIntent(Intent intent) {
        // The chooser gets a null title, so the system's default title is used.
        startActivity(Intent.createChooser(intent, null));
    }

    private final void updateMilliseconds(long milliseconds) {
        // toHours returns a long. It is cast to int and taken modulo 24, so a duration of 25 h
        // shows an hour of 1. The day count is not displayed.
        int millisecondsHour = ((int) TimeUnit.MILLISECONDS.toHours(milliseconds)) % 24;
        // The hour field, its hint and the hour-minute colon are shown only when the hour is above
        // zero. Otherwise all three are set to 8, View.GONE, and the display reads as
        // minutes:seconds.
        if (millisecondsHour > 0) {
            if (millisecondsHour >= 10) {
                PresetBinding presetBinding = this.binding;
                if (presetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    presetBinding = null;
                }
                presetBinding.presetActivityHour.setVisibility(0);
                PresetBinding presetBinding2 = this.binding;
                if (presetBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    presetBinding2 = null;
                }
                presetBinding2.presetActivityHourHint.setVisibility(0);
                PresetBinding presetBinding3 = this.binding;
                if (presetBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    presetBinding3 = null;
                }
                presetBinding3.presetActivityColonHourMinute.setVisibility(0);
                PresetBinding presetBinding4 = this.binding;
                if (presetBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    presetBinding4 = null;
                }
                // Hours of 10 or more are printed with String.valueOf. Smaller hours go through
                // formatDigits with "%02d" below, so 3 hours and 12 hours appear as "03" and "12".
                presetBinding4.presetActivityHour.setText(String.valueOf(millisecondsHour));
            } else {
                PresetBinding presetBinding5 = this.binding;
                if (presetBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    presetBinding5 = null;
                }
                presetBinding5.presetActivityHour.setVisibility(0);
                PresetBinding presetBinding6 = this.binding;
                if (presetBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    presetBinding6 = null;
                }
                presetBinding6.presetActivityHourHint.setVisibility(0);
                PresetBinding presetBinding7 = this.binding;
                if (presetBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    presetBinding7 = null;
                }
                presetBinding7.presetActivityColonHourMinute.setVisibility(0);
                PresetBinding presetBinding8 = this.binding;
                if (presetBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    presetBinding8 = null;
                }
                presetBinding8.presetActivityHour.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(millisecondsHour)}, 1, "%02d", "format(...)"));
            }
        } else {
            PresetBinding presetBinding9 = this.binding;
            if (presetBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                presetBinding9 = null;
            }
            presetBinding9.presetActivityHour.setVisibility(8);
            PresetBinding presetBinding10 = this.binding;
            if (presetBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                presetBinding10 = null;
            }
            presetBinding10.presetActivityHourHint.setVisibility(8);
            PresetBinding presetBinding11 = this.binding;
            if (presetBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                presetBinding11 = null;
            }
            presetBinding11.presetActivityColonHourMinute.setVisibility(8);
        }
        PresetBinding presetBinding12 = this.binding;
        if (presetBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding12 = null;
        }
        // Minutes and seconds are each reduced modulo 60 and formatted with "%02d". For 3,725,000
        // ms this gives toMinutes 62 % 60 = 2, shown as "02", and toSeconds 3725 % 60 = 5, shown
        // as "05", next to an hour of "01".
        presetBinding12.presetActivityMinute.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(((int) TimeUnit.MILLISECONDS.toMinutes(milliseconds)) % 60)}, 1, "%02d", "format(...)"));
        PresetBinding presetBinding13 = this.binding;
        if (presetBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding13 = null;
        }
        presetBinding13.presetActivitySecond.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(((int) TimeUnit.MILLISECONDS.toSeconds(milliseconds)) % 60)}, 1, "%02d", "format(...)"));
    }

    public final void openTimerActivity() {
        // If the timer service is already running, it is stopped, StopServiceCoroutine is launched
        // and the method returns without starting anything here. An exception thrown by
        // stopService is caught and ignored, so the coroutine still runs.
        if (ActivityHelper.isServiceRunning(this)) {
            try {
                stopService(new Intent(this, (Class<?>) TimerService.class));
            } catch (Exception e) {
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopServiceCoroutine(this, null));
            return;
        }
        // The resume dialog appears only when a preset run is flagged, the last run's itemId
        // equals this preset's id and resumeIndex is not -1. For example, reopening the same
        // preset after leaving it at index 3 offers the dialog, while a different preset goes
        // straight to a fresh start.
        if (AppFlags.presetRun) {
            String lastItemId = GlobalState.itemId;
            if (lastItemId != null) {
                String str = this.itemId;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemId");
                    str = null;
                }
                if (Intrinsics.areEqual(lastItemId, str) && AppFlags.resumeIndex != -1) {
                    DialogMessageBinding messageBinding2 = DialogMessageBinding.inflate(getLayoutInflater());
                    final AlertDialog dialog = ViewUtils.createDialog(this, messageBinding2);
                    String title = getString(R.string.dialogPresetResumableTitle);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    SpannableStringBuilder message = new SpannableStringBuilder().append(getString(R.string.dialogPresetResumableMessage));
                    Intrinsics.checkNotNullExpressionValue(message, "append(...)");
                    String resumeText = getString(R.string.buttonResume);
                    Intrinsics.checkNotNullExpressionValue(resumeText, "getString(...)");
                    // The dialog offers two actions. The resume button calls onResumeClick logic
                    // and the second button starts the preset anew. Both listeners and the key
                    // listener are constructed with the dialog so they can dismiss it.
                    ViewUtils.setupDialog(this, dialog, messageBinding2, title, message, null, true, null, 0, resumeText, new PresetActivityClickListener(this, dialog, 0), getString(R.string.buttonStartNewPreset), new PresetActivityClickListener(this, dialog, 1), new DialogKeyListener(dialog, 26), null);
                    return;
                }
            }
        }
        // The fresh-start path: the shared flags are reset to a new preset run and the timer is
        // then launched through the empty-list and permission checks in startTimerActivity.
        resetServiceManager();
        startTimerActivity();
    }

    public static void onResumeClick(PresetActivity activity, AlertDialog dialog, View view) {
        openTimerActivity$lambda$16(activity, dialog, view);
    }

    private static final void openTimerActivity$lambda$16(PresetActivity this$0, AlertDialog $dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        // Resuming sets only resumeRequested. resumeIndex, progress and the other flags from the
        // earlier run are left as they were, unlike the start-new path, which calls
        // resetServiceManager first.
        AppFlags.resumeRequested = true;
        this$0.startTimerActivity();
        // The dialog is dismissed after startTimerActivity, which may already have finished this
        // activity or launched the permission request.
        $dialog.dismiss();
    }

    public static void onStartNewClick(PresetActivity activity, AlertDialog dialog, View view) {
        openTimerActivity$lambda$17(activity, dialog, view);
    }

    private static final void openTimerActivity$lambda$17(PresetActivity this$0, AlertDialog $dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        // Starting anew clears the earlier run's resumeIndex and progress before the timer is
        // launched.
        this$0.resetServiceManager();
        this$0.startTimerActivity();
        $dialog.dismiss();
    }

    public static boolean onResumableDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return openTimerActivity$lambda$18(dialog, dialogInterface, keyCode, event);
    }

    private static final boolean openTimerActivity$lambda$18(AlertDialog $dialog, DialogInterface it1, int keyCode, KeyEvent it2) {
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        // Key code 4, the back key, closes the dialog. Neither the resume nor the start-new action
        // runs.
        if (keyCode == 4) {
            $dialog.dismiss();
        }
        return false;
    }

    /**
     * Every flag is cleared first, then presetRun and newTimer are set again, so the final
     * state is a fresh preset run with resumeIndex -1 and progress 0.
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
        AppFlags.presetRun = true;
        AppFlags.newTimer = true;
    }

    private final void showBatteryOptimizationDialog() {
        // The preference is stored as true before the dialog is even built, so it is written
        // whether the user opens the settings or dismisses the dialog.
        getViewModel().storeIgnoringBatteryOptimizationsPreferences(true);
        DialogMessageBinding messageBinding2 = DialogMessageBinding.inflate(getLayoutInflater());
        final AlertDialog dialog = ViewUtils.createDialog(this, messageBinding2);
        // ViewUtils.setupBatteryDialog receives two click listeners and a back-key listener, all
        // built with this dialog.
        ViewUtils.setupBatteryDialog(this, dialog, messageBinding2, new PresetActivityClickListener(this, dialog, 3), new PresetActivityClickListener(this, dialog, 4), new DialogKeyListener(dialog, 28));
    }

    public static void onBatteryOptimizationSettingsClick(PresetActivity activity, AlertDialog dialog, View view) {
        showBatteryOptimizationDialog$lambda$25(activity, dialog, view);
    }

    private static final void showBatteryOptimizationDialog$lambda$25(PresetActivity this$0, AlertDialog $dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        // Opens the system screen for the IGNORE_BATTERY_OPTIMIZATION_SETTINGS action. The timer
        // is not started from this handler.
        this$0.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
        $dialog.dismiss();
    }

    public static void onBatteryOptimizationDismissClick(PresetActivity activity, AlertDialog dialog, View view) {
        showBatteryOptimizationDialog$lambda$26(activity, dialog, view);
    }

    private static final void showBatteryOptimizationDialog$lambda$26(PresetActivity this$0, AlertDialog $dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }
        // Dismissing does not start the timer either. The user returns to the preset screen and
        // presses start again.
        $dialog.dismiss();
    }

    public static boolean onBatteryOptimizationDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return showBatteryOptimizationDialog$lambda$27(dialog, dialogInterface, keyCode, event);
    }

    private static final boolean showBatteryOptimizationDialog$lambda$27(AlertDialog $dialog, DialogInterface it1, int keyCode, KeyEvent it2) {
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        // As in the other dialogs, the back key only dismisses, and false lets default handling
        // continue.
        if (keyCode == 4) {
            $dialog.dismiss();
        }
        return false;
    }

    private final void startTimerActivity() {
        PresetViewModel viewModel = getViewModel();
        String str = this.itemId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            str = null;
        }
        // A preset with no exercise items cannot be run, so the user is sent to the editor
        // instead, and no flag or service state is touched.
        if (viewModel.getExerciseItemList(str).isEmpty()) {
            openPresetEditActivity();
            return;
        }
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Only then are the global run state
        // set and the service started.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WAKE_LOCK") == 0) {
            String str2 = this.itemId;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemId");
                str2 = null;
            }
            // GlobalState.itemId and serviceLaunched are written before the foreground service
            // starts. The resume check in openTimerActivity later compares against this id.
            GlobalState.itemId = str2;
            AppFlags.serviceLaunched = true;
            // startForegroundService starts TimerService before TimerActivity is opened. This
            // activity is then finished, so back from the timer does not return here.
            startForegroundService(new Intent(this, (Class<?>) TimerService.class));
            Intent intent = new Intent(this, (Class<?>) TimerActivity.class);
            intent.setFlags(276824064);
            startActivity(intent);
            finish();
            ActivityHelper.overrideTransition(this, true, R.anim.slide_in_right, R.anim.slide_out_left);
            return;
        }
        // Without the permission, the request is launched instead. Its result arrives through the
        // callback registered in the constructor, and a grant repeats this whole method.
        this.wakeLockPermissionLauncher.launch("android.permission.WAKE_LOCK");
    }

    public static void onWakeLockPermissionResult(PresetActivity activity, boolean isGranted) {
        startTimerActivity$lambda$22(activity, isGranted);
    }

    private static final void startTimerActivity$lambda$22(PresetActivity this$0, boolean isGranted) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A grant calls startTimerActivity again, which now passes the permission check. The
        // empty-list check also runs again.
        if (isGranted) {
            this$0.startTimerActivity();
            return;
        }
        DialogMessageBinding messageBinding2 = DialogMessageBinding.inflate(this$0.getLayoutInflater());
        final AlertDialog dialog = ViewUtils.createDialog(this$0, messageBinding2);
        String title = this$0.getString(R.string.dialogTitleMissingPermission);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        SpannableStringBuilder message = new SpannableStringBuilder().append(this$0.getString(R.string.dialogMessageMissingPermission));
        Intrinsics.checkNotNullExpressionValue(message, "append(...)");
        String buttonText = this$0.getString(R.string.buttonDismiss);
        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
        // A refusal shows a single-button dialog with no second action. Nothing about the run
        // state is changed, so start can be pressed again later.
        ViewUtils.setupDialog(this$0, dialog, messageBinding2, title, message, null, false, null, 0, buttonText, new PresetActivityClickListener(this$0, dialog, 2), null, null, new DialogKeyListener(dialog, 27), null);
    }

    public static void onPermissionDismissClick(PresetActivity activity, AlertDialog dialog, View view) {
        startTimerActivity$lambda$22$lambda$20(activity, dialog, view);
    }

    private static final void startTimerActivity$lambda$22$lambda$20(PresetActivity this$0, AlertDialog $dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        if (this$0.hapticFeedback) {
            // This handler passes the activity itself to performHapticFeedback, where the other
            // dialog handlers pass the clicked view.
            ActivityHelper.performHapticFeedback(this$0);
        }
        $dialog.dismiss();
    }

    public static boolean onPermissionDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return startTimerActivity$lambda$22$lambda$21(dialog, dialogInterface, keyCode, event);
    }

    private static final boolean startTimerActivity$lambda$22$lambda$21(AlertDialog $dialog, DialogInterface it1, int keyCode, KeyEvent it2) {
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        // Back only closes the permission dialog. The permission is not requested again from here.
        if (keyCode == 4) {
            $dialog.dismiss();
        }
        return false;
    }

    public final void updateMillisecondsWork() {
        // Switches the time block to the work total, timeState 1. Unlike the rest and total modes,
        // the digit colors are not set here, so they keep whatever the previous mode applied.
        this.timeState = 1;
        // The work figure comes from getMillisecondsWork, which takes no itemId and so depends on
        // the list already stored in the view model by insertNewList.
        updateMilliseconds(getViewModel().getMillisecondsWork());
        PresetBinding presetBinding = this.binding;
        if (presetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding = null;
        }
        String workText = getString(R.string.textViewWorkInTotal);
        presetBinding.presetActivityTimeInTotal.setText(workText);
    }

    public final void updateMillisecondsRest() {
        // Rest mode, timeState 2: shows getMillisecondsRest with the rest label and colors all
        // three digit fields with the theme's textColorPrimary.
        this.timeState = 2;
        updateMilliseconds(getViewModel().getMillisecondsRest());
        PresetBinding presetBinding = this.binding;
        PresetBinding lastBinding = null;
        if (presetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding = null;
        }
        String restText = getString(R.string.textViewRestInTotal);
        presetBinding.presetActivityTimeInTotal.setText(restText);
        PresetBinding presetBinding2 = this.binding;
        if (presetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding2 = null;
        }
        presetBinding2.presetActivityHour.setTextColor(ActivityHelper.getThemeColor(this, R.attr.textColorPrimary));
        PresetBinding presetBinding3 = this.binding;
        if (presetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding3 = null;
        }
        presetBinding3.presetActivityMinute.setTextColor(ActivityHelper.getThemeColor(this, R.attr.textColorPrimary));
        PresetBinding presetBinding4 = this.binding;
        if (presetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            lastBinding = presetBinding4;
        }
        lastBinding.presetActivitySecond.setTextColor(ActivityHelper.getThemeColor(this, R.attr.textColorPrimary));
    }

    public final void updateMillisecondsTotal() {
        // Total mode, timeState 0: shows the preset's full duration and colors all three digit
        // fields with colorAccent. initializeMilliseconds calls this whenever the total changes.
        this.timeState = 0;
        PresetViewModel viewModel = getViewModel();
        String str = this.itemId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            str = null;
        }
        // The value is read from the view model again here rather than from the milliseconds
        // field, so the result matches the field only when this runs right after
        // initializeMilliseconds has stored it.
        updateMilliseconds(viewModel.getMilliseconds(str));
        PresetBinding presetBinding = this.binding;
        PresetBinding lastBinding = null;
        if (presetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding = null;
        }
        String totalText = getString(R.string.textViewTimeInTotal);
        presetBinding.presetActivityTimeInTotal.setText(totalText);
        PresetBinding presetBinding2 = this.binding;
        if (presetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding2 = null;
        }
        presetBinding2.presetActivityHour.setTextColor(ActivityHelper.getThemeColor(this, R.attr.colorAccent));
        PresetBinding presetBinding3 = this.binding;
        if (presetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            presetBinding3 = null;
        }
        presetBinding3.presetActivityMinute.setTextColor(ActivityHelper.getThemeColor(this, R.attr.colorAccent));
        PresetBinding presetBinding4 = this.binding;
        if (presetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            lastBinding = presetBinding4;
        }
        lastBinding.presetActivitySecond.setTextColor(ActivityHelper.getThemeColor(this, R.attr.colorAccent));
    }
}
