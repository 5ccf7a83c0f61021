/*
 * Drives the screen for one collection of presets, chosen by the itemId intent extra. It builds
 * its view binding by hand, shows the collection's name, a time readout and a drag-and-swipe list,
 * and routes each user action through a CollectionViewModel. Edits to a preset are written to the
 * view model first, mirrored in the adapter's data set, and then followed by a refresh of the time
 * readout; renames and duration edits also set the changed flag, so onPause saves the collections
 * to Firestore. Starting a run goes through a battery check, a possible resume dialog, the static
 * run flags in AppFlags and GlobalState, and then the timer service and TimerActivity. binding and
 * itemId are assigned in onCreate, and adapter is assigned only in initializeRecyclerView; reading
 * any of them earlier throws UninitializedPropertyAccessException.
 */
package com.lannobex.timer.app.collection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannobex.timer.R;
import com.lannobex.timer.app.adapter.PresetExpandableItemAdapter;
import com.lannobex.timer.app.collection.viewmodel.CollectionViewModel;
import com.lannobex.timer.app.main.MainActivity;
import com.lannobex.timer.app.settings.SettingsActivityAppearance;
import com.lannobex.timer.app.settings.SettingsActivitySound;
import com.lannobex.timer.app.timer.TimerActivity;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;
import com.lannobex.timer.utils.custom.CustomFloatingActionButton;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.PresetListItemExpandable;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

import com.lannobex.timer.databinding.ActivityCollectionBinding;
import com.lannobex.timer.databinding.DialogNameBinding;
import com.lannobex.timer.databinding.DialogMessageBinding;
import com.lannobex.timer.databinding.DialogBinding;

import app.ui.ActivityHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import state.GlobalState;

import app.ui.holder.AdapterCallbacks;
import app.ui.holder.NumberFormatter;

import app.injection.CollectionActivityBase;
import app.injection.CollectionClickListener;
import app.injection.DefaultViewModelFactoryProvider;
import app.injection.CreationExtrasProvider;
import app.injection.CollectionMenuHandler;
import app.injection.AppBarOffsetListener;
import app.injection.ActivityLongClickListener;
import app.injection.DialogKeyListener;
import app.injection.CollectionDialogClickListener;
import app.injection.CollectionDialogClickListener2;
import app.injection.DialogKeyListener2;
import app.injection.BooleanObserver;
import app.injection.NumberPickerValueListener;
import components.CollectionCompanion;
import app.injection.ResponseHandler;
import app.injection.ShareLinkHandler;
import app.injection.ScaleAnimationCoroutine;
import app.injection.TimeStateUpdateCoroutine;
import app.injection.InputLimitTextWatcher;
import app.injection.BatteryOptimizationCoroutine;
import app.injection.ItemClickResetCoroutine;
import app.injection.PresetItemClickListener;
import app.injection.RepetitionActionListener;
import app.injection.NoOpItemListener;
import app.injection.TimerIndexCoroutine;
import app.injection.DialogShowListener;
import app.injection.DialogButtonClickListener;
import app.injection.DialogFocusChangeListener;
import app.injection.DialogConfirmClickListener;

import state.AppFlags;

import observers.LiveDataObserverWrapper;

import analytics.AnalyticsLogger;

import dialogs.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.firebase.auth.FirebaseUser;

/**
 * Implements AdapterCallbacks, and passes itself twice to the PresetExpandableItemAdapter
 * constructor in initializeRecyclerView. The overridden callbacks at the end of the class are the
 * interface methods the list uses for clicks, swipes and drags.
 */
@Keep
public final class CollectionActivity extends CollectionActivityBase implements AdapterCallbacks {
    /**
     * Log tag, used only by the debug line in initializeCollection that prints which preset items
     * still have to be loaded.
     */
    private static final String TAG = "CollectionActivity";
    public static final CollectionCompanion Companion = new CollectionCompanion();
    /**
     * Created once, on the first initializeRecyclerView call, and reused after that through
     * setDataSet. Every method that edits rows reads it and throws
     * UninitializedPropertyAccessException if it is still null, so row edits require the list to
     * have been built first.
     */
    private PresetExpandableItemAdapter adapter;
    /**
     * Assigned in onCreate right after the view tree has been checked, before setContentView. Each
     * access throughout the class re-reads the field and throws
     * UninitializedPropertyAccessException when it is null.
     */
    public ActivityCollectionBinding binding;
    /**
     * Dirty flag read by onPause. When it is true, onPause stores the collections to Firestore and
     * clears it. Within this class only confirmNameChange and confirmDuration set it.
     */
    public boolean changed;
    /**
     * Every handler checks this flag before giving haptic feedback. No method of this class
     * assigns it.
     */
    public boolean hapticFeedback;
    public int index;
    /**
     * Id of the collection shown, copied from the required itemId intent extra in onCreate. It
     * keys every view model call, the share link and the extras passed to the settings and add
     * screens.
     */
    public String itemId;
    /**
     * Display name of the collection, read from the collection item in onCreate and replaced by
     * the trimmed text on a rename. openCollectionAddActivity passes it on and throws if it is
     * still null.
     */
    private String itemName;
    /**
     * Re-entry guard for onItemClick. A second click is dropped while it is true, and the methods
     * of this class only ever set it to true.
     */
    public boolean onItemClick;
    /**
     * When non-null, the share menu item opens a chooser with this intent instead of building a
     * new share link. No method of this class assigns it.
     */
    public Intent shareIntent;
    /**
     * Which total the time readout shows: updateMillisecondsTotal sets 0, updateMillisecondsWork
     * sets 1 and updateMillisecondsRest sets 2.
     */
    public int timeState;
    /**
     * Lazy holder for the view model. The model is created on the first getViewModel call and
     * returned from the cache on every later call.
     */
    private final Lazy viewModel$delegate;

    /**
     * Kept in a field so that onCreate registers, and onDestroy removes, the very same instance.
     * It is registered with observeForever, which is not tied to the lifecycle, so an instance
     * that was never removed would outlive the activity.
     */
    private final Observer<Boolean> observerRecreate;
    /**
     * Total shown by the last refresh in initializeMilliseconds. It starts at -1 so the first call
     * redraws the readout unless the model itself reports -1.
     */
    private long milliseconds;
    /**
     * Swipe, drag and scroll listeners for the list. They are built once in the constructor and
     * attached only when the adapter is first created.
     */
    private final RepetitionActionListener onItemSwipeListener;
    private final PresetItemClickListener onItemDragListener;
    private final NoOpItemListener onListScrollListener;
    /**
     * Launcher for the WAKE_LOCK permission request used by startTimerActivity. Its result is
     * handled by a CollectionMenuHandler built around this activity.
     */
    private final androidx.activity.result.ActivityResultLauncher permissionLauncher;


