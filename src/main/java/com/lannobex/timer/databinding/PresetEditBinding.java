/*
 * Holds the views of the preset editor: toolbar, hour, minute and second texts with colon and hour
 * hint, total time, a DragDropSwipeRecyclerView, two add buttons, three floating action buttons,
 * the time layout and a CoordinatorLayout. inflate builds it from activity_preset_edit and hands
 * the root to bind. bind looks up fifteen children in order and throws on the first missing one.
 * Field names do not follow the ids: presetEditButtonRest becomes addRestButton,
 * presetEditButtonWork becomes addExerciseButton and presetEditFloatingActionButton becomes
 * fabToggle. One more view, buttonLayout, is found by the constructor itself rather than by bind.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomFloatingActionButton;

/**
 * View binding of res/layout/activity_preset_edit.xml, written by hand in the form of the generated class.
 * The preset editor (PresetEditActivity builds it by hand). The time layout presetEditLayoutTime is the
 * field startButton: the activity starts the preset from a tap on it.
 */
public final class PresetEditBinding implements ViewBinding {
  /**
   * Private; outside code reaches the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton addRestButton;

  @NonNull
  public final CustomButton addExerciseButton;

  @NonNull
  public final TextView colonHourMinute;

  @NonNull
  public final CustomFloatingActionButton fabToggle;

  /**
   * Bound from presetEditFloatingActionButtonRest; exerciseFab below comes from
   * presetEditFloatingActionButtonWork.
   */
  @NonNull
  public final CustomFloatingActionButton restFab;

  @NonNull
  public final CustomFloatingActionButton exerciseFab;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView hourHint;

  @NonNull
  public final ConstraintLayout startButton;

  @NonNull
  public final TextView minuteText;

  /**
   * Typed as DragDropSwipeRecyclerView, so the view with this id must be of that class, or the
   * cast on lookup throws ClassCastException.
   */
  @NonNull
  public final DragDropSwipeRecyclerView recyclerView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final TextView timeInTotal;

  @NonNull
  public final Toolbar toolbar;

  /** The floating add buttons, hidden while ExerciseFragment shows (not a constructor argument). */
  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * The fifteen found views come in bind's lookup order; buttonLayout is not a parameter, so every
   * caller of this constructor gets it from rootView.
   */
  public PresetEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton addRestButton,
      @NonNull CustomButton addExerciseButton,
      @NonNull TextView colonHourMinute,
      @NonNull CustomFloatingActionButton fabToggle,
      @NonNull CustomFloatingActionButton restFab,
      @NonNull CustomFloatingActionButton exerciseFab,
      @NonNull TextView hourText,
      @NonNull TextView hourHint,
      @NonNull ConstraintLayout startButton,
      @NonNull TextView minuteText,
      @NonNull DragDropSwipeRecyclerView recyclerView,
      @NonNull TextView secondText,
      @NonNull CoordinatorLayout snackbarLayout,
      @NonNull TextView timeInTotal,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addRestButton = addRestButton;
    this.addExerciseButton = addExerciseButton;
    this.colonHourMinute = colonHourMinute;
    this.fabToggle = fabToggle;
    this.restFab = restFab;
    this.exerciseFab = exerciseFab;
    this.hourText = hourText;
    this.hourHint = hourHint;
    this.startButton = startButton;
    this.minuteText = minuteText;
    this.recyclerView = recyclerView;
    this.secondText = secondText;
    this.snackbarLayout = snackbarLayout;
    this.timeInTotal = timeInTotal;
    this.toolbar = toolbar;
    // Found here with rootView.findViewById, which, unlike findChildViewById, also tests the root
    // itself; bind's missing-view check does not include this id.
    this.buttonLayout = rootView.findViewById(R.id.presetEditFloatingActionButtonLayout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preset_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetEditBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress: with presetEditSnackbarLayout absent, twelve lookups
    // succeed and the exception names presetEditSnackbarLayout.
    int id;
    missingId: {
      id = R.id.presetEditButtonRest;
      CustomButton addRestButton = ViewBindings.findChildViewById(rootView, id);
      if (addRestButton == null) {
        break missingId;
      }

      id = R.id.presetEditButtonWork;
      CustomButton addExerciseButton = ViewBindings.findChildViewById(rootView, id);
      if (addExerciseButton == null) {
        break missingId;
      }

      id = R.id.presetEditColonHourMinute;
      TextView colonHourMinute = ViewBindings.findChildViewById(rootView, id);
      if (colonHourMinute == null) {
        break missingId;
      }

      id = R.id.presetEditFloatingActionButton;
      CustomFloatingActionButton fabToggle = ViewBindings.findChildViewById(rootView, id);
      if (fabToggle == null) {
        break missingId;
      }

      id = R.id.presetEditFloatingActionButtonRest;
      CustomFloatingActionButton restFab = ViewBindings.findChildViewById(rootView, id);
      if (restFab == null) {
        break missingId;
      }

      id = R.id.presetEditFloatingActionButtonWork;
      CustomFloatingActionButton exerciseFab = ViewBindings.findChildViewById(rootView, id);
      if (exerciseFab == null) {
        break missingId;
      }

      id = R.id.presetEditHour;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.presetEditHourHint;
      TextView hourHint = ViewBindings.findChildViewById(rootView, id);
      if (hourHint == null) {
        break missingId;
      }

      id = R.id.presetEditLayoutTime;
      // This id must resolve to a ConstraintLayout or a subclass of it; a view of any other class
      // throws ClassCastException here.
      ConstraintLayout startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.presetEditMinute;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.presetEditRecyclerView;
      DragDropSwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.presetEditSecond;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.presetEditSnackbarLayout;
      CoordinatorLayout snackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLayout == null) {
        break missingId;
      }

      id = R.id.presetEditTimeInTotal;
      TextView timeInTotal = ViewBindings.findChildViewById(rootView, id);
      if (timeInTotal == null) {
        break missingId;
      }

      id = R.id.presetEditToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast; the constructor then finds
      // buttonLayout inside it.
      return new PresetEditBinding((ConstraintLayout) rootView, addRestButton, addExerciseButton, colonHourMinute, fabToggle, restFab, exerciseFab, hourText, hourHint, startButton, minuteText, recyclerView, secondText, snackbarLayout, timeInTotal, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
