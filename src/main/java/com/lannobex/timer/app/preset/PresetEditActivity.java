/*
 * Drives the screen that edits one preset's list of work and rest items. It builds the view
 * binding by hand, shows the items through an ExerciseItemAdapter backed by PresetEditViewModel,
 * and opens ExerciseFragment in a container to create or edit an item. List changes are written to
 * the view model, after which the activity adjusts its shared milliseconds total and redraws the
 * time display with updateMilliseconds, whose figure is picked by timeState. A floating toggle
 * button opens a small add menu whose state lives in clicked; the add actions act only while it is
 * open and fold it by simulating a toggle click. onCreate must run before onResume, which
 * registers an item-addition listener and loads the items, and onPause unregisters it and saves
 * the total under the intent's itemId.
 */
package com.lannobex.timer.app.preset;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.lannobex.timer.R;
import com.lannobex.timer.app.adapter.ExerciseItemAdapter;
import com.lannobex.timer.app.preset.fragment.ExerciseFragment;
import com.lannobex.timer.app.preset.viewmodel.PresetEditViewModel;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomFloatingActionButton;
import com.lannobex.timer.utils.data.ExerciseItem;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.lannobex.timer.databinding.PresetEditBinding;
import com.lannobex.timer.databinding.RepetitionDialogBinding;

import kotlin.LazyKt;

import com.google.android.material.snackbar.Snackbar;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;

import app.ui.ActivityHelper;

import app.ui.holder.ArgClickListener;
import app.ui.holder.ExerciseItemActionListener;
import app.ui.holder.MultiClickListener;

import app.injection.CreationExtrasProvider;
import app.injection.DefaultViewModelFactoryProvider;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.preset.listener.AnimationLoader;
import app.preset.listener.DialogKeyListener;
import app.preset.listener.EmptyItemListener;
import listener.EmptyState;
import app.preset.listener.ExerciseDialogClickListener;
import app.preset.listener.ExerciseDialogShowListener;
import app.preset.listener.ExerciseMoveListener;
import app.preset.listener.ExerciseRepositoryListener;
import app.preset.listener.InjectablePresetEditActivity;
import app.preset.listener.ItemSwipeListener;
import app.preset.listener.NumberPickerChangeListener;
import app.preset.listener.PresetEditButtonListener;
import listener.PresetEditCompanion;
import app.preset.listener.ViewModelUpdateCallback;

import observers.LiveDataObserverWrapper;

import analytics.AnalyticsLogger;

import state.GlobalState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Activity for editing a single preset, identified by the itemId intent extra. It implements
 * ExerciseItemActionListener and hands itself to the adapter built in onCreate, so card clicks,
 * long clicks and swipe starts come back to the override methods at the end of the class.
 */