    /**
     * Field initialisation only. No view or intent data is touched until onCreate.
     */
    public CollectionActivity() {
        // ViewModelLazy takes the model class, then a store producer, a factory producer and an
        // extras producer in that order. The three provider objects hand it what this activity
        // supplies for each.
        viewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CollectionViewModel.class),
                new DefaultViewModelFactoryProvider(this, 1),
                new DefaultViewModelFactoryProvider(this, 0),
                new CreationExtrasProvider(this, 0)
        );
        // One observer instance is built here so that removeObserver in onDestroy can match it.
        observerRecreate = new BooleanObserver(this, 0);
        // Sentinel value so that the first initializeMilliseconds call sees a change and draws the
        // readout.
        milliseconds = -1L;
        onItemSwipeListener = new RepetitionActionListener(this);
        onItemDragListener = new PresetItemClickListener(this);
        onListScrollListener = new NoOpItemListener();
        // registerForActivityResult must run before the activity reaches the STARTED state.
        // Calling it during construction meets that rule, while calling it from a click handler
        // would throw.
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        permissionLauncher = registerForActivityResult(permissionContract, new CollectionMenuHandler(this));
    }

    /**
     * The public static methods from here down to onNameConfirmClick each forward their arguments
     * unchanged to a private static handler further below. They are the only public route into
     * those private handlers.
     */
    public static void onNameDialogShow(DialogNameBinding dialogNameBinding, CollectionActivity collectionActivity, AlertDialog alertDialog, DialogInterface dialogInterface) {
        setupNameDialogButtons(dialogNameBinding, collectionActivity, alertDialog, dialogInterface);
    }

    /**
     * index is the list position whose removal is being cancelled; the handler dismisses the
     * dialog and rebinds that row.
     */
    public static void onRemoveCancelClick(CollectionActivity collectionActivity, int index, AlertDialog alertDialog, View view) {
        cancelRemoveItem(collectionActivity, alertDialog, index, view);
    }

    public static boolean onTimerDialogKey(AlertDialog alertDialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return handleResumableDialogKey(alertDialog, dialogInterface, i, keyEvent);
    }

    /**
     * index is the list position shown in the removal dialog; the back key dismisses the dialog
     * and rebinds that row.
     */
    public static boolean onRemoveDialogKey(AlertDialog alertDialog, CollectionActivity collectionActivity, int index, DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return handleRemoveDialogKey(alertDialog, collectionActivity, index, dialogInterface, keyCode, keyEvent);
    }

    public static void onTimeLayoutClick(CollectionActivity collectionActivity, View view) {
        handleTimeLayoutClick(collectionActivity, view);
    }

    /**
     * Both picker bridges ignore the old and new values; the handlers only give haptic feedback.
     */
    public static void onMinutePickerChanged(CollectionActivity collectionActivity, DialogBinding dialogBinding, NumberPicker numberPicker, int oldValue, int newValue) {
        handleMinutePickerChange(collectionActivity, dialogBinding, numberPicker, oldValue, newValue);
    }

    public static void onSecondPickerChanged(CollectionActivity collectionActivity, DialogBinding dialogBinding, NumberPicker numberPicker, int oldValue, int newValue) {
        handleSecondPickerChange(collectionActivity, dialogBinding, numberPicker, oldValue, newValue);
    }

    public static void onBatteryCancelClick(CollectionActivity collectionActivity, AlertDialog alertDialog, View view) {
        dismissBatteryDialog(collectionActivity, alertDialog, view);
    }

    public static void onNameFocusChanged(AlertDialog alertDialog, View view, boolean hasFocus) {
        handleNameInputFocus(alertDialog, view, hasFocus);
    }

    public static void onPermissionDismissClick(CollectionActivity collectionActivity, AlertDialog alertDialog, View view) {
        dismissPermissionDialog(collectionActivity, alertDialog, view);
    }

    public static boolean onDurationDialogKey(AlertDialog alertDialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return handleDurationDialogKey(alertDialog, dialogInterface, i, keyEvent);
    }

    public static void onResumeClick(CollectionActivity collectionActivity, AlertDialog alertDialog, View view) {
        resumeTimerClick(collectionActivity, alertDialog, view);
    }

    /**
     * Picker formatter entry: formatSeconds passes the value with the pattern %02d, so 5 is meant
     * to appear as 05.
     */
    public static String formatPickerSecond(int value) {
        return formatSeconds(value);
    }

    /**
     * value is ignored: the activity is recreated on every signal, true or false.
     */
    public static void recreateActivity(CollectionActivity collectionActivity, boolean value) {
        recreateOnSignal(collectionActivity, value);
    }

    /**
     * i is the list position being removed; the handler updates the view model before the adapter
     * so the recomputed totals match the list.
     */
    public static void onRemoveConfirmClick(CollectionActivity collectionActivity, int index, AlertDialog alertDialog, View view) {
        confirmRemoveItem(collectionActivity, index, alertDialog, view);
    }

    public static void onStartClick(CollectionActivity collectionActivity, View view) {
        handleTimerFabClick(collectionActivity, view);
    }

    /**
     * granted comes from the WAKE_LOCK request launched in startTimerActivity.
     */
    public static void onPermissionResult(CollectionActivity collectionActivity, boolean granted) {
        handlePermissionResult(collectionActivity, granted);
    }

    public static void onNavigationClick(CollectionActivity collectionActivity, View view) {
        handleBackClick(collectionActivity, view);
    }

    public static void onStartNewClick(CollectionActivity collectionActivity, AlertDialog alertDialog, View view) {
        resetAndStartTimerClick(collectionActivity, alertDialog, view);
    }

    public static void onNameCancelClick(CollectionActivity collectionActivity, AlertDialog alertDialog, View view) {
        dismissDialogClick(collectionActivity, alertDialog, view);
    }

    public static void onAddClick(CollectionActivity collectionActivity, View view) {
        handleAddClick(collectionActivity, view);
    }

    /**
     * Returns true when the item was handled and false for ids this screen does not know, so other
     * menu handling can still run.
     */
    public static boolean onMenuItemClick(CollectionActivity collectionActivity, MenuItem menuItem) {
        return handleToolbarMenuItem(collectionActivity, menuItem);
    }

    public static void onAppBarOffsetChanged(CollectionActivity collectionActivity, AppBarLayout appBarLayout, int i) {
        handleAppBarOffset(collectionActivity, appBarLayout, i);
    }

    public static boolean onPermissionKeyDismiss(AlertDialog alertDialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return handlePermissionDialogKey(alertDialog, dialogInterface, i, keyEvent);
    }

    public static String formatPickerMinute(int value) {
        return formatMinutes(value);
    }

    public static void onDurationCancelClick(CollectionActivity collectionActivity, AlertDialog alertDialog, View view) {
        cancelDuration(collectionActivity, alertDialog, view);
    }

    public static void onNameClick(CollectionActivity collectionActivity, View view) {
        showHoldEditToast(collectionActivity, view);
    }

    public static void onBatterySettingsClick(CollectionActivity collectionActivity, AlertDialog alertDialog, View view) {
        openBatterySettings(collectionActivity, alertDialog, view);
    }

    public static boolean onAddDialogKey(AlertDialog alertDialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return handleNameDialogKey(alertDialog, dialogInterface, i, keyEvent);
    }

    public static boolean onNameLongClick(CollectionActivity collectionActivity, View view) {
        return showNameEditDialog(collectionActivity, view);
    }

    /**
     * i is the adapter position whose next duration the dialog edits.
     */
    public static void onDurationConfirmClick(CollectionActivity collectionActivity, DialogBinding dialogBinding, int i, AlertDialog alertDialog, View view) {
        confirmDuration(collectionActivity, dialogBinding, i, alertDialog, view);
    }

    public static boolean onBatteryDialogKey(AlertDialog alertDialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return handleBatteryDialogKey(alertDialog, dialogInterface, i, keyEvent);
    }

    public static void onNameConfirmClick(CollectionActivity collectionActivity, DialogNameBinding dialogNameBinding, AlertDialog alertDialog, View view) {
        confirmNameChange(collectionActivity, dialogNameBinding, alertDialog, view);
    }

    /**
     * Calls recreate unconditionally, so the observed value never changes the outcome.
     */
    private static void recreateOnSignal(CollectionActivity activity, boolean value) {
        activity.recreate();
    }

    /**
     * Gives haptic feedback first when enabled, then opens the main screen; openMainActivity also
     * finishes this activity.
     */
    private static void handleBackClick(CollectionActivity activity, View view) {
        if (activity.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        activity.openMainActivity();
    }

    /**
     * Opens the rename dialog pre-filled with the name currently shown. The confirm and cancel
     * buttons are wired only once the dialog is shown, and the method returns true so the long
     * click counts as consumed.
     */
    private static boolean showNameEditDialog(CollectionActivity activity, View view) {
        if (activity.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        DialogNameBinding dialogBinding = DialogNameBinding.inflate(activity.getLayoutInflater());
        builder.setView(dialogBinding.root);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // The same title resource is used here for editing an existing name.
        String title = activity.getString(R.string.collectionAddChangeTitle);
        dialogBinding.title.setText(title);
        // Editable.Factory copies the current name into a new Editable, so editing in the dialog
        // does not change the toolbar text until it is confirmed.
        Editable.Factory factory = Editable.Factory.getInstance();
        ActivityCollectionBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable editable = factory.newEditable(binding.collectionActivityCollectionName.getText());
        TextInputEditText editText = dialogBinding.editText;
        editText.setText(editable);
        // The counter shows a limit of 30 while the length filter lets 31 characters in;
        // confirmNameChange accepts at most 30 of them.
        dialogBinding.textInputLayout.setCounterMaxLength(30);
        editText.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(31)});
        // The focus listener switches the dialog window's soft input mode when the field gains
        // focus, so the keyboard appears with the dialog.
        editText.setOnFocusChangeListener(new DialogFocusChangeListener(dialog, 0));
        // Buttons of an AlertDialog exist only once it is shown, so the click handlers are
        // attached in the show listener rather than here.
        dialog.setOnShowListener(new DialogShowListener(dialogBinding, activity, dialog, 0));
        // The key listener dismisses the dialog on the back key.
        dialog.setOnKeyListener(new DialogKeyListener(dialog, 4));
        // show comes before requestFocus, because focus can only be given to a view that is
        // attached to a visible window.
        dialog.show();
        editText.requestFocus();
        // The watcher is added after setText, so the pre-filled name does not fire it; only edits
        // the user makes do.
        editText.addTextChangedListener(new InputLimitTextWatcher(dialogBinding, activity, 0));
        return true;
    }

    /**
     * Called from the dialog's show listener. It attaches confirm and cancel handlers that both
     * hold the same dialog, so either one can dismiss it.
     */
    public static void setupNameDialogButtons(DialogNameBinding dialogBinding, CollectionActivity activity,
            AlertDialog dialog, DialogInterface dialogInterface) {
        DialogButtonClickListener confirmListener = new DialogButtonClickListener(activity, dialogBinding, dialog, 0);
        dialogBinding.buttonConfirm.setOnClickListener(confirmListener);
        CollectionDialogClickListener cancelListener = new CollectionDialogClickListener(activity, dialog, 6);
        dialogBinding.buttonCancel.setOnClickListener(cancelListener);
    }

    /**
     * Shared cancel handler for the rename dialog. It closes the dialog without touching the name.
     */
    private static void dismissDialogClick(CollectionActivity activity, AlertDialog dialog, View view) {
        if (activity.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        dialog.dismiss();
    }

    /**
     * Validates and applies a rename. A name that is non-empty after trimming, with raw input of
     * at most 30 characters, updates the visible name, the collapsing title, itemName and the view
     * model, and sets changed. An input of only spaces shows the not-empty error. A 31-character
     * input matches neither branch, so the dialog stays open with no error.
     */
    private static void confirmNameChange(CollectionActivity activity, DialogNameBinding dialogBinding,
            AlertDialog dialog, View view) {
        if (activity.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        // Trimming uses Kotlin's trim. For example, "  Morning  " becomes "Morning", and that
        // trimmed text is what gets stored, while the raw length of 11 is what the 30-character
        // check sees.
        String input = dialogBinding.editText.getEditableText().toString();
        String trimmed = StringsKt.trim(input).toString();
        if (trimmed.length() > 0 && input.length() <= 30) {
            ActivityCollectionBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The name label and the collapsing toolbar title are both set, so the expanded and
            // collapsed headers stay in step.
            binding.collectionActivityCollectionName.setText(trimmed);
            ActivityCollectionBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.collectionActivityCollapsingToolbar.setTitle(trimmed);
            activity.itemName = trimmed;
            // Marks the collection dirty so the rename is written to Firestore on the next
            // onPause.
            activity.changed = true;
            CollectionViewModel viewModel = activity.getViewModel();
            String itemId = activity.itemId;
            if (itemId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemId");
                throw null;
            }
            // Only the name argument is non-null; passing null for the others leaves those fields
            // of the collection item to the view model.
            viewModel.updateCollectionItem(itemId, trimmed, null, null, null, null, null, null, null, null, null);
            // The dialog closes only on a valid name; an invalid one keeps it open so the user can
            // correct it.
            dialog.dismiss();
        } else if (trimmed.length() == 0) {
            String error = activity.getString(R.string.errorFieldNotEmpty);
            // The error is set on the TextInputLayout rather than the field, so it shows under the
            // input.
            dialogBinding.textInputLayout.setError(error);
        }
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK. The dialog is dismissed explicitly, and false is
     * returned so the event is not marked consumed.
     */
    private static boolean handleNameDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode,
            KeyEvent event) {
        if (keyCode == 4) {
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Soft input mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the keyboard whenever
     * the window gets focus. getWindow can return null, hence the check.
     */
    private static void handleNameInputFocus(AlertDialog dialog, View view, boolean hasFocus) {
        if (hasFocus) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(5);
            }
        }
    }

    /**
     * Add button handler: haptic feedback when enabled, then the add screen for this collection.
     */
    private static void handleAddClick(CollectionActivity activity, View view) {
        if (activity.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        activity.openCollectionAddActivity();
    }

    /**
     * Start button handler. It may show the battery optimization dialog instead of starting, and
     * otherwise goes on to openTimerActivity.
     */
    private static void handleTimerFabClick(CollectionActivity activity, View view) {
        if (activity.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        // The coroutine result is read blocking on the calling thread; the battery dialog is
        // offered only when that result is false and the system still reports battery optimization
        // for the app.
        // runBlocking may throw InterruptedException: the whole check runs inside the try.
        try {
        boolean ignoring = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BatteryOptimizationCoroutine(activity, null));
        if (!ignoring) {
            if (ignoring) {
                return;
            }
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // needsBatteryExemption asks the system about the application context. When it returns
            // true, the dialog is shown and the timer is not opened on this click.
            if (ActivityHelper.needsBatteryExemption(applicationContext)) {
                activity.showBatteryOptimizationDialog();
                return;
            }
        }
        // Reached when the coroutine result was true or no exemption is needed.
        activity.openTimerActivity();
        } catch (InterruptedException e) {
            // InterruptedException is checked, so it is wrapped in an unchecked exception to leave
            // the click handler's signature free of it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Dispatches the toolbar menu: share, appearance settings and sound settings. The two settings
     * screens get the same flags and extras; any other id returns false.
     */
    private static boolean handleToolbarMenuItem(CollectionActivity activity, MenuItem item) {
        int menuItemId = item.getItemId();
        if (menuItemId == R.id.toolbarShare) {
            if (activity.hapticFeedback) {
                // The haptic context is taken from the menu item's own view, which findViewById
                // locates in the toolbar by the menu item id.
                Context context = activity.findViewById(R.id.toolbarShare).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ActivityHelper.performHapticFeedback(context);
            }
            // Reuses an existing share intent when one is stored. Otherwise it builds the link and
            // shares it, with share set to true.
            Intent shareIntent = activity.shareIntent;
            if (shareIntent != null) {
                activity.startShareIntent(shareIntent);
            } else {
                activity.createShareIntent(true);
            }
            return true;
        }
        // intent is set by exactly one of the two settings branches below; every other id has
        // already returned.
        Intent intent;
        if (menuItemId == R.id.toolbarAppearance) {
            if (activity.hapticFeedback) {
                Context context = activity.findViewById(R.id.toolbarAppearance).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ActivityHelper.performHapticFeedback(context);
            }
            intent = new Intent(activity, SettingsActivityAppearance.class);
        } else if (menuItemId == R.id.toolbarSound) {
            if (activity.hapticFeedback) {
                Context context = activity.findViewById(R.id.toolbarSound).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ActivityHelper.performHapticFeedback(context);
            }
            intent = new Intent(activity, SettingsActivitySound.class);
        } else {
            return false;
        }
        // The same flag pair is used for every screen launched from here: a new task that is kept
        // out of the recents list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The settings screen receives this collection's id and a marker saying it was opened from
        // here.
        intent.putExtra("fromCollectionActivity", true);
        String itemId = activity.itemId;
        if (itemId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            throw null;
        }
        intent.putExtra("itemId", itemId);
        activity.startActivity(intent);
        // The boolean and animation pair give a slide-from-right transition, the same one used
        // when the timer and add screens are opened.
        ActivityHelper.overrideTransition(activity, true, R.anim.slide_in_right, R.anim.slide_out_left);
        return true;
    }

    /**
     * Runs on every app bar offset change. Each call launches a new coroutine in the lifecycle
     * scope, which is cancelled when the activity is destroyed, and passes it the offset and the
     * activity.
     */
    private static void handleAppBarOffset(CollectionActivity activity, AppBarLayout layout, int offset) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleAnimationCoroutine(offset, activity, null));
    }

    /**
     * Tapping the time readout on an empty collection, whose total is 0 ms, opens the add screen
     * instead. Otherwise a coroutine in the lifecycle scope receives the tapped view and the
     * activity.
     */
    private static void handleTimeLayoutClick(CollectionActivity activity, View view) {
        if (activity.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        CollectionViewModel viewModel = activity.getViewModel();
        String itemId = activity.itemId;
        if (itemId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            throw null;
        }
        if (viewModel.getMilliseconds(itemId) == 0L) {
            activity.openCollectionAddActivity();
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeStateUpdateCoroutine(view, activity, null));
    }

    /**
     * Toast length 0 is Toast.LENGTH_SHORT. A plain tap on the name only hints that a long press
     * edits it.
     */
    private static void showHoldEditToast(CollectionActivity activity, View view) {
        Toast.makeText(activity, activity.getString(R.string.holdEditToast), 0).show();
    }

    /**
     * Builds the collection's share URI from the signed-in user's uid and this itemId, and hands
     * it to ActivityHelper.shareLink together with a handler that carries the same share flag.
     * onCreate calls it with false and the share menu with true.
     */
    private final void createShareIntent(boolean share) {
        FirebaseUser user = getViewModel().getUser();
        // A signed-in user is required; checkNotNull throws NullPointerException when getUser
        // returns null.
        Intrinsics.checkNotNull(user);
        String uid = user.getUid();
        String itemId = this.itemId;
        if (itemId != null) {
            ActivityHelper.shareLink(this, share, Uri.parse("https://app.example/share/" + uid + "/" + itemId), new ShareLinkHandler(this, share, 0));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemId");
    }

    /**
     * Every call returns the same cached instance from the lazy delegate.
     */
    public final CollectionViewModel getViewModel() {
        return (CollectionViewModel) viewModel$delegate.getValue();
    }


    /**
     * Called on every onResume. If the view model reports no preset items still to load, the list
     * is built straight away. Otherwise a Firestore fetch is observed for the lifecycle of this
     * activity, and its response goes to a ResponseHandler built around this activity.
     */
    private final void initializeCollection() {

        CollectionViewModel viewModel = getViewModel();
        String itemId = this.itemId;
        if (itemId != null) {
            List presetItemsToLoad = viewModel.getPresetItemsToLoad(itemId);
            Log.d(TAG, "presetItemsToLoad " + presetItemsToLoad);
            // Empty means every preset is already available locally, so the list can be built
            // without waiting for Firestore.
            if (presetItemsToLoad.isEmpty()) {
                initializeRecyclerView();
                return;
            }
            // Each resume that finds items to load starts a new LiveData and a new observation;
            // the previous ones end only with the activity's lifecycle.
            LiveData liveData = getViewModel().getPresetItemListFromFirestore(presetItemsToLoad);
            ResponseHandler observer = new ResponseHandler(this, 0);
            liveData.observe(this, new LiveDataObserverWrapper(1, observer));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemId");
        throw null;

    }

    /**
     * Redraws the time readout only when the collection total differs from the one last shown. For
     * example, with 60000 ms stored, a new total of 90000 ms triggers a redraw, while 60000 ms
     * again does nothing. A redraw always switches the readout to the total state and makes the
     * time block visible.
     */
    public final void initializeMilliseconds() {
        CollectionViewModel viewModel = getViewModel();
        String itemId = this.itemId;
        if (itemId != null) {
            long milliseconds = viewModel.getMilliseconds(itemId);
            // Skipping unchanged totals also keeps a work or rest view chosen by the user; any
            // change of total resets the readout to the total.
            if (this.milliseconds != milliseconds) {
                this.milliseconds = milliseconds;
                // updateMillisecondsTotal reads the total from the view model again instead of
                // using the local value.
                updateMillisecondsTotal();
                ActivityCollectionBinding activityCollectionBinding = this.binding;
                if (activityCollectionBinding != null) {
                    // Visibility 0 is View.VISIBLE. The time block appears only after the first
                    // real total has been drawn.
                    activityCollectionBinding.collectionActivityLayoutTime.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            throw null;
        }
    }

    /**
     * Fills the list from the view model's expandable items, then refreshes the time readout. The
     * adapter is created on the first call; later calls only replace its data set, so the
     * listeners, layout manager and orientation are attached exactly once.
     */
    public final void initializeRecyclerView() {
        CollectionViewModel viewModel = getViewModel();
        String itemId = this.itemId;
        if (itemId != null) {
            List<PresetListItemExpandable> presetListItemExpandableList = viewModel.getPresetListItemExpandableList(itemId);
            PresetExpandableItemAdapter presetExpandableItemAdapter = this.adapter;
            if (presetExpandableItemAdapter != null) {

                // Replacing the data set keeps the adapter already attached to the view, so a
                // resume reloads the rows without rebuilding the list.
                presetExpandableItemAdapter.setDataSet(presetListItemExpandableList);
            } else {
                // The activity is passed twice: once as the context and once as the
                // AdapterCallbacks receiver.
                PresetExpandableItemAdapter presetExpandableItemAdapter2 = new PresetExpandableItemAdapter(this, this, presetListItemExpandableList);
                this.adapter = presetExpandableItemAdapter2;
                ActivityCollectionBinding activityCollectionBinding = this.binding;
                if (activityCollectionBinding != null) {
                    activityCollectionBinding.collectionActivityRecyclerView.setAdapter(presetExpandableItemAdapter2);
                    ActivityCollectionBinding activityCollectionBinding2 = this.binding;
                    if (activityCollectionBinding2 != null) {
                        activityCollectionBinding2.collectionActivityRecyclerView.setSwipeListener(onItemSwipeListener);
                        ActivityCollectionBinding activityCollectionBinding3 = this.binding;
                        if (activityCollectionBinding3 != null) {
                            activityCollectionBinding3.collectionActivityRecyclerView.setDragListener(onItemDragListener);
                            ActivityCollectionBinding activityCollectionBinding4 = this.binding;
                            if (activityCollectionBinding4 != null) {
                                activityCollectionBinding4.collectionActivityRecyclerView.setScrollListener(onListScrollListener);
                                ActivityCollectionBinding activityCollectionBinding5 = this.binding;
                                if (activityCollectionBinding5 != null) {
                                    // A vertical LinearLayoutManager paired with vertical
                                    // dragging, so rows are reordered by dragging them up and
                                    // down.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                    activityCollectionBinding5.collectionActivityRecyclerView.setLayoutManager(layoutManager);
                                    ActivityCollectionBinding activityCollectionBinding6 = this.binding;
                                    if (activityCollectionBinding6 != null) {
                                        activityCollectionBinding6.collectionActivityRecyclerView.setOrientation(
                                                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
                                        );
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Runs on both paths, so the readout follows every rebuild or data swap.
            initializeMilliseconds();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemId");
        throw null;
    }

    /**
     * Adds one repetition to the preset at position i. The view model is updated, then the
     * adapter's copy, then the row is rebound and the totals are refreshed. For example, 3 becomes
     * 4 and the readout recomputes the total. At 99 or more nothing is stored, and the row is only
     * rebound while a long toast reports the limit.
     */
    public final void increaseRepetition(PresetListItemExpandable presetListItemExpandable, int i) {
        if(hapticFeedback) {
            PresetExpandableItemAdapter presetExpandableItemAdapter = this.adapter;
            if (presetExpandableItemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The haptic context comes from the swiped row's view; getSwipedItemView can be null,
            // in which case no feedback is given.
            View swipedItemView = presetExpandableItemAdapter.getSwipedItemView();
            if (swipedItemView != null) {
                Context context = swipedItemView.getContext();
                if(context != null) {
                    ActivityHelper.performHapticFeedback(context);
                }
            }
        }
        // 99 is the upper bound on repetitions. Rebinding the row redraws it from the unchanged
        // data after the swipe.
        if ( presetListItemExpandable.getRepetitions() >= 99 ) {
            PresetExpandableItemAdapter presetExpandableItemAdapter2 = this.adapter;

            if (presetExpandableItemAdapter2 != null) {
                presetExpandableItemAdapter2.notifyItemChanged(i);
                // Toast length 1 is Toast.LENGTH_LONG.
                Toast.makeText(this, getString(R.string.errorToastInputLimitReachedRepetition), 1).show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        CollectionViewModel viewModel = getViewModel();
        String itemId = this.itemId;
        if (itemId != null) {
            // The model is told the new count and passed null for the duration argument, so only
            // repetitions change.
            viewModel.updatePresetItemList(itemId, i, presetListItemExpandable.getRepetitions() + 1, null);
            PresetExpandableItemAdapter presetExpandableItemAdapter3 = this.adapter;
            if (presetExpandableItemAdapter3 != null) {
                ((PresetListItemExpandable) presetExpandableItemAdapter3.getDataSet().get(i)).setRepetitions(presetListItemExpandable.getRepetitions() + 1);
                PresetExpandableItemAdapter presetExpandableItemAdapter4 = this.adapter;
                if (presetExpandableItemAdapter4 != null) {
                    presetExpandableItemAdapter4.notifyItemChanged(i);
                    // The total depends on repetitions, so it is recomputed after each change.
                    initializeMilliseconds();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemId");
        throw null;
    }

    /**
     * Takes one repetition off the preset at position i, mirroring increaseRepetition. At exactly
     * 1 the count is never lowered to 0; the removal dialog opens instead, with no haptic feedback
     * on that path.
     */
    public final void decreaseRepetition(PresetListItemExpandable presetListItemExpandable, int i) {
        if (presetListItemExpandable.getRepetitions() == 1) {
            removeItem(presetListItemExpandable, i);
            return;
        }
        if(hapticFeedback) {
            PresetExpandableItemAdapter presetExpandableItemAdapter = this.adapter;
            if (presetExpandableItemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            View swipedItemView = presetExpandableItemAdapter.getSwipedItemView();
            if (swipedItemView != null) {
                Context context = swipedItemView.getContext();
                if(context != null) {
                    ActivityHelper.performHapticFeedback(context);
                }
            }
        }
        CollectionViewModel viewModel = getViewModel();
        String itemId = this.itemId;
        if (itemId != null) {
            // For example, 4 becomes 3 in the model, then in the adapter item, and the total is
            // refreshed.
            viewModel.updatePresetItemList(itemId, i, presetListItemExpandable.getRepetitions() - 1, null);
            PresetExpandableItemAdapter presetExpandableItemAdapter2 = this.adapter;
            if (presetExpandableItemAdapter2 != null) {
                ((PresetListItemExpandable) presetExpandableItemAdapter2.getDataSet().get(i)).setRepetitions(presetListItemExpandable.getRepetitions() - 1);
                PresetExpandableItemAdapter presetExpandableItemAdapter3 = this.adapter;
                if (presetExpandableItemAdapter3 != null) {
                    presetExpandableItemAdapter3.notifyItemChanged(i);
                    initializeMilliseconds();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemId");
        throw null;
    }

    /**
     * Shows the collection's rest total with the label for rest time, and colours the three digit
     * fields with the theme's textColorPrimary.
     */
    public final void updateMillisecondsRest() {
        timeState = 2;
        CollectionViewModel viewModel = getViewModel();
        String itemId = this.itemId;
        if (itemId != null) {
            updateMilliseconds(viewModel.getMillisecondsRest(itemId));
            ActivityCollectionBinding activityCollectionBinding = this.binding;
            if (activityCollectionBinding != null) {
                String string = getString(R.string.textViewRestInTotal);
                activityCollectionBinding.collectionActivityTimeInTotal.setText(string);
                ActivityCollectionBinding activityCollectionBinding2 = this.binding;
                if (activityCollectionBinding2 != null) {
                    activityCollectionBinding2.collectionActivityHour.setTextColor(ActivityHelper.getThemeColor(this, com.lannobex.timer.R.attr.textColorPrimary));
                    ActivityCollectionBinding activityCollectionBinding3 = this.binding;
                    if (activityCollectionBinding3 != null) {
                        activityCollectionBinding3.collectionActivityMinute.setTextColor(ActivityHelper.getThemeColor(this, com.lannobex.timer.R.attr.textColorPrimary));
                        ActivityCollectionBinding activityCollectionBinding4 = this.binding;
                        if (activityCollectionBinding4 != null) {
                            activityCollectionBinding4.collectionActivitySecond.setTextColor(ActivityHelper.getThemeColor(this, com.lannobex.timer.R.attr.textColorPrimary));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            throw null;
        }
    }

    /**
     * Shows the collection's overall total with the total label, and colours the digits with the
     * theme's colorAccent. This is the state every initializeMilliseconds redraw returns to.
     */
    public final void updateMillisecondsTotal() {
        timeState = 0;


        CollectionViewModel viewModel = getViewModel();
        String itemId = this.itemId;
        if (itemId != null) {
            updateMilliseconds(viewModel.getMilliseconds(itemId));
            ActivityCollectionBinding activityCollectionBinding = this.binding;
            if (activityCollectionBinding != null) {
                String string = getString(R.string.textViewTimeInTotal);
                activityCollectionBinding.collectionActivityTimeInTotal.setText(string);
                ActivityCollectionBinding activityCollectionBinding2 = this.binding;
                if (activityCollectionBinding2 != null) {
                    activityCollectionBinding2.collectionActivityHour.setTextColor(ActivityHelper.getThemeColor(this, com.lannobex.timer.R.attr.colorAccent));
                    ActivityCollectionBinding activityCollectionBinding3 = this.binding;
                    if (activityCollectionBinding3 != null) {
                        activityCollectionBinding3.collectionActivityMinute.setTextColor(ActivityHelper.getThemeColor(this, com.lannobex.timer.R.attr.colorAccent));
                        ActivityCollectionBinding activityCollectionBinding4 = this.binding;
                        if (activityCollectionBinding4 != null) {
                            activityCollectionBinding4.collectionActivitySecond.setTextColor(ActivityHelper.getThemeColor(this, com.lannobex.timer.R.attr.colorAccent));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            throw null;
        }
    }

    /**
     * Shows the work total with its label. Unlike the total and rest variants it sets no digit
     * colours, so they keep whatever the previous state left.
     */
    public final void updateMillisecondsWork() {
        timeState = 1;
        CollectionViewModel viewModel = getViewModel();
        String itemId = this.itemId;
        if (itemId != null) {
            updateMilliseconds(viewModel.getMillisecondsWork(itemId));
            ActivityCollectionBinding activityCollectionBinding = this.binding;
            if (activityCollectionBinding != null) {
                String string = getString(R.string.textViewWorkInTotal);
                activityCollectionBinding.collectionActivityTimeInTotal.setText(string);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemId");
        throw null;
    }

    /**
     * Opens a minutes-and-seconds picker dialog for the preset's next duration at adapter position
     * i. Both pickers start from the stored value and wrap around; the buttons are wired on show,
     * and the back key is handled by a key listener.
     */
    private final void openDialogDuration(PresetListItemExpandable item, int i) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        DialogBinding inflate = DialogBinding.inflate(getLayoutInflater());

        builder.setView(inflate.root);
        builder.setCancelable(true);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Minutes and seconds are split from the stored milliseconds. For example, 125000 ms gives
        // toMinutes 2 and toSeconds 125, and 125 % 60 = 5, so the pickers start at 2 and 5.
        int millisecondsMinutes = (int) timeUnit.toMinutes(item.getMillisecondsNext());
        int seconds = (int) timeUnit.toSeconds(item.getMillisecondsNext()) % 60;

        NumberPicker firstNumberPicker = inflate.numberPickerMinutes;
        firstNumberPicker.setMinValue(0);
        // Minutes range from 0 to 99 and seconds from 0 to 59, so the longest duration the dialog
        // can produce is 99:59, that is 5999000 ms.
        firstNumberPicker.setMaxValue(99);
        // Each picker gets a NumberFormatter for its labels, and each value-change listener gives
        // haptic feedback when enabled.
        firstNumberPicker.setFormatter(new NumberFormatter(2));
        firstNumberPicker.setValue(millisecondsMinutes);
        firstNumberPicker.setWrapSelectorWheel(true);
        firstNumberPicker.setOnValueChangedListener(
                new NumberPickerValueListener(this,inflate,0)
        );

        NumberPicker centerNumberPicker = inflate.numberPickerSeconds;
        centerNumberPicker.setMinValue(0);
        centerNumberPicker.setMaxValue(59);
        centerNumberPicker.setFormatter(new NumberFormatter(3));
        centerNumberPicker.setValue(seconds);
        centerNumberPicker.setWrapSelectorWheel(true);
        centerNumberPicker.setOnValueChangedListener(
                new NumberPickerValueListener(this,inflate,1)
        );

        AlertDialog alertDialog = builder.create();
        // Buttons exist only after show, so they are wired in the show listener, which captures
        // this dialog, the binding and position i.
        alertDialog.setOnShowListener((alertDialog2) -> setupDurationDialogButtons(inflate, this, i, alertDialog, alertDialog2));
        alertDialog.setOnKeyListener(
                new DialogKeyListener(alertDialog,3)
        );

        alertDialog.show();
    }

    /**
     * Two-digit label for the minute picker: the value is passed with %02d to formatDigits, for
     * example 7 as 07.
     */
    private static String formatMinutes(int value) {
        return AnalyticsLogger.formatDigits(new Object[]{value}, 1, "%02d", "format(...)");
    }

    /**
     * Called on every picker step; it only gives haptic feedback, and the chosen value is read
     * later in confirmDuration.
     */
    private static void handleMinutePickerChange(CollectionActivity activity, DialogBinding dialogBinding,
            NumberPicker picker, int oldValue, int newValue) {
        if (activity.hapticFeedback) {
            Context context = dialogBinding.numberPickerMinutes.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ActivityHelper.performHapticFeedback(context);
        }
    }

    /**
     * Same %02d formatting as formatMinutes, used for the seconds picker.
     */
    private static String formatSeconds(int value) {
        return AnalyticsLogger.formatDigits(new Object[]{value}, 1, "%02d", "format(...)");
    }

    private static void handleSecondPickerChange(CollectionActivity activity, DialogBinding dialogBinding,
            NumberPicker picker, int oldValue, int newValue) {
        if (activity.hapticFeedback) {
            Context context = dialogBinding.numberPickerSeconds.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ActivityHelper.performHapticFeedback(context);
        }
    }

    /**
     * Called once the duration dialog is shown. The confirm handler carries the binding and
     * position i, so it can read both pickers, and the cancel handler only closes the dialog.
     */
    private static void setupDurationDialogButtons(DialogBinding dialogBinding, CollectionActivity activity, int i,
            AlertDialog dialog, DialogInterface dialogInterface) {
        DialogConfirmClickListener confirmListener = new DialogConfirmClickListener(activity, dialogBinding, i, dialog, 0);
        dialogBinding.buttonConfirm.setOnClickListener(confirmListener);
        CollectionDialogClickListener cancelListener = new CollectionDialogClickListener(activity, dialog, 3);
        dialogBinding.buttonCancel.setOnClickListener(cancelListener);
    }

    /**
     * Turns the picker values back into milliseconds and applies them to the adapter item, the
     * row, the view model and the totals, then marks the collection changed and closes the dialog.
     */
    private static void confirmDuration(CollectionActivity activity, DialogBinding dialogBinding, int i,
            AlertDialog dialog, View view) {
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        int minutes = dialogBinding.numberPickerMinutes.getValue();
        int seconds = dialogBinding.numberPickerSeconds.getValue();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long minutesMillis = unit.convert(minutes, TimeUnit.MINUTES);
        // For example, 2 minutes and 5 seconds give 120000 + 5000 = 125000 ms.
        long millisecondsNext = unit.convert(seconds, TimeUnit.SECONDS) + minutesMillis;
        PresetExpandableItemAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ((PresetListItemExpandable) adapter.getDataSet().get(i)).setMillisecondsNext(millisecondsNext);
        PresetExpandableItemAdapter adapter2 = activity.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter2.notifyItemChanged(i);
        CollectionViewModel viewModel = activity.getViewModel();
        String itemId = activity.itemId;
        if (itemId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            throw null;
        }
        // The repetitions argument is null, so only the next duration is updated in the model.
        viewModel.updatePresetItemList(itemId, i, null, millisecondsNext);
        // The totals depend on durations, so the readout is recomputed after the model holds the
        // new value.
        activity.initializeMilliseconds();
        activity.changed = true;
        dialog.dismiss();
    }

    /**
     * Closes the duration dialog without touching the pickers' values or the data.
     */
    private static void cancelDuration(CollectionActivity activity, AlertDialog dialog, View view) {
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        dialog.dismiss();
    }

    /**
     * Back key, key code 4, closes the duration dialog; returning false leaves the event
     * unconsumed.
     */
    private static boolean handleDurationDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode,
            KeyEvent event) {
        if (keyCode == 4) {
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Starts the main screen in a new task kept out of recents, finishes this activity, and
     * applies the slide-back transition. overrideTransition comes last so it applies to the switch
     * just started.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
        finish();
        ActivityHelper.overrideTransition(this, false,R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Entry point for a run. If the timer service is already running it is stopped, a coroutine in
     * the lifecycle scope takes over, and nothing else happens on this call. If a collection run
     * for this same item is recorded with a resume index other than -1, a dialog offers resume or
     * start new. Otherwise the flags are reset for a fresh run and the timer is started.
     */
    public final void openTimerActivity() {
        if (ActivityHelper.isServiceRunning(this)) {
            try {
                // Exceptions from stopService are swallowed, so the coroutine is launched whether
                // the stop succeeded or not.
                stopService(new Intent(this, TimerService.class));
            } catch (Exception ignored) {
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerIndexCoroutine(this, null));
            return;
        }
        if (AppFlags.collectionRun) {
            String runningItemId = GlobalState.itemId;
            if (runningItemId != null) {
                String itemId = this.itemId;
                if (itemId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemId");
                    throw null;
                }
                // All three conditions must hold: the run is a collection run, the running item is
                // this one, and a resume index is recorded.
                if (Intrinsics.areEqual(runningItemId, itemId) && AppFlags.resumeIndex != -1) {
                    DialogMessageBinding inflate = DialogMessageBinding.inflate(getLayoutInflater());
                    AlertDialog dialog = ViewUtils.createDialog(this, inflate);
                    String title = getString(R.string.dialogCollectionResumableTitle);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder()
                            .append(getString(R.string.dialogCollectionResumableMessage));
                    Intrinsics.checkNotNullExpressionValue(spannableStringBuilder, "append(...)");
                    String resumeText = getString(R.string.buttonResume);
                    Intrinsics.checkNotNullExpressionValue(resumeText, "getString(...)");
                    // Builds a message dialog whose positive button is resume and whose second
                    // button starts a new collection run; the key listener handles back.
                    ViewUtils.setupDialog(this, dialog, inflate, title, spannableStringBuilder, null, true, null, 0, resumeText, new CollectionDialogClickListener(this, dialog, 4), getString(R.string.buttonStartNewCollection), new CollectionDialogClickListener(this, dialog, 5), new DialogKeyListener(dialog, 2), null);
                    return;
                }
            }
        }
        // Reached for a fresh start: the flags are cleared first, so startTimerActivity sees a new
        // collection run.
        resetServiceManager();
        startTimerActivity();
    }

    /**
     * Resume path: the resume request flag is raised and the other run flags are kept, then the
     * timer is started and the dialog closed.
     */
    private static void resumeTimerClick(CollectionActivity activity, AlertDialog dialog, View view) {
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        AppFlags.resumeRequested = true;
        activity.startTimerActivity();
        dialog.dismiss();
    }

    /**
     * Start-new path: the run flags are reset exactly as for a fresh start before the timer is
     * started.
     */
    private static void resetAndStartTimerClick(CollectionActivity activity, AlertDialog dialog, View view) {
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        activity.resetServiceManager();
        activity.startTimerActivity();
        dialog.dismiss();
    }

    /**
     * Back key closes the resume dialog without starting anything.
     */
    private static boolean handleResumableDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode,
            KeyEvent event) {
        if (keyCode == 4) {
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Writes a millisecond duration into the hour, minute and second fields. The hour group, with
     * its hint and colon, is shown only when the hour value is above 0. For example, 3725000 ms
     * gives hour 1, minute 2 and second 5, shown as 01, 02 and 05, while 125000 ms hides the hour
     * group and shows 02 and 05.
     */
    private final void updateMilliseconds(long time) {
        int hour;
        int minute;
        int second;

        // The hour is taken modulo 24 before the visibility test, so only that remainder reaches
        // the display.
        hour = (int) TimeUnit.MILLISECONDS.toHours(time)%24;
        if (hour > 0) {
            ActivityCollectionBinding binding = this.binding;
            if (binding != null) {
                binding.collectionActivityHour.setVisibility(0);
                ActivityCollectionBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.collectionActivityHourHint.setVisibility(0);
                    ActivityCollectionBinding binding3 = this.binding;
                    if (binding3 != null) {
                        binding3.collectionActivityColonHourMinute.setVisibility(0);
                        // Values of 10 and above are already two digits and are shown as they are;
                        // smaller ones are padded with %02d.
                        if (hour >= 10) {
                            ActivityCollectionBinding binding4 = this.binding;
                            if (binding4 != null) {
                                binding4.collectionActivityHour.setText(String.valueOf(hour));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ActivityCollectionBinding binding5 = this.binding;
                            if (binding5 != null) {
                                Object[] args = {hour};
                                String hourText = AnalyticsLogger.formatDigits(args, 1, "%02d", "format(...)");
                                binding5.collectionActivityHour.setText(hourText);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ActivityCollectionBinding binding6 = this.binding;
            if (binding6 != null) {
                // The hour field, its hint and the colon between hour and minute are hidden
                // together, so the readout becomes minutes and seconds.
                binding6.collectionActivityHour.setVisibility(View.GONE);
                ActivityCollectionBinding binding7 = this.binding;
                if (binding7 != null) {
                    binding7.collectionActivityHourHint.setVisibility(View.GONE);
                    ActivityCollectionBinding binding8 = this.binding;
                    if (binding8 != null) {
                        binding8.collectionActivityColonHourMinute.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Minutes are reduced modulo 60 so the part already shown as hours is not counted twice;
        // seconds are reduced the same way below.
        minute = (int) TimeUnit.MILLISECONDS.toMinutes(time)%60;
        ActivityCollectionBinding binding9 = this.binding;
        if (binding9 != null) {

            String minuteText = AnalyticsLogger.formatDigits(new Object[]{minute}, 1, "%02d", "format(...)");
            binding9.collectionActivityMinute.setText(minuteText);
            second = (int) TimeUnit.MILLISECONDS.toSeconds(time)%60;
            ActivityCollectionBinding binding10 = this.binding;
            if (binding10 != null) {
                String secondText = AnalyticsLogger.formatDigits(new Object[]{second}, 1, "%02d", "format(...)");
                binding10.collectionActivitySecond.setText(secondText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Starts the run for this collection. With no presets it opens the add screen instead. With
     * WAKE_LOCK granted it records the running item, starts the foreground timer service and
     * TimerActivity, and finishes. Otherwise it launches the permission request.
     */
    private final void startTimerActivity() {
        CollectionViewModel viewModel = getViewModel();
        String itemId = this.itemId;
        if (itemId != null) {
            CollectionItem collectionItem = viewModel.getCollectionItem(itemId);
            Intrinsics.checkNotNull(collectionItem);
            // checkNotNull above means the collection item must exist in the view model; an empty
            // preset list sends the user to add presets instead of starting an empty run.
            if (collectionItem.getPresetItemList().isEmpty()) {
                openCollectionAddActivity();
            } else if (ContextCompat.checkSelfPermission(this, "android.permission.WAKE_LOCK") == 0) {
                String currentItemId = this.itemId;
                if (currentItemId != null) {
                    // The running item id and the launch flag are written to static state before
                    // the service starts, and openTimerActivity compares against this same id when
                    // it checks for a resumable run.
                    GlobalState.itemId = currentItemId;
                    AppFlags.serviceLaunched = true;
                    startForegroundService(new Intent(this, TimerService.class));
                    Intent intent = new Intent(this, TimerActivity.class);
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    );
                    startActivity(intent);
                    // finish runs after startActivity, so this screen is removed once the timer
                    // screen has been launched.
                    finish();
                    ActivityHelper.overrideTransition(this, true, R.anim.slide_in_right, R.anim.slide_out_left);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("itemId");
                throw null;
            } else {
                // When the wake-lock permission is missing, the request is launched here; its
                // result goes through the menu handler and reaches
                // handlePermissionResult, which retries the start when it is granted.
                permissionLauncher.launch("android.permission.WAKE_LOCK");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            throw null;
        }

    }

    /**
     * Result of the WAKE_LOCK request. When it is granted, the start is retried and every check in
     * startTimerActivity runs again. When it is refused, a message dialog with only a dismiss
     * button explains the missing permission.
     */
    private static void handlePermissionResult(CollectionActivity activity, boolean granted) {
        if (granted) {
            activity.startTimerActivity();
        } else {
            DialogMessageBinding messageBinding = DialogMessageBinding.inflate(activity.getLayoutInflater());
            AlertDialog dialog = ViewUtils.createDialog(activity, messageBinding);
            String title = activity.getString(R.string.dialogTitleMissingPermission);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            SpannableStringBuilder builder = new SpannableStringBuilder()
                    .append(activity.getString(R.string.dialogMessageMissingPermission));
            Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
            String dismissText = activity.getString(R.string.buttonDismiss);
            Intrinsics.checkNotNullExpressionValue(dismissText, "getString(...)");
            // The message dialog has a single dismiss button, no second button, and a key listener
            // for back.
            ViewUtils.setupDialog(activity, dialog, messageBinding, title, builder, null, false, null, 0, dismissText,
                    new CollectionDialogClickListener(activity, dialog, 0), null, null, new DialogKeyListener(dialog, 0),
                    null);
        }
    }

    /**
     * Closes the missing-permission dialog; the run stays unstarted.
     */
    private static void dismissPermissionDialog(CollectionActivity activity, AlertDialog dialog, View view) {
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        dialog.dismiss();
    }

    /**
     * Back key closes the missing-permission dialog without retrying.
     */
    private static boolean handlePermissionDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode,
            KeyEvent event) {
        if (keyCode == 4) {
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Opens the add screen with this collection's name and id as extras, in a new task kept out of
     * recents. This activity is not finished, and both fields must already be set or
     * UninitializedPropertyAccessException is thrown.
     */
    private final void openCollectionAddActivity() {
        Intent intent = new Intent(this, CollectionAddActivity.class);
        String itemName = this.itemName;
        if (itemName != null) {
            intent.putExtra("itemName", itemName);
            String itemId = this.itemId;
            if (itemId != null) {
                intent.putExtra("itemId", itemId);
                intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                );
                startActivity(intent);
                ActivityHelper.overrideTransition(this, true, R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemName");
        throw null;
    }

    /**
     * Every flag is cleared first and then collectionRun and newTimer are set again, so a fresh
     * run always starts with collectionRun=true, newTimer=true, resumeIndex=-1 and progress=0.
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
        AppFlags.collectionRun = true;
        AppFlags.newTimer = true;
    }


    /**
     * Shows a confirmation dialog before removing the preset at position i. The message is the
     * first text, a space, the preset's name in bold, a space and the second text. Remove and
     * cancel each get a CollectionDialogClickListener2, built with the same values in a different
     * argument order, and back goes through DialogKeyListener2.
     */
    private final void removeItem(PresetListItemExpandable item, int i) {

        DialogMessageBinding inflate = DialogMessageBinding.inflate(getLayoutInflater());
        AlertDialog dialog = ViewUtils.createDialog(this, inflate);
        String title = getString(R.string.dialogDeleteTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder()
                .append(getString(R.string.dialogRemoveFromCollectionMessage1) + " ");
        Intrinsics.checkNotNullExpressionValue(spannableStringBuilder, "append(...)");
        // StyleSpan(1) is Typeface.BOLD. The span runs from the length before the name was
        // appended to the length after it, so it covers exactly the name.
        StyleSpan styleSpan = new StyleSpan(1);
        int length = spannableStringBuilder.length();
        SpannableStringBuilder append = spannableStringBuilder.append(item.getName());
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text later inserted at the start of the
        // name is bold while text appended after it is not.
        append.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
        append = spannableStringBuilder.append(" " + getString(R.string.dialogRemoveFromCollectionMessage2));
        Intrinsics.checkNotNullExpressionValue(append, "append(...)");
        String removeText = getString(R.string.buttonRemove);
        Intrinsics.checkNotNullExpressionValue(removeText, "getString(...)");
        ViewUtils.setupDialog(this, dialog, inflate, title, append, null, false, null, 0, removeText, new CollectionDialogClickListener2(this, i, dialog), getString(R.string.buttonCancel), new CollectionDialogClickListener2(this, dialog, i), new DialogKeyListener2(dialog, this, i, 0), null);
    }

    /**
     * Removes the preset at position i in the view model first and then from the adapter,
     * refreshes the list, recomputes the totals and closes the dialog. The view model goes first
     * so that initializeMilliseconds reads a total without the removed preset.
     */
    private static void confirmRemoveItem(CollectionActivity activity, int i, AlertDialog dialog, View view) {
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        CollectionViewModel viewModel = activity.getViewModel();
        String itemId = activity.itemId;
        if (itemId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            throw null;
        }
        viewModel.removeItemFromPresetItemList(itemId, i);
        PresetExpandableItemAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.removeItem(i);
        PresetExpandableItemAdapter adapter2 = activity.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter2.notifyItemChanged(i);
        PresetExpandableItemAdapter adapter3 = activity.adapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter3.notifyDataSetChanged();
        // The removed preset's time is no longer counted, so the readout is recomputed here.
        activity.initializeMilliseconds();
        dialog.dismiss();
    }

    /**
     * Cancelling keeps the preset. Rebinding the row at i redraws it from its unchanged data after
     * the swipe that opened the dialog.
     */
    private static void cancelRemoveItem(CollectionActivity activity, AlertDialog dialog, int i, View view) {
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        dialog.dismiss();
        PresetExpandableItemAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemChanged(i);
    }

    /**
     * Back key behaves like cancel: the dialog closes and the row at i is rebound. Other keys pass
     * through, and the event is never marked consumed.
     */
    private static boolean handleRemoveDialogKey(AlertDialog dialog, CollectionActivity activity, int i,
            DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            dialog.dismiss();
            PresetExpandableItemAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyItemChanged(i);
        }
        return false;
    }

    /**
     * Asks the user about battery optimization. The preference is stored as true before the dialog
     * appears, so it is recorded however the dialog is then closed.
     */
    private final void showBatteryOptimizationDialog() {
        getViewModel().storeIgnoringBatteryOptimizationsPreferences(true);
        DialogMessageBinding messageBinding = DialogMessageBinding.inflate(getLayoutInflater());
        AlertDialog dialog = ViewUtils.createDialog(this, messageBinding);
        // setupBatteryDialog gets a settings handler, a cancel handler and a back-key listener,
        // all built around this one dialog.
        ViewUtils.setupBatteryDialog(this, dialog, messageBinding, new CollectionDialogClickListener(this, dialog, 1), new CollectionDialogClickListener(this, dialog, 2), new DialogKeyListener(dialog,1));
    }

    /**
     * Opens the system screen for the Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS action,
     * then closes the dialog; the timer is not started from here.
     */
    private static void openBatterySettings(CollectionActivity activity, AlertDialog dialog, View view) {
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
        dialog.dismiss();
    }

    /**
     * Closes the battery dialog without opening settings or starting the timer.
     */
    private static void dismissBatteryDialog(CollectionActivity activity, AlertDialog dialog, View view) {
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        dialog.dismiss();
    }

    /**
     * Back key closes the battery dialog, and the event passes on unconsumed.
     */
    private static boolean handleBatteryDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode,
            KeyEvent event) {
        if (keyCode == 4) {
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Shows the system chooser for the given share intent with no chooser title.
     */
    public final void startShareIntent(Intent shareIntent) {
        startActivity(Intent.createChooser(shareIntent, null));
    }

    /**
     * Sets the theme, inflates the layout and checks that every required view exists, then builds
     * the binding, observes recreate signals and haptic settings, reads itemId and the collection
     * name, prepares the share link, and attaches all click, menu and offset listeners. The list
     * itself is loaded later, by onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // If ActivityHelper decides the task should be cleared, finishAffinity is called, but
        // setup still continues below.
        if (ActivityHelper.shouldFinishAffinity(this, intent)) {
            finishAffinity();
        }
        // The theme must be applied before inflating, because views resolve theme attributes only
        // when they are created.
        setTheme(GlobalState.presetTheme);
        // Inflated with no parent and not attached; the root is handed to setContentView only
        // after every child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_collection, null, false);

        // i always holds the id of the view being looked up, so if a lookup fails, the exception
        // after the nested checks can name the missing view.
        int i = R.id.collectionActivityAppBarLayout;
        AppBarLayout layout = (AppBarLayout) ViewBindings.findChildViewById(
                view, R.id.collectionActivityAppBarLayout
        );
        if (layout != null) {
            i = R.id.collectionActivityButtonStart;
            CustomButton button = (CustomButton) ViewBindings.findChildViewById(
                    view, R.id.collectionActivityButtonStart
            );
            if (button != null) {
                i = R.id.collectionActivityCollapsingToolbar;
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(
                        view, R.id.collectionActivityCollapsingToolbar
                );
                if (collapsingToolbar != null) {
                    i = R.id.collectionActivityCollectionName;
                    TextView collectionName = (TextView) ViewBindings.findChildViewById(
                            view, R.id.collectionActivityCollectionName
                    );
                    if (collectionName != null) {
                        i = R.id.collectionActivityColonHourMinute;
                        TextView colonHourMinute = (TextView) ViewBindings.findChildViewById(
                                view, R.id.collectionActivityColonHourMinute
                        );
                        if (colonHourMinute != null) {
                            i = R.id.collectionActivityColonMinuteSecond;
                            // Some views are only checked for presence and not kept, because the
                            // binding has no field for them.
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.collectionActivityColonMinuteSecond) != null) {
                                i = R.id.collectionActivityConstraintLayout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                                        view, R.id.collectionActivityConstraintLayout
                                );
                                if (constraintLayout != null) {
                                    i = R.id.collectionActivityCoordinatorLayout;
                                    if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.collectionActivityCoordinatorLayout) != null) {
                                        i = R.id.collectionActivityFloatingActionButton;
                                        CustomFloatingActionButton floatingActionButton = (CustomFloatingActionButton) ViewBindings.findChildViewById(
                                                view, R.id.collectionActivityFloatingActionButton
                                        );
                                        if (floatingActionButton != null) {
                                            i = R.id.collectionActivityFloatingActionButtonLayout;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.collectionActivityFloatingActionButtonLayout) != null) {
                                                i = R.id.collectionActivityHour;
                                                TextView hour = (TextView) ViewBindings.findChildViewById(
                                                        view, R.id.collectionActivityHour
                                                );
                                                if (hour != null) {
                                                    i = R.id.collectionActivityHourHint;
                                                    TextView hourHint = (TextView) ViewBindings.findChildViewById(
                                                            view, R.id.collectionActivityHourHint
                                                    );
                                                    if (hourHint != null) {
                                                        i = R.id.collectionActivityLayoutTime;
                                                        CustomConstraintLayout layoutTime = (CustomConstraintLayout) ViewBindings.findChildViewById(
                                                                view, R.id.collectionActivityLayoutTime
                                                        );
                                                        if (layoutTime != null) {
                                                            i = R.id.collectionActivityLayoutTimeMain;
                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.collectionActivityLayoutTimeMain) != null) {
                                                                i = R.id.collectionActivityLoadingIndicator;
                                                                ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(
                                                                        view, R.id.collectionActivityLoadingIndicator
                                                                );
                                                                if (bar != null) {
                                                                    i = R.id.collectionActivityMinute;
                                                                    TextView minute = (TextView) ViewBindings.findChildViewById(
                                                                            view, R.id.collectionActivityMinute
                                                                    );
                                                                    if (minute != null) {
                                                                        i = R.id.collectionActivityMinuteHint;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.collectionActivityMinuteHint) != null) {
                                                                            i = R.id.collectionActivityPresetHint;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.collectionActivityPresetHint) != null) {
                                                                                i = R.id.collectionActivityPresetHintDivider;
                                                                                View hintDivider = ViewBindings.findChildViewById(view, R.id.collectionActivityPresetHintDivider);
                                                                                if (hintDivider != null) {
                                                                                    i = R.id.collectionActivityPresetHintDividerBottom;
                                                                                    View hintDividerBottom = ViewBindings.findChildViewById(view, R.id.collectionActivityPresetHintDividerBottom);
                                                                                    if (hintDividerBottom != null) {
                                                                                        i = R.id.collectionActivityPresetViewBottom;
                                                                                        View presetViewBottom = ViewBindings.findChildViewById(view, R.id.collectionActivityPresetViewBottom);
                                                                                        if (presetViewBottom != null) {
                                                                                            i = R.id.collectionActivityRecyclerView;
                                                                                            DragDropSwipeRecyclerView recyclerView = (DragDropSwipeRecyclerView) ViewBindings.findChildViewById(
                                                                                                    view, R.id.collectionActivityRecyclerView
                                                                                            );
                                                                                            if (recyclerView != null) {
                                                                                                i = R.id.collectionActivitySecond;
                                                                                                TextView second = (TextView) ViewBindings.findChildViewById(
                                                                                                        view, R.id.collectionActivitySecond
                                                                                                );
                                                                                                if (second != null) {
                                                                                                    i = R.id.collectionActivitySecondHint;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.collectionActivitySecondHint) != null) {
                                                                                                        i = R.id.collectionActivityTimeInTotal;
                                                                                                        TextView timeInTotal = (TextView) ViewBindings.findChildViewById(
                                                                                                                view, R.id.collectionActivityTimeInTotal
                                                                                                        );
                                                                                                        if (timeInTotal != null) {
                                                                                                            i = R.id.collectionActivityToolbar;
                                                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(
                                                                                                                    view, R.id.collectionActivityToolbar
                                                                                                            );
                                                                                                            if (toolbar != null) {
                                                                                                                // The root of the inflated layout is a
                                                                                                                // ConstraintLayout, and it becomes both the
                                                                                                                // binding's root and the content view.
                                                                                                                ConstraintLayout res = (ConstraintLayout) view;
                                                                                                                ActivityCollectionBinding binding = new ActivityCollectionBinding(
                                                                                                                        res, layout, button,
                                                                                                                        collapsingToolbar, collectionName, colonHourMinute,
                                                                                                                        constraintLayout, floatingActionButton, hour,
                                                                                                                        hourHint, layoutTime, bar, minute,
                                                                                                                        hintDivider, hintDividerBottom, presetViewBottom,
                                                                                                                        recyclerView, second, timeInTotal,
                                                                                                                        toolbar
                                                                                                                );
                                                                                                                this.binding = binding;
                                                                                                                setContentView(res);
                                                                                                                CollectionViewModel viewModel = getViewModel();


                                                                                                                // observeForever ignores the lifecycle, so onDestroy
                                                                                                                // has to remove this observer.
                                                                                                                viewModel.getRecreateLiveData().observeForever(observerRecreate);

                                                                                                                LiveData hfb = getViewModel().getHapticFeedback();
                                                                                                                ResponseHandler observerHapticFeedback = new ResponseHandler(
                                                                                                                        this, 1
                                                                                                                );
                                                                                                                // The haptic feedback setting is observed only while
                                                                                                                // this activity's lifecycle is active, and its
                                                                                                                // values go to a ResponseHandler built around this
                                                                                                                // activity.
                                                                                                                hfb.observe(this, new LiveDataObserverWrapper(1, observerHapticFeedback));
                                                                                                                // The itemId extra is mandatory; checkNotNull throws
                                                                                                                // NullPointerException when it is missing.
                                                                                                                String stringExtra = getIntent().getStringExtra("itemId");
                                                                                                                Intrinsics.checkNotNull(stringExtra);
                                                                                                                this.itemId = stringExtra;

                                                                                                                CollectionViewModel viewModel2 = getViewModel();
                                                                                                                String itemId = this.itemId;
                                                                                                                if (itemId != null) {
                                                                                                                    CollectionItem collectionItem = viewModel2.getCollectionItem(itemId);
                                                                                                                    // The collection must already exist in the view
                                                                                                                    // model for this id; a null item or a null name ends
                                                                                                                    // onCreate with an exception.
                                                                                                                    Intrinsics.checkNotNull(collectionItem);
                                                                                                                    String name = collectionItem.getName();
                                                                                                                    this.itemName = name;
                                                                                                                    ActivityCollectionBinding binding2 = this.binding;
                                                                                                                    if (binding2 != null) {
                                                                                                                        if (name != null) {
                                                                                                                            binding2.collectionActivityCollectionName.setText(name);
                                                                                                                            ActivityCollectionBinding binding3 = this.binding;
                                                                                                                            if (binding3 != null) {
                                                                                                                                String itemName = this.itemName;
                                                                                                                                if (itemName != null) {
                                                                                                                                    binding3.collectionActivityCollapsingToolbar.setTitle(itemName);
                                                                                                                                    // The link is built once at startup with share set
                                                                                                                                    // to false.
                                                                                                                                    createShareIntent(false);
                                                                                                                                    ActivityCollectionBinding binding4 = this.binding;
                                                                                                                                    if (binding4 != null) {
                                                                                                                                        // The CollectionClickListener instances differ only
                                                                                                                                        // by their index, and each one is attached to a
                                                                                                                                        // different view: navigation, time block, name,
                                                                                                                                        // floating button and start button.
                                                                                                                                        CollectionClickListener onNavigationClickListener = new CollectionClickListener(this, 0);
                                                                                                                                        binding4.collectionActivityToolbar.setNavigationOnClickListener(onNavigationClickListener);
                                                                                                                                        ActivityCollectionBinding binding5 = this.binding;
                                                                                                                                        if (binding5 != null) {
                                                                                                                                            CollectionMenuHandler onMenuItemClickListener = new CollectionMenuHandler(this);
                                                                                                                                            binding5.collectionActivityToolbar.setOnMenuItemClickListener(onMenuItemClickListener);
                                                                                                                                            ActivityCollectionBinding binding6 = this.binding;
                                                                                                                                            if (binding6 != null) {
                                                                                                                                                AppBarOffsetListener offsetListener = new AppBarOffsetListener(this, 0);
                                                                                                                                                binding6.collectionActivityAppBarLayout.addOnOffsetChangedListener(offsetListener);
                                                                                                                                                ActivityCollectionBinding binding7 = this.binding;
                                                                                                                                                if (binding7 != null) {
                                                                                                                                                    CollectionClickListener onClickListener = new CollectionClickListener(this, 1);
                                                                                                                                                    binding7.collectionActivityLayoutTime.setOnClickListener(onClickListener);
                                                                                                                                                    ActivityCollectionBinding binding8 = this.binding;
                                                                                                                                                    if (binding8 != null) {
                                                                                                                                                        CollectionClickListener onClickListener2 = new CollectionClickListener(this, 2);
                                                                                                                                                        binding8.collectionActivityCollectionName.setOnClickListener(onClickListener2);
                                                                                                                                                        ActivityCollectionBinding binding9 = this.binding;
                                                                                                                                                        if (binding9 != null) {
                                                                                                                                                            ActivityLongClickListener onLongClickListener = new ActivityLongClickListener(this, 0);
                                                                                                                                                            // A plain tap on the name only shows the hint toast;
                                                                                                                                                            // a long press opens the rename dialog.
                                                                                                                                                            binding9.collectionActivityCollectionName.setOnLongClickListener(onLongClickListener);
                                                                                                                                                            ActivityCollectionBinding binding10 = this.binding;
                                                                                                                                                            if (binding10 != null) {
                                                                                                                                                                CollectionClickListener onClickListener3 = new CollectionClickListener(this, 3);
                                                                                                                                                                binding10.collectionActivityFloatingActionButton.setOnClickListener(onClickListener3);
                                                                                                                                                                ActivityCollectionBinding binding11 = this.binding;
                                                                                                                                                                if (binding11 != null) {
                                                                                                                                                                    CollectionClickListener onClickListener4 = new CollectionClickListener(this, 4);
                                                                                                                                                                    binding11.collectionActivityButtonStart.setOnClickListener(onClickListener4);
                                                                                                                                                                    // Called last, after the content view and every
                                                                                                                                                                    // listener are in place.
                                                                                                                                                                    GlobalState.onAdsInitialized(this);
                                                                                                                                                                    return;
                                                                                                                                                                } else {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("itemName");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("itemName");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("itemId");
                                                                                                                    throw null;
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
                }
            }
        }
        // Reached only when a required view is missing, and names it by its resource name, for
        // example "Missing required view with ID: " followed by that name.
        String prefix = "Missing required view with ID: ";
        String message = prefix.concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * Removes the forever observer registered in onCreate, so the view model no longer holds this
     * destroyed activity through it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getViewModel().getRecreateLiveData().removeObserver(observerRecreate);
    }

    /**
     * The back key, code 4, opens the main screen and finishes this one. The event is then still
     * passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            openMainActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Saves to Firestore only when something was marked changed, then clears the flag, so repeated
     * pauses without edits do not store again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (changed) {
            getViewModel().storeCollectionsToFirestore();
            changed = false;
        }
    }

    /**
     * Reloads the collection on every resume, so edits made on the add or settings screens appear
     * when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        initializeCollection();
    }

    /**
     * Tap on a row's next-duration card: haptic feedback from the tapped view, then the duration
     * dialog for that item and position. item is checked to be non-null first.
     */
    @Override
    public void onCardViewTimeToNextClick(View view, int position, PresetListItemExpandable item) {
        Intrinsics.checkNotNullParameter(item, "item");


        if(hapticFeedback) {
            if(view != null) {
                Context context = view.getContext();
                if(context != null) {
                    ActivityHelper.performHapticFeedback(context);
                }
            }
        }
        openDialogDuration(item, position);
    }

    /**
     * Only gives haptic feedback for the clicked view; nothing else happens.
     */
    @Override
    public void onClickableViewClick(View view) {
        if(hapticFeedback) {
            if(view != null) {
                Context context = view.getContext();
                if(context != null) {
                    ActivityHelper.performHapticFeedback(context);
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // ignore clicks while a previous click is still being handled
        if(onItemClick)
            return;

        // Set before the coroutine is launched, so a second tap arriving meanwhile hits the guard
        // above.
        onItemClick = true;

        if(hapticFeedback) {
            if(view != null) {
                Context context = view.getContext();
                if(context != null) {
                    ActivityHelper.performHapticFeedback(context);
                }
            }
        }
        // The launched coroutine receives the activity and runs in the lifecycle scope, so it is
        // cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemClickResetCoroutine(this, null));
    }

    /**
     * Long press on a row only gives haptic feedback; dragging is handled by the list and the drag
     * listener.
     */
    @Override
    public void onItemLongClick(View view) {
        if(hapticFeedback) {
            if(view != null) {
                Context context = view.getContext();
                if(context != null) {
                    ActivityHelper.performHapticFeedback(context);
                }
            }
        }
    }

    /**
     * Passes the swiped position to the list as the layout id shown behind the swiped row.
     */
    @Override
    public void onSwipeStarted(int position) {
        ActivityCollectionBinding binding = this.binding;
        if (binding != null) {
            binding.collectionActivityRecyclerView.setBehindSwipedItemLayoutId(position);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * While a row is dragged, the bottom divider and bottom view are made visible.
     */
    @Override
    public void onDragStarted() {
        ActivityCollectionBinding binding = this.binding;
        if (binding != null) {
            binding.collectionActivityPresetHintDividerBottom.setVisibility(View.VISIBLE);
            ActivityCollectionBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.collectionActivityPresetViewBottom.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * INVISIBLE rather than GONE hides the drag-time views while keeping their space in the
     * layout, so nothing shifts when a drag ends.
     */
    @Override
    public void onDragFinished() {
        ActivityCollectionBinding binding = this.binding;
        if (binding != null) {
            binding.collectionActivityPresetHintDividerBottom.setVisibility(View.INVISIBLE);
            ActivityCollectionBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.collectionActivityPresetViewBottom.setVisibility(View.INVISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