@Keep
public final class PresetEditActivity
        extends InjectablePresetEditActivity
        implements ExerciseItemActionListener {

    private static final String TAG = "PresetEditActivity";

    public static final PresetEditCompanion Companion = new PresetEditCompanion();

    /**
     * Theme flag used in two places: startExerciseFragment copies it into the fragment arguments,
     * and removeItem uses it to pick snackbar colours.
     */
    public boolean darkMode;

    /**
     * Whether ExerciseFragment is on screen; onKeyDown reads it to decide whether a back press
     * closes the fragment instead of going to the default handling.
     */
    public boolean fragmentVisible;

    /**
     * Gates the haptic pulse in the click, key and picker handlers here;
     * collapseFloatingActionButton clears it for the length of a simulated click and then restores
     * it.
     */
    public boolean hapticFeedback;

    /**
     * Total amount of milliseconds of all the exercise items currently saved in the list.
     */
    public long milliseconds;

    /**
     * Resolves PresetEditViewModel on the first getViewModel call, using the store, factory and
     * creation-extras providers built in the constructor; later calls get the instance held by the
     * Lazy.
     */
    private final Lazy viewModelLazy;
    /**
     * Each animation field holds a lazily loaded Animation from an AnimationLoader; nothing is
     * loaded until the matching getter runs, which first happens when setAnimation toggles the
     * menu.
     */
    private final Lazy animationRotateOpenLazy;
    private final Lazy animationRotateCloseLazy;
    private final Lazy animationScaleUpLazy;
    private final Lazy animationScaleUpDelayedLazy;
    private final Lazy animationScaleDownLazy;
    private final Lazy animationScaleDownDelayedLazy;
    private final Lazy animationAlphaOpenLazy;
    private final Lazy animationAlphaOpenDelayedLazy;
    private final Lazy animationAlphaCloseLazy;
    private final Lazy animationAlphaCloseDelayedLazy;

    /**
     * Swipe, drag and scroll listeners are created once in the constructor and handed to the
     * recycler view in onCreate.
     */
    private final ItemSwipeListener onItemSwipeListener;

    private final ExerciseMoveListener onItemDragListener;

    private final EmptyItemListener onListScrollListener;

    /**
     * Kept as a field so onResume and onPause register and unregister the same listener object
     * with the view model.
     */
    private final ExerciseRepositoryListener onItemAddedListener;

    /**
     * Created in onCreate with an empty list and refilled in onResume from getAllItems; handlers
     * that touch it rely on onCreate having run first.
     */
    public ExerciseItemAdapter adapter;

    /**
     * True while the add menu is expanded. toggleFabClick flips it after updating visibility and
     * animations, and the add handlers do nothing while it is false.
     */
    private boolean clicked;

    /**
     * Built in onCreate only after every required child view is found; the view update methods
     * read it without checks, so they rely on onCreate having completed.
     */
    public PresetEditBinding binding;

    /**
     * Selects what updateMilliseconds shows: 0 the running total, 1 the view model's work time, 2
     * its rest time, and any other value falls back to the total. It is set by
     * updateMillisecondsTotal, updateMillisecondsWork and updateMillisecondsRest.
     */
    public int timeState;

    /**
     * Preset id read from the launching intent in onCreate; onPause hands it, together with the
     * current total, to updatePreset.
     */
    private String itemId;

    /**
     * Only builds lazy holders and listener objects; no view is touched here, because the layout
     * is inflated later in onCreate.
     */
    public PresetEditActivity() {
        super();

        // The view model is resolved through ViewModelLazy with producers for the store, the
        // factory and the creation extras, each given this activity.
        viewModelLazy =
                new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PresetEditViewModel.class),
                        new DefaultViewModelFactoryProvider(this, 9),
                        new DefaultViewModelFactoryProvider(this, 8),
                        new CreationExtrasProvider(this, 4));
        // Each loader receives this activity and a distinct index; the Lazy wrappers defer the
        // actual load until first access.
        animationRotateOpenLazy = LazyKt.lazy(new AnimationLoader(this, 5));
        animationRotateCloseLazy = LazyKt.lazy(new AnimationLoader(this, 4));
        animationScaleUpLazy = LazyKt.lazy(new AnimationLoader(this, 8));
        animationScaleUpDelayedLazy = LazyKt.lazy(new AnimationLoader(this, 9));
        animationScaleDownLazy = LazyKt.lazy(new AnimationLoader(this, 6));
        animationScaleDownDelayedLazy = LazyKt.lazy(new AnimationLoader(this, 7));
        animationAlphaOpenLazy = LazyKt.lazy(new AnimationLoader(this, 2));
        animationAlphaOpenDelayedLazy = LazyKt.lazy(new AnimationLoader(this, 3));
        animationAlphaCloseLazy = LazyKt.lazy(new AnimationLoader(this, 0));
        animationAlphaCloseDelayedLazy = LazyKt.lazy(new AnimationLoader(this, 1));
        // These listeners take this activity so their callbacks can reach back into it; the scroll
        // listener is built without arguments.
        onItemSwipeListener = new ItemSwipeListener(this);
        onItemDragListener = new ExerciseMoveListener(this);
        onListScrollListener = new EmptyItemListener();
        onItemAddedListener = new ExerciseRepositoryListener(this);
    }

    /**
     * Opens ExerciseFragment without an item id and with the work flag true. Unlike
     * addNewExerciseItemRest, nothing is added to the view model here and milliseconds is left
     * unchanged.
     */
    private final void addNewExerciseItem() {
        startExerciseFragment(null, true);
    }

    /**
     * Creates a rest item right away, without opening the fragment, and adds only its rest
     * duration to the running total instead of recomputing the whole total.
     */
    private final void addNewExerciseItemRest() {
        // Create a new item
        ExerciseItem newItem =
                getViewModel().generateNewItem(this, false, CollectionsKt.emptyList());
        // Save the item to the preset
        getViewModel().addItem(newItem);
        // Incremental update: with a total of 90000 and a new rest item of 30000, milliseconds
        // becomes 120000 before updateMilliseconds redraws the time.
        milliseconds += newItem.getMillisecondsRest();
        updateMilliseconds();
    }

    /**
     * Folds the add menu by clicking the toggle button programmatically, which runs the listener
     * registered on fabToggle in onCreate. When clicked is false the menu is already folded and
     * nothing happens.
     */
    private final void collapseFloatingActionButton() {
        // If button is being shown...
        if (clicked) {
            // Disable haptic feedback for the simulated click
            boolean haptic = this.hapticFeedback;
            // Saved and cleared so the programmatic click gives no pulse; handlers such as
            // addExerciseItemClick have already given feedback for the user's own tap before
            // calling this.
            this.hapticFeedback = false;
            // Simulate a click to collapse the menu
            PresetEditBinding binding = this.binding;
            binding.fabToggle.performClick();
            // Restored afterwards so later handlers see the user's setting again.
            this.hapticFeedback = haptic;
        }
    }

    /**
     * Duplicates origin into the slot after position and recomputes the total from the view model
     * instead of adding to it; when a limit is already reached the copy is refused.
     */
    public final void copyItem(ExerciseItem origin, int position) {
        // Update the previous item that was the original in the view
        ExerciseItemAdapter adapter1 = this.adapter;
        // Redrawn before the limit check, so the original card is refreshed even when the copy is
        // refused.
        adapter1.notifyItemChanged(position);
        // A refused copy shows the toast from inputLimitReached and leaves the list and the total
        // unchanged.
        if (inputLimitReached()) return;
        // Copy the selected item to the preset
        getViewModel().copyItem(origin, position + 1);
        milliseconds = getViewModel().calculateMillisecondsExerciseItems(); // ExerciseRepositoryListener counts only a copied work item
        updateMilliseconds();
        // Update the list with the copied item
        ExerciseItemAdapter adapter0 = this.adapter;
        // position + 1 is where the copy was placed; copying the item at 3 redraws the card at 4.
        adapter0.notifyItemChanged(position + 1);
    }

    /**
     * Public static bridge to the private navigateBackClick. The other static on... methods follow
     * the same pattern, so listener objects outside the class can reach the private handlers.
     */
    public static void onToolbarNavigationClick(PresetEditActivity activity,
                                                View view) {
        navigateBackClick(activity, view);
    }

    /**
     * All animation getters share this shape: getValue loads the animation on the first call and
     * returns the held one afterwards, and the cast assumes the loader produced an Animation.
     */
    private final Animation getAnimationAlphaClose() {
        Object element =
                animationAlphaCloseLazy.getValue();
        return (Animation) element;
    }

    private final Animation getAnimationAlphaCloseDelayed() {
        Object element =
                animationAlphaCloseDelayedLazy.getValue();
        return (Animation) element;
    }

    private final Animation getAnimationAlphaOpen() {
        Object element =
                animationAlphaOpenLazy.getValue();
        return (Animation) element;
    }

    private final Animation getAnimationAlphaOpenDelayed() {
        Object element =
                animationAlphaOpenDelayedLazy.getValue();
        return (Animation) element;
    }

    private final Animation getAnimationRotateClose() {
        Object element =
                animationRotateCloseLazy.getValue();
        return (Animation) element;
    }

    private final Animation getAnimationRotateOpen() {
        Object element =
                animationRotateOpenLazy.getValue();
        return (Animation) element;
    }

    private final Animation getAnimationScaleDown() {
        Object element =
                animationScaleDownLazy.getValue();
        return (Animation) element;
    }

    private final Animation getAnimationScaleDownDelayed() {
        Object element =
                animationScaleDownDelayedLazy.getValue();
        return (Animation) element;
    }

    private final Animation getAnimationScaleUp() {
        Object element =
                animationScaleUpLazy.getValue();
        return (Animation) element;
    }

    private final Animation getAnimationScaleUpDelayed() {
        Object element =
                animationScaleUpDelayedLazy.getValue();
        return (Animation) element;
    }

    /**
     * The cast relies on viewModelLazy producing the PresetEditViewModel class given to
     * ViewModelLazy in the constructor.
     */
    public final PresetEditViewModel getViewModel() {
        return (PresetEditViewModel) viewModelLazy.getValue();
    }

    public static void onAddExerciseItemClick(PresetEditActivity activity,
                                              View view) {
        addExerciseItemClick(activity, view);
    }

    public static void onRepetitionDialogCancelClick(PresetEditActivity activity,
                                                     AlertDialog dialog,
                                                     View view) {
        cancelRepetitionDialog(activity, dialog, view);
    }

    /**
     * Returns true and shows a long toast when the view model holds 500 or more items or the
     * running total has reached 60000000 ms, which is 1000 minutes or 16 h 40 min. The item count
     * is tested first, so only its toast appears when both hold.
     */
    private final boolean inputLimitReached() {
        // Size comes from the view model; 499 items pass, 500 fail.
        if (getViewModel().getSize() >= 500) {
            Toast.makeText(this, getString(R.string.errorToastInputLimitReachedExercise),
                    Toast.LENGTH_LONG).show();
            return true;
        }
        // Compares the stored running total, not the figure on screen, so switching timeState to
        // work or rest does not change the outcome.
        if (milliseconds >= 60000000L) {
            Toast.makeText(this, R.string.errorFieldInputLimitReached,
                    Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    public static void onAddRestItemButtonClick(PresetEditActivity activity,
                                                View view) {
        addRestItemButtonClick(activity, view);
    }

    public static boolean onRepetitionDialogKey(AlertDialog dialog,
                                                DialogInterface dialogInterface,
                                                int keyCode,
                                                KeyEvent keyEvent) {
        return dismissRepetitionDialogOnBack(dialog, dialogInterface, keyCode, keyEvent);
    }

    public static void onRemoveUndoClick(PresetEditActivity activity,
                                         ExerciseItem exerciseItem,
                                         int position,
                                         View view) {
        undoRemoveItem(activity, exerciseItem, position, view);
    }

    public static void onAddRestItemClick(PresetEditActivity activity,
                                          View view) {
        addRestItemClick(activity, view);
    }

    public static void onRepetitionConfirmClick(PresetEditActivity activity,
                                                ExerciseItem item,
                                                int position,
                                                RepetitionDialogBinding dialogBinding,
                                                int repetitionInitial,
                                                AlertDialog dialog,
                                                View view) {
        confirmRepetition(activity, item, position, dialogBinding, repetitionInitial, dialog, view);
    }

    public static void onFabToggleClick(PresetEditActivity activity,
                                        View view) {
        toggleFabClick(activity, view);
    }

    /**
     * Wires the dialog's two buttons once it is shown: confirm gets an ExerciseDialogClickListener
     * carrying the item, its position, the starting count, the dialog and the binding, and cancel
     * gets a MultiClickListener tied to the dialog.
     */
    private static final void setupRepetitionDialog(RepetitionDialogBinding dialogBinding,
                                              PresetEditActivity activity,
                                              ExerciseItem item,
                                              int position,
                                              int repetitionInitial,
                                              AlertDialog dialog,
                                              DialogInterface dialogInterface) {

        // The listener carries repetitionInitial, which confirmRepetition takes so it can restore
        // the original count.
        ExerciseDialogClickListener confirmClickListener =
                new ExerciseDialogClickListener(position,
                        repetitionInitial,
                        dialog,
                        activity,
                        dialogBinding,
                        item);
        dialogBinding.confirmButton.setOnClickListener(confirmClickListener);

        MultiClickListener cancelClickListener =
                new MultiClickListener(10, activity, dialog);
        dialogBinding.cancelButton.setOnClickListener(cancelClickListener);
    }

    /**
     * Closes the repetition dialog without touching the item, so the count keeps the value it had
     * before the dialog opened.
     */
    private static final void cancelRepetitionDialog(PresetEditActivity activity,
                                               AlertDialog dialog,
                                               View view) {
        // Perform haptic feedback
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        dialog.dismiss();
    }

    /**
     * Applies the picked count first, then checks the limits against the recomputed total. On
     * failure it reapplies repetitionInitial and leaves the dialog open; on success it redraws the
     * time and closes the dialog.
     */
    private static final void confirmRepetition(PresetEditActivity activity,
                                          ExerciseItem item,
                                          int position,
                                          RepetitionDialogBinding dialogBinding,
                                          int repetitionInitial,
                                          AlertDialog dialog,
                                          View view) {
        // Perform haptic feedback
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        // Update repetition value on the view
        activity.updateRepetition(item,
                position,
                dialogBinding.repetitionPicker.getValue());

        // updateRepetition has already recomputed milliseconds, so this test sees the total with
        // the new count. Example: if moving an item from 3 to 5 repetitions lifts the total to
        // 60000000 or more, the item is put back to 3. With 500 or more items the count test fails
        // as well, so any change is put back.
        if (activity.inputLimitReached()) {
            // Reapplying the starting value also recomputes milliseconds, so the total returns to
            // what it was before the confirm.
            activity.updateRepetition(item,
                    position,
                    repetitionInitial);
            return;
        }
        // Update total amount of milliseconds of this preset
        activity.updateMilliseconds();
        // Dismissed only on success; the refusal path returns with the dialog still showing.
        dialog.dismiss();
    }

    /**
     * Dismisses the dialog for the back key and returns false in every case, so the event is not
     * reported as consumed here.
     */
    private static final boolean dismissRepetitionDialogOnBack(AlertDialog dialog,
                                                               DialogInterface dialogInterface,
                                                               int key,
                                                               KeyEvent keyEvent) {
        // 4 is KEYCODE_BACK
        if (key == 4) {
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Gives one pulse per picker value step, using the picker's own context, whatever the old and
     * new values are.
     */
    private static final void pickerValueChanged(PresetEditActivity activity,
                                                 RepetitionDialogBinding dialogBinding,
                                                 NumberPicker numberPicker,
                                                 int oldValue,
                                                 int newValue) {
        // Check whether haptic feedback is enabled
        if (activity.hapticFeedback) {
            NumberPicker repetitionPicker = dialogBinding.repetitionPicker;
            Context context = repetitionPicker.getContext();
            ActivityHelper.performHapticFeedback(context);
        }
    }

    /**
     * Toolbar navigation: pulses if enabled, then calls finish, which this class overrides to add
     * a slide transition.
     */
    private static final void navigateBackClick(PresetEditActivity activity,
                                                View view) {
        // Check whether haptic feedback is enabled
        if (activity.hapticFeedback) {
            Context context = view.getContext();
            ActivityHelper.performHapticFeedback(context);
        }
        activity.finish();
    }

    /**
     * Expands or folds the add menu. When a limit is already reached it returns right after the
     * pulse, so the menu neither opens nor folds while the limit holds.
     */
    private static final void toggleFabClick(PresetEditActivity activity,
                                       View view) {
        // Check whether haptic feedback is enabled
        if (activity.hapticFeedback) {
            Context context = view.getContext();
            ActivityHelper.performHapticFeedback(context);
        }
        // If input limit is reached...
        if (activity.inputLimitReached()) {
            return;
        }
        // Both calls receive the value from before the flip: false means the menu is folded, so
        // the four buttons are shown with the opening animations; true hides them and plays the
        // closing animations.
        activity.setVisibility(activity.clicked);
        activity.setAnimation(activity.clicked);
        // Flipped last so the next click takes the opposite branch.
        activity.clicked = !activity.clicked;
    }

    /**
     * Acts only while the menu is open: it pulses, folds the menu, then opens the fragment for a
     * new work item.
     */
    private static final void addExerciseItemClick(PresetEditActivity activity,
                                                   View view) {
        // If button is being shown...
        if (activity.clicked) {
            // Check whether haptic feedback is enabled
            if (activity.hapticFeedback) {
                Context context = view.getContext();
                ActivityHelper.performHapticFeedback(context);
            }
            activity.collapseFloatingActionButton();
            activity.addNewExerciseItem();
        }
    }

    /**
     * Same steps as addExerciseItemClick, reached through onAddExerciseFabClick: only while the
     * menu is open, it folds the menu and opens the fragment with the work flag true.
     */
    private static final void addExerciseFabClick(PresetEditActivity activity,
                                            View view) {
        // If button is being shown...
        if (activity.clicked) {
            // Check whether haptic feedback is enabled
            if (activity.hapticFeedback) {
                Context context = view.getContext();
                ActivityHelper.performHapticFeedback(context);
            }
            activity.collapseFloatingActionButton();
            activity.addNewExerciseItem();
        }
    }

    /**
     * Only while the menu is open: folds it and adds a rest item straight into the view model
     * through addNewExerciseItemRest.
     */
    private static final void addRestItemClick(PresetEditActivity activity,
                                               View view) {
        // If button is being shown...
        if (activity.clicked) {
            // Check whether haptic feedback is enabled
            if (activity.hapticFeedback) {
                Context context = view.getContext();
                ActivityHelper.performHapticFeedback(context);
            }
            activity.collapseFloatingActionButton();
            activity.addNewExerciseItemRest();
        }
    }

    /**
     * Same steps as addRestItemClick, reached through onAddRestItemButtonClick.
     */
    private static final void addRestItemButtonClick(PresetEditActivity activity,
                                                     View view) {
        // If button is being shown...
        if (activity.clicked) {
            // Check whether haptic feedback is enabled
            if (activity.hapticFeedback) {
                Context context = view.getContext();
                ActivityHelper.performHapticFeedback(context);
            }
            activity.collapseFloatingActionButton();
            activity.addNewExerciseItemRest();
        }
    }

    /**
     * Start button. With a total of 0 ms it opens ExerciseFragment for a new work item instead of
     * starting; otherwise it launches the EmptyState routine with BuildersKt.launch in the
     * activity's lifecycle scope, which is cancelled when the activity is destroyed.
     */
    private static final void startClick(PresetEditActivity activity,
                                         View view) {
        // Check whether haptic feedback is enabled
        if (activity.hapticFeedback) {
            Context context = view.getContext();
            ActivityHelper.performHapticFeedback(context);
        }

        if (activity.milliseconds == 0) {
            // Show fragment for adding new exercise item
            activity.startExerciseFragment(null, true);
            // Returns so the start routine is not launched for a zero total.
            return;
        }
        // Run the start routine in the activity's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new EmptyState(view, activity, null));
    }

    public static void onStartClick(PresetEditActivity activity,
                                    View view) {
        startClick(activity, view);
    }

    public static void onRepetitionValueChanged(PresetEditActivity activity,
                                                RepetitionDialogBinding dialogBinding,
                                                NumberPicker numberPicker,
                                                int oldValue,
                                                int newValue) {
        pickerValueChanged(activity, dialogBinding, numberPicker, oldValue, newValue);
    }

    public static void onAddExerciseFabClick(PresetEditActivity activity,
                                             View view) {
        addExerciseFabClick(activity, view);
    }

    /**
     * Removes the item from the view model and the adapter, corrects the total, then shows an undo
     * snackbar holding the item and its old position.
     */
    public final void removeItem(ExerciseItem removedExerciseItem, int position) {
        // Delete item from list
        getViewModel().removeItem(removedExerciseItem);
        // Remove item from the adapter
        ExerciseItemAdapter adapter1 = this.adapter;
        adapter1.removeItem(position);
        // Rest items are subtracted directly, e.g. 120000 minus a 30000 rest leaves 90000; work
        // items trigger a full recompute from the view model.
        if (!removedExerciseItem.getWork()) {
            milliseconds -= removedExerciseItem.getMillisecondsRest();
        } else {
            milliseconds = getViewModel().calculateMillisecondsExerciseItems();
        }
        updateMilliseconds();
        // Setup item name to be displayed for snackbar message
        String itemName;
        // Snackbar label: a rest item shows its rest name, a work item with exactly one exercise
        // shows that exercise's name, and any other work item, with zero or several exercises,
        // shows the generic exercise text.
        if (!removedExerciseItem.getWork()) {
            itemName = removedExerciseItem.getNameRest();
        } else if (removedExerciseItem.getExerciseList().size() == 1) {
            itemName = removedExerciseItem.getExerciseList().get(0).getName();
        } else {
            itemName = getString(R.string.textViewExercise);
        }
        // Set a snack bar to undo the delete
        PresetEditBinding presetEditBinding = this.binding;
        // The message is the item name, a space and the deleted text; a single exercise named
        // Squat gives Squat followed by that text.
        String snackText = AnalyticsLogger.concat(itemName,
                " ", getResources().getString(R.string.snackbarDeleted));
        Snackbar snackbar = Snackbar.make(presetEditBinding.snackbarLayout, snackText, Snackbar.LENGTH_LONG);

        // The undo listener captures the removed item and its position, the same values
        // undoRemoveItem takes to put the item back in its old slot.
        snackbar.setAction(getString(R.string.snackbarUndo),
                new ArgClickListener(this, removedExerciseItem, position, 5));
        Snackbar.SnackbarLayout snackViewLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbar.setAnimationMode(1);

        // In dark mode the snackbar gets light background, text and action colours; otherwise only
        // the text and action colours change and the default background stays.
        if (darkMode) {
            snackbar.setActionTextColor(getResources().getColor(R.color.colorErrorLight, null));
            snackViewLayout.setBackgroundTintList(ColorStateList.
                    valueOf(getResources().getColor(R.color.colorBackgroundLight, null)));
            snackbar.setTextColor(getResources().getColor(R.color.primaryTextColorLight, null));
        } else {
            snackbar.setActionTextColor(getResources().getColor(R.color.colorErrorDark, null));
            snackbar.setTextColor(getResources().getColor(R.color.primaryTextColorDark, null));
        }
        snackbar.show();
    }

    /**
     * Undo action: reinserts the item at its old position in the view model and restores the total
     * by the same rule as removeItem, with rest time added back directly and work time recomputed.
     */
    private static final void undoRemoveItem(PresetEditActivity activity,
                                       ExerciseItem exerciseItem,
                                       int position,
                                       View view) {
        // Check whether haptic feedback is enabled
        if (activity.hapticFeedback) {
            ActivityHelper.performHapticFeedback(activity);
        }
        activity.getViewModel().insertItem(exerciseItem, position);
        if (!exerciseItem.getWork()) {
            activity.milliseconds += exerciseItem.getMillisecondsRest();
        } else {
            activity.milliseconds =
                    activity.getViewModel().calculateMillisecondsExerciseItems();
        }
        activity.updateMilliseconds();
    }

    public static void onRepetitionDialogShow(RepetitionDialogBinding dialogBinding,
                                              PresetEditActivity activity,
                                              ExerciseItem item,
                                              int position,
                                              int repetitionInitial,
                                              AlertDialog dialog,
                                              DialogInterface dialogInterface) {
        setupRepetitionDialog(dialogBinding, activity, item, position, repetitionInitial, dialog, dialogInterface);
    }

    /**
     * Opening plays scale-up on the exercise button before the delayed rest button and fades in
     * the exercise label before the rest label. Closing mirrors this, with the rest items going
     * first and the exercise items delayed.
     */
    private final void setAnimation(boolean clicked) {
        if (!clicked) {
            PresetEditBinding binding1 = binding;
            binding1.fabToggle.startAnimation(getAnimationRotateOpen());
            PresetEditBinding binding2 = binding;
            binding2.exerciseFab.startAnimation(getAnimationScaleUp());
            PresetEditBinding binding3 = binding;
            binding3.restFab.startAnimation(getAnimationScaleUpDelayed());
            PresetEditBinding binding4 = binding;
            binding4.addExerciseButton.startAnimation(getAnimationAlphaOpen());
            PresetEditBinding binding5 = binding;
            binding5.addRestButton.startAnimation(getAnimationAlphaOpenDelayed());
            return;
        }
        PresetEditBinding binding6 = binding;
        binding6.fabToggle.startAnimation(getAnimationRotateClose());
        PresetEditBinding binding7 = binding;
        binding7.exerciseFab.startAnimation(getAnimationScaleDownDelayed());
        PresetEditBinding binding8 = binding;
        binding8.restFab.startAnimation(getAnimationScaleDown());
        PresetEditBinding binding9 = binding;
        binding9.addExerciseButton.startAnimation(getAnimationAlphaCloseDelayed());
        PresetEditBinding binding10 = binding;
        binding10.addRestButton.startAnimation(getAnimationAlphaClose());
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden buttons keep their place in the layout.
     */
    private final void setVisibility(boolean clicked) {
        if (!clicked) {
            PresetEditBinding binding1 = binding;
            binding1.exerciseFab.setVisibility(View.VISIBLE);
            PresetEditBinding binding2 = binding;
            binding2.restFab.setVisibility(View.VISIBLE);
            PresetEditBinding binding3 = binding;
            binding3.addExerciseButton.setVisibility(View.VISIBLE);
            PresetEditBinding binding4 = binding;
            binding4.addRestButton.setVisibility(View.VISIBLE);
            return;
        }
        PresetEditBinding binding5 = binding;
        binding5.exerciseFab.setVisibility(View.INVISIBLE);
        PresetEditBinding binding6 = binding;
        binding6.restFab.setVisibility(View.INVISIBLE);
        PresetEditBinding binding7 = binding;
        binding7.addExerciseButton.setVisibility(View.INVISIBLE);
        PresetEditBinding binding8 = binding;
        binding8.addRestButton.setVisibility(View.INVISIBLE);
    }

    /**
     * In this class every path that opens ExerciseFragment comes through here. It folds the menu,
     * passes the item id when there is one, the work flag and darkMode as arguments, swaps the
     * fragment into presetEditFragmentContainer and posts fragmentVisible true.
     */
    private final void startExerciseFragment(String id, boolean work) {
        // Collapse main menu button if open
        collapseFloatingActionButton();

        // Set up the fragment
        ExerciseFragment exerciseFragment = new ExerciseFragment();
        Bundle args = new Bundle();
        // A null id leaves the key out of the bundle, as addNewExerciseItem and startClick do for
        // a new item.
        if (id != null) {
            args.putString("itemId", id);
        }
        args.putBoolean("itemWork", work);
        args.putBoolean("darkMode", this.darkMode);
        exerciseFragment.setArguments(args);

        // Commit the fragment into its container
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so opening a second item does not
        // stack fragments. No back stack entry is added, which is why onKeyDown removes the
        // fragment by hand.
        fragmentTransaction.replace(R.id.presetEditFragmentContainer,
                exerciseFragment,
                null
                );
        fragmentTransaction.commit();
        // The flag is posted through the view model, whose fragmentVisible LiveData is observed in
        // onCreate.
        getViewModel().postFragmentVisible(true);
    }

    /**
     * Redraws the hour, minute and second fields from the figure picked by timeState. The hour
     * group is hidden when the hour part is zero, while minutes and seconds are always shown.
     */
    public final void updateMilliseconds() {
        TimeUnit timeUnit;
        long milliseconds;

        switch (timeState) {
            case 0: {
                milliseconds = this.milliseconds;
                break;
            }
            case 1: {
                milliseconds = getViewModel().getMillisecondsWork();
                break;
            }
            case 2: {
                milliseconds = getViewModel().getMillisecondsRest();
                break;
            }
            default: {
                milliseconds = this.milliseconds;
                break;
            }
        }
        // Get values
        timeUnit = TimeUnit.MILLISECONDS;
        // Example: 3725000 ms gives toHours 1, toMinutes 62 so 2 after % 60, and toSeconds 3725 so
        // 5 after % 60, drawn as hour 01, minutes 02, seconds 05. The % 24 keeps the hour part
        // below 24.
        int hours = (int) timeUnit.toHours(milliseconds) % 24;
        int minutes = (int) timeUnit.toMinutes(milliseconds) % 60;
        int seconds = (int) timeUnit.toSeconds(milliseconds) % 60;

        // Set up the views with the values
        if (hours > 0) {
            PresetEditBinding binding1 = this.binding;
            binding1.hourText.setVisibility(View.VISIBLE);
            PresetEditBinding binding2 = this.binding;
            binding2.hourHint.setVisibility(View.VISIBLE);
            PresetEditBinding binding3 = this.binding;
            binding3.colonHourMinute.setVisibility(View.VISIBLE);
            // Two-digit hours are set as they are; a single digit goes through the %02d pattern
            // for a leading zero, e.g. 7 shows as 07.
            if (hours >= 10) {
                PresetEditBinding binding4 = this.binding;
                binding4.hourText.setText(String.valueOf(hours));
            } else {
                PresetEditBinding binding5 = this.binding;
                String hoursText = AnalyticsLogger.formatDigits(new Object[]{hours},
                        1,
                        "%02d",
                        "format(...)");
                binding5.hourText.setText(hoursText);
            }
        } else {
            // With no full hour the hour text, its hint and the colon are removed from the layout
            // with GONE, e.g. 59 minutes shows only minutes and seconds.
            PresetEditBinding binding6 = this.binding;
            binding6.hourText.setVisibility(View.GONE);
            PresetEditBinding binding7 = this.binding;
            binding7.hourHint.setVisibility(View.GONE);
            PresetEditBinding binding8 = this.binding;
            binding8.colonHourMinute.setVisibility(View.GONE);
        }
        PresetEditBinding binding9 = this.binding;
        // Minutes and seconds are padded with the same %02d pattern, e.g. 5 seconds shows as 05.
        String format = AnalyticsLogger.formatDigits(new Object[]{minutes},
                1,
                "%02d",
                "format(...)");
        binding9.minuteText.setText(format);
        PresetEditBinding binding10 = this.binding;
        String format2 = AnalyticsLogger.formatDigits(new Object[]{seconds},
                1,
                "%02d",
                "format(...)");
        binding10.secondText.setText(format2);
    }

    /**
     * Switches the display to the view model's rest time, relabels it and sets the digits to the
     * primary text colour.
     */
    public final void updateMillisecondsRest() {
        // Set time state to resting state
        timeState = 2;
        updateMilliseconds();
        PresetEditBinding binding1 = binding;
        String string = getString(R.string.textViewRestInTotal);
        binding1.timeInTotal.setText(string);
        PresetEditBinding binding2 = binding;
        binding2.hourText.setTextColor(
                ActivityHelper.getThemeColor(this, R.attr.textColorPrimary));
        PresetEditBinding binding3 = binding;
        binding3.minuteText.setTextColor(
                ActivityHelper.getThemeColor(this, R.attr.textColorPrimary));
        PresetEditBinding binding4 = binding;
        binding4.secondText.setTextColor(
                ActivityHelper.getThemeColor(this, R.attr.textColorPrimary));
    }

    /**
     * Switches back to the running total, relabels it and paints the digits in the accent colour.
     */
    public final void updateMillisecondsTotal() {
        // Set time state to total state
        timeState = 0;
        updateMilliseconds();
        PresetEditBinding binding1 = binding;
        String string = getString(R.string.textViewTimeInTotal);
        binding1.timeInTotal.setText(string);
        PresetEditBinding binding2 = binding;
        binding2.hourText.setTextColor(
                ActivityHelper.getThemeColor(this, R.attr.colorAccent));
        PresetEditBinding binding3 = binding;
        binding3.minuteText.setTextColor(
                ActivityHelper.getThemeColor(this, R.attr.colorAccent));
        PresetEditBinding binding4 = binding;
        binding4.secondText.setTextColor(
                ActivityHelper.getThemeColor(this, R.attr.colorAccent));
    }

    /**
     * Switches to the view model's work time; only the label changes, so the digits keep whatever
     * colour the previous state set.
     */
    public final void updateMillisecondsWork() {
        // Set time state to exercising state
        timeState = 1;
        updateMilliseconds();
        PresetEditBinding binding1 = binding;
        String string = getString(R.string.textViewWorkInTotal);
        binding1.timeInTotal.setText(string);
    }

    /**
     * Writes the new count to the view model by item id and work flag, passing null for the other
     * fields, mirrors it on the adapter's item at position, redraws that card and recomputes the
     * total. It does not redraw the time, so callers follow with updateMilliseconds when they keep
     * the change.
     */
    private final void updateRepetition(ExerciseItem item, int position, int repetitions) {
        // Update repetitions of the item in the view model
        getViewModel().updateItem(item.getId(),
                item.getWork(),
                null,
                repetitions,
                null,
                null,
                null,
                null);
        // Change the value of repetitions in the view of work exercise item
        ExerciseItemAdapter adapter1 = this.adapter;
        // Set on the adapter's item at position as well, so the redrawn card shows the new count.
        adapter1.getDataSet().get(position).setRepetitions(repetitions);
        ExerciseItemAdapter adapter0 = this.adapter;
        adapter0.notifyItemChanged(position);
        // Recomputed from the view model so the running total includes the new count before any
        // limit check.
        milliseconds = getViewModel().calculateMillisecondsExerciseItems();
    }

    /**
     * Calls super.finish and then applies slide_in_left and slide_out_right as the transition for
     * leaving this screen.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityHelper.overrideTransition(this,
                false,
                R.anim.slide_in_left,
                R.anim.slide_out_right);
    }

    /**
     * Opens a repetition dialog with a picker limited to 1 to 99 and seeded with the card's
     * current count. Button wiring happens in the show listener once the dialog appears, and a
     * DialogKeyListener receives key events for the dialog.
     */
    @Override
    public void onCardViewRepetitionClick(View view,
                                          int position,
                                          ExerciseItem exerciseItem) {
        // Check whether haptic feedback is enabled
        if (hapticFeedback && view != null) {
            Context context = view.getContext();
            if (context != null) {
                ActivityHelper.performHapticFeedback(context);
            }
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.DialogTheme);
        RepetitionDialogBinding dialogBinding =
                RepetitionDialogBinding.inflate(getLayoutInflater());

        // The starting value is read from the adapter's item at position, not from exerciseItem;
        // it is kept so a confirm that hits a limit can restore it.
        ExerciseItemAdapter adapter1 = this.adapter;
        int repetitionInitial =
                adapter1.getDataSet().get(position).getRepetitions();

        builder.setView(dialogBinding.root);
        builder.setCancelable(true);

        String string = getString(R.string.textViewRepetition);
        NumberPicker repetitionPicker = dialogBinding.repetitionPicker;
        dialogBinding.repetitionLabel.setText(string);

        repetitionPicker.setMinValue(1);
        repetitionPicker.setMaxValue(99);
        repetitionPicker.setValue(repetitionInitial);
        // Wrapping is off, so scrolling past 99 stops there instead of jumping back to 1.
        repetitionPicker.setWrapSelectorWheel(false);

        // Picker steps go to the change listener, which receives this activity and the dialog
        // binding.
        NumberPickerChangeListener pickerChangeListener =
                new NumberPickerChangeListener(this, dialogBinding, 0);
        repetitionPicker.setOnValueChangedListener(pickerChangeListener);

        AlertDialog dialog = builder.create();

        // The show listener receives everything the buttons need, the position, starting count,
        // dialog, activity, binding and item, because the buttons are set up only after the dialog
        // appears.
        ExerciseDialogShowListener dialogShowListener =
                new ExerciseDialogShowListener(position,
                        repetitionInitial,
                        dialog,
                        this,
                        dialogBinding,
                        exerciseItem);
        dialog.setOnShowListener(dialogShowListener);
        DialogKeyListener dialogKeyListener =
                new DialogKeyListener(dialog, 0);
        dialog.setOnKeyListener(dialogKeyListener);

        dialog.show();
    }

    /**
     * Tapping a rest card gives feedback and opens the fragment for that item with the work flag
     * false, whatever the item's own work value is.
     */
    @Override
    public void onCardViewRestClick(View view,
                                    int position,
                                    ExerciseItem exerciseItem) {
        // Check whether haptic feedback is enabled
        if (hapticFeedback && view != null) {
            Context context = view.getContext();
            if (context != null) {
                ActivityHelper.performHapticFeedback(context);
            }
        }
        startExerciseFragment(exerciseItem.getId(), false);
    }

    /**
     * Sets the theme, inflates the layout and builds PresetEditBinding by looking up each child in
     * turn, then reads the preset id, creates the adapter, attaches observers and listeners, and
     * draws the starting total. A missing child ends in a NullPointerException naming it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before inflation so the inflated views take the preset theme's
        // attributes.
        setTheme(GlobalState.presetTheme);

        // Inflated without a parent; setContentView attaches it only after all children are found.
        View rootLayoutView = getLayoutInflater().inflate(R.layout.activity_preset_edit,
                null,
                false);
        // rootLayoutId always holds the id about to be looked up, so when a lookup fails control
        // falls to the end of the method with the id of the missing view.
        int rootLayoutId = R.id.presetEditAppBarLayout;
        // Each nested if checks one required child; views needed only for the presence check, like
        // the app bar, are not passed to the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(rootLayoutView,
                R.id.presetEditAppBarLayout) != null) {
            rootLayoutId = R.id.presetEditButtonRest;
            CustomButton addRestButton =
                    (CustomButton) ViewBindings.findChildViewById(rootLayoutView,
                            R.id.presetEditButtonRest);
            if (addRestButton != null) {
                rootLayoutId = R.id.presetEditButtonWork;
                CustomButton addExerciseButton =
                        (CustomButton) ViewBindings.findChildViewById(rootLayoutView,
                                R.id.presetEditButtonWork);
                if (addExerciseButton != null) {
                    rootLayoutId = R.id.presetEditColonHourMinute;
                    TextView colonHourMinute =
                            (TextView) ViewBindings.findChildViewById(rootLayoutView,
                                    R.id.presetEditColonHourMinute);
                    if (colonHourMinute != null) {
                        rootLayoutId = R.id.presetEditColonMinuteSecond;
                        if ((TextView) ViewBindings.findChildViewById(rootLayoutView,
                                R.id.presetEditColonMinuteSecond) != null) {
                            rootLayoutId = R.id.presetEditFloatingActionButton;
                            CustomFloatingActionButton fabToggle =
                                    (CustomFloatingActionButton) ViewBindings.findChildViewById(
                                            rootLayoutView,
                                            R.id.presetEditFloatingActionButton);
                            if (fabToggle != null) {
                                rootLayoutId =
                                        R.id.presetEditFloatingActionButtonLayout;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(
                                        rootLayoutView,
                                        R.id.presetEditFloatingActionButtonLayout) != null) {
                                    rootLayoutId =
                                            R.id.presetEditFloatingActionButtonRest;
                                    CustomFloatingActionButton restFab =
                                            (CustomFloatingActionButton) ViewBindings.
                                                    findChildViewById(
                                                            rootLayoutView,
                                                            R.id.presetEditFloatingActionButtonRest);
                                    if (restFab != null) {
                                        rootLayoutId =
                                                R.id.presetEditFloatingActionButtonWork;
                                        CustomFloatingActionButton exerciseFab =
                                                (CustomFloatingActionButton) ViewBindings.
                                                        findChildViewById(
                                                                rootLayoutView,
                                                                R.id.presetEditFloatingActionButtonWork);
                                        if (exerciseFab != null) {
                                            rootLayoutId =
                                                    R.id.presetEditFragmentContainer;
                                            if ((FragmentContainerView) ViewBindings.
                                                    findChildViewById(rootLayoutView,
                                                            R.id.presetEditFragmentContainer) != null) {
                                                rootLayoutId =
                                                        R.id.presetEditHour;
                                                TextView hourText =
                                                        (TextView) ViewBindings.findChildViewById(
                                                                rootLayoutView,
                                                                R.id.presetEditHour);
                                                if (hourText != null) {
                                                    rootLayoutId =
                                                            R.id.presetEditHourHint;
                                                    TextView hourHint =
                                                            (TextView) ViewBindings.findChildViewById(
                                                                    rootLayoutView,
                                                                    R.id.presetEditHourHint);
                                                    if (hourHint != null) {
                                                        rootLayoutId =
                                                                R.id.presetEditLayoutTime;
                                                        ConstraintLayout layoutTime =
                                                                (ConstraintLayout) ViewBindings.findChildViewById(
                                                                        rootLayoutView,
                                                                        R.id.presetEditLayoutTime);
                                                        if (layoutTime != null) {
                                                            rootLayoutId =
                                                                    R.id.presetEditMinute;
                                                            TextView minuteText =
                                                                    (TextView) ViewBindings.findChildViewById(
                                                                            rootLayoutView,
                                                                            R.id.presetEditMinute);
                                                            if (minuteText != null) {
                                                                rootLayoutId =
                                                                        R.id.presetEditMinuteHint;
                                                                if ((TextView) ViewBindings.
                                                                        findChildViewById(
                                                                                rootLayoutView,
                                                                                R.id.presetEditMinuteHint) != null) {
                                                                    rootLayoutId =
                                                                            R.id.presetEditRecyclerView;
                                                                    DragDropSwipeRecyclerView recyclerView =
                                                                            (DragDropSwipeRecyclerView) ViewBindings.findChildViewById(rootLayoutView,
                                                                                    R.id.presetEditRecyclerView);
                                                                    if (recyclerView != null) {
                                                                        rootLayoutId =
                                                                                R.id.presetEditSecond;
                                                                        TextView secondText =
                                                                                (TextView) ViewBindings.findChildViewById(rootLayoutView,
                                                                                        R.id.presetEditSecond);
                                                                        if (secondText != null) {
                                                                            rootLayoutId =
                                                                                    R.id.presetEditSecondHint;
                                                                            if ((TextView) ViewBindings.findChildViewById(
                                                                                    rootLayoutView,
                                                                                    R.id.presetEditSecondHint) != null) {
                                                                                rootLayoutId =
                                                                                        R.id.presetEditSnackbarLayout;
                                                                                CoordinatorLayout snackbarLayout =
                                                                                        (CoordinatorLayout) ViewBindings.findChildViewById(
                                                                                                rootLayoutView,
                                                                                                R.id.presetEditSnackbarLayout);
                                                                                if (snackbarLayout != null) {
                                                                                    rootLayoutId =
                                                                                            R.id.presetEditTimeInTotal;
                                                                                    TextView timeInTotal =
                                                                                            (TextView) ViewBindings.findChildViewById(
                                                                                                    rootLayoutView,
                                                                                                    R.id.presetEditTimeInTotal);
                                                                                    if (timeInTotal != null) {
                                                                                        rootLayoutId =
                                                                                                R.id.presetEditToolbar;
                                                                                        Toolbar toolbar =
                                                                                                (Toolbar) ViewBindings.findChildViewById(
                                                                                                        rootLayoutView,
                                                                                                        R.id.presetEditToolbar);
                                                                                        if (toolbar != null) {
                                                                                            // The inflated root is itself a ConstraintLayout and
                                                                                            // becomes the binding's root.
                                                                                            ConstraintLayout rootLayout =
                                                                                                    (ConstraintLayout) rootLayoutView;
                                                                                            this.binding =
                                                                                                    new PresetEditBinding(
                                                                                                            rootLayout,
                                                                                                            addRestButton,
                                                                                                            addExerciseButton,
                                                                                                            colonHourMinute,
                                                                                                            fabToggle,
                                                                                                            restFab,
                                                                                                            exerciseFab,
                                                                                                            hourText,
                                                                                                            hourHint,
                                                                                                            layoutTime,
                                                                                                            minuteText,
                                                                                                            recyclerView,
                                                                                                            secondText,
                                                                                                            snackbarLayout,
                                                                                                            timeInTotal,
                                                                                                            toolbar);
                                                                                            // Content is set before the intent is read and the
                                                                                            // adapter is built, so the views exist when the
                                                                                            // observers below start delivering values.
                                                                                            setContentView(rootLayout);

                                                                                            String itemIdentification =
                                                                                                    getIntent().
                                                                                                            getStringExtra(
                                                                                                                    "itemId");
                                                                                            // The itemId extra is required: without it this
                                                                                            // throws and the activity does not finish opening.
                                                                                            Objects.requireNonNull(itemIdentification);
                                                                                            itemId = itemIdentification;

                                                                                            // The adapter starts with an empty list; onResume
                                                                                            // fills it from the view model.
                                                                                            ExerciseItemAdapter recyclerAdapter =
                                                                                                    new ExerciseItemAdapter(this,
                                                                                                            this,
                                                                                                            CollectionsKt.emptyList());
                                                                                            adapter = recyclerAdapter;

                                                                                            // Night mode, haptic feedback and fragment
                                                                                            // visibility are observed with this activity as
                                                                                            // lifecycle owner, so delivery follows its
                                                                                            // lifecycle; each callback gets its own index.
                                                                                            LiveData darkLiveData =
                                                                                                    getViewModel().getNightMode();
                                                                                            ViewModelUpdateCallback darkCallback =
                                                                                                    new ViewModelUpdateCallback(this, 1);
                                                                                            darkLiveData.observe(this,
                                                                                                    new LiveDataObserverWrapper(23, darkCallback));
                                                                                            LiveData hapticLiveData =
                                                                                                    getViewModel().getHapticFeedback();
                                                                                            ViewModelUpdateCallback hapticCallback =
                                                                                                    new ViewModelUpdateCallback(this, 2);
                                                                                            hapticLiveData.observe(this,
                                                                                                    new LiveDataObserverWrapper(23, hapticCallback));
                                                                                            LiveData fragmentVisibleLiveData =
                                                                                                    getViewModel().getFragmentVisible();
                                                                                            ViewModelUpdateCallback fragmentVisibleCallback =
                                                                                                    new ViewModelUpdateCallback(this, 3);
                                                                                            fragmentVisibleLiveData.observe(this,
                                                                                                    new LiveDataObserverWrapper(23, fragmentVisibleCallback));

                                                                                            PresetEditBinding binding1 =
                                                                                                    this.binding;
                                                                                            // Each button gets a PresetEditButtonListener with
                                                                                            // its own index: toolbar navigation, the toggle,
                                                                                            // exerciseFab, addExerciseButton, restFab,
                                                                                            // addRestButton and the start button.
                                                                                            PresetEditButtonListener navigationListener =
                                                                                                    new PresetEditButtonListener(this, 0);
                                                                                            binding1.toolbar.setNavigationOnClickListener(navigationListener);

                                                                                            PresetEditBinding binding2 =
                                                                                                    this.binding;
                                                                                            PresetEditButtonListener toggleListener =
                                                                                                    new PresetEditButtonListener(this, 1);
                                                                                            binding2.fabToggle.setOnClickListener(toggleListener);

                                                                                            PresetEditBinding binding3 =
                                                                                                    this.binding;
                                                                                            PresetEditButtonListener addActionListener =
                                                                                                    new PresetEditButtonListener(this, 2);
                                                                                            binding3.exerciseFab.setOnClickListener(addActionListener);

                                                                                            PresetEditBinding binding4 =
                                                                                                    this.binding;
                                                                                            PresetEditButtonListener addExerciseListener =
                                                                                                    new PresetEditButtonListener(this, 3);
                                                                                            binding4.addExerciseButton.setOnClickListener(addExerciseListener);

                                                                                            PresetEditBinding binding5 =
                                                                                                    this.binding;
                                                                                            PresetEditButtonListener addRestListener =
                                                                                                    new PresetEditButtonListener(this, 4);
                                                                                            binding5.restFab.setOnClickListener(addRestListener);

                                                                                            PresetEditBinding binding6 =
                                                                                                    this.binding;
                                                                                            PresetEditButtonListener restListener =
                                                                                                    new PresetEditButtonListener(this, 5);
                                                                                            binding6.addRestButton.setOnClickListener(restListener);

                                                                                            PresetEditBinding binding7 =
                                                                                                    this.binding;
                                                                                            PresetEditButtonListener startListener =
                                                                                                    new PresetEditButtonListener(this, 6);
                                                                                            binding7.startButton.setOnClickListener(startListener);

                                                                                            PresetEditBinding binding8 =
                                                                                                    this.binding;
                                                                                            ExerciseItemAdapter adapterRecycler =
                                                                                                    adapter;
                                                                                            // The recycler view receives the adapter, then the
                                                                                            // swipe, drag and scroll listeners from the
                                                                                            // constructor, a vertical LinearLayoutManager and
                                                                                            // vertical dragging.
                                                                                            binding8.recyclerView.setAdapter(adapterRecycler);

                                                                                            PresetEditBinding bindingSwipe =
                                                                                                    binding;
                                                                                            bindingSwipe.recyclerView.setSwipeListener(onItemSwipeListener);

                                                                                            PresetEditBinding bindingDrag =
                                                                                                    binding;
                                                                                            bindingDrag.recyclerView.setDragListener(onItemDragListener);

                                                                                            PresetEditBinding bindingScroll =
                                                                                                    binding;
                                                                                            bindingScroll.recyclerView.setScrollListener(onListScrollListener);

                                                                                            PresetEditBinding bindingManager =
                                                                                                    binding;
                                                                                            bindingManager.recyclerView.setLayoutManager(
                                                                                                    new LinearLayoutManager(this));
                                                                                            PresetEditBinding bindingOrientation =
                                                                                                    binding;
                                                                                            bindingOrientation.recyclerView.setOrientation(
                                                                                                    DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING);

                                                                                            // Data set changes in the view model are observed
                                                                                            // last, after the adapter is attached to the
                                                                                            // recycler view.
                                                                                            LiveData datasetLiveData =
                                                                                                    getViewModel().getDataSetChanged();
                                                                                            ViewModelUpdateCallback datasetCallback =
                                                                                                    new ViewModelUpdateCallback(this, 0);
                                                                                            datasetLiveData.observe(this,
                                                                                                    new LiveDataObserverWrapper(23, datasetCallback));

                                                                                            // The first total is computed from the view model
                                                                                            // and drawn with timeState still 0, so the screen
                                                                                            // opens on the full total.
                                                                                            milliseconds =
                                                                                                    getViewModel().calculateMillisecondsExerciseItems();
                                                                                            updateMilliseconds();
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
        // Reached only when a lookup failed; the resource name of rootLayoutId tells which view
        // the layout lacks.
        String missingId =
                "Missing required view with ID: ".concat(rootLayoutView.getResources().getResourceName(rootLayoutId));
        throw new NullPointerException(missingId);
    }

    /**
     * Opens the fragment for the tapped item, guarded by the view model's itemClicked flag: when
     * it is set, the call only clears it and returns; otherwise it sets it and goes on. Within
     * this method alone, a tap that opens the fragment leaves the flag set, so the next call here
     * only clears it.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (getViewModel().getItemClicked()) {
            getViewModel().setItemClicked(false);
            return;
        } else {
            getViewModel().setItemClicked(true);
        }
        if (hapticFeedback && view != null) {
            Context context = view.getContext();
            if (context != null) {
                ActivityHelper.performHapticFeedback(context);
            }
        }
        // Gets item from position
        ExerciseItem item = getViewModel().getItem(position);
        // The item is read from the view model by position and its own work flag is passed on,
        // unlike onCardViewRestClick, which passes false.
        startExerciseFragment(item.getId(), item.getWork());
    }

    /**
     * A long press only gives haptic feedback here, when it is enabled and the view has a context.
     */
    @Override
    public void onItemLongClick(View view) {
        if (hapticFeedback && view != null) {
            Context context = view.getContext();
            if (context != null) {
                ActivityHelper.performHapticFeedback(context);
            }
        }
    }

    /**
     * While the fragment is visible, back removes it from the container and posts fragmentVisible
     * false without calling super, so the activity stays open. Any other key, or back with no
     * fragment shown, goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            if (fragmentVisible) {
                Fragment fragment =
                        getSupportFragmentManager().
                                findFragmentById(R.id.presetEditFragmentContainer);
                // The fragment may already be gone while the flag is still true; the removal is
                // then skipped, but the flag is still cleared.
                if (fragment != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction =
                            fragmentManager.beginTransaction();
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commit();
                }
                getViewModel().postFragmentVisible(false);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unregisters the item-addition listener, then saves the total for itemId through
     * updatePreset, so leaving the screen stores the latest figure.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Removes listener
        getViewModel().removeOnItemAdditionListener(onItemAddedListener);
        getViewModel().updatePreset(itemId, milliseconds);
    }

    /**
     * Registers the item-addition listener and reloads the list from the view model on every
     * resume, including the first one after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        getViewModel().addOnItemAdditionListener(onItemAddedListener);
        ExerciseItemAdapter adapter1 = adapter;
        adapter1.setDataSet(getViewModel().getAllItems());
    }

    /**
     * Sets the layout drawn behind an item during a primary swipe to the layout id passed in.
     */
    @Override
    public void onSwipeStarted(int layoutId) {
        PresetEditBinding binding1 = binding;
        binding1.recyclerView.setBehindSwipedItemLayoutId(layoutId);
    }

    /**
     * Same for the secondary swipe direction.
     */
    @Override
    public void onSwipeStartedSecondary(int layoutId) {
        PresetEditBinding binding1 = binding;
        binding1.recyclerView.setBehindSwipedItemSecondaryLayoutId(layoutId);
    }
}
