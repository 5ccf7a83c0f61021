/*
 * Holds typed references to the views of one exercise-editor page so callers reach them through
 * fields instead of repeated lookups. Each inflate overload builds the view tree from the layout
 * resource and hands its root to bind. The two-argument overload can also add the root to a
 * parent. bind resolves each of the 18 child views by id and builds the binding only when every
 * one is found. Otherwise it throws, naming the first id that had no view. All fields are final
 * and set once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomCardView;
import com.lannobex.timer.utils.custom.CustomLinearLayout;

/**
 * View binding of res/layout/fragment_exercise.xml, written by hand in the form of the generated class.
 * A page of the exercise editor (PresetEditAddViewPagerAdapter builds it by hand): the name, the time
 * (card or pickers), the rest-between switch, or the add card.
 */
public final class PresetEditItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to ConstraintLayout, so a root of
   * another type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton addButton;

  @NonNull
  public final CardView addCardView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final CustomButton exerciseButton;

  @NonNull
  public final CustomCardView timeCardView;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final LinearLayout numberPickerLayout;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final ConstraintLayout restBetweenLayout;

  @NonNull
  public final CustomLinearLayout restBetweenSwitchLayout;

  @NonNull
  public final Switch restBetweenSwitch;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final CustomButton viewPagerButtonHelper;

  @NonNull
  public final View viewPagerHelper;

  @NonNull
  public final View divider;

  /**
   * Stores the views it is given and does no lookups or checks of its own. bind is the path that
   * resolves every argument from the same root before calling it.
   */
  public PresetEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton addButton,
      @NonNull CardView addCardView,
      @NonNull LinearLayout addLayout,
      @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameInputLayout,
      @NonNull CustomButton exerciseButton,
      @NonNull CustomCardView timeCardView,
      @NonNull TextView minuteText,
      @NonNull LinearLayout numberPickerLayout,
      @NonNull NumberPicker minutePicker,
      @NonNull NumberPicker secondPicker,
      @NonNull ConstraintLayout restBetweenLayout,
      @NonNull CustomLinearLayout restBetweenSwitchLayout,
      @NonNull Switch restBetweenSwitch,
      @NonNull TextView secondText,
      @NonNull CustomButton viewPagerButtonHelper,
      @NonNull View viewPagerHelper,
      @NonNull View divider) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addCardView = addCardView;
    this.addLayout = addLayout;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.exerciseButton = exerciseButton;
    this.timeCardView = timeCardView;
    this.minuteText = minuteText;
    this.numberPickerLayout = numberPickerLayout;
    this.minutePicker = minutePicker;
    this.secondPicker = secondPicker;
    this.restBetweenLayout = restBetweenLayout;
    this.restBetweenSwitchLayout = restBetweenSwitchLayout;
    this.restBetweenSwitch = restBetweenSwitch;
    this.secondText = secondText;
    this.viewPagerButtonHelper = viewPagerButtonHelper;
    this.viewPagerHelper = viewPagerHelper;
    this.divider = divider;
  }

  /**
   * Satisfies the ViewBinding contract, so callers can hand this root to a container or adapter
   * without knowing the concrete layout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no container to resolve the root's layout
   * attributes against, so the caller must supply layout params when attaching the view.
   */
  @NonNull
  public static PresetEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params from the XML, and inflate returns the new root itself, which bind needs. With true it
    // would return the parent. The view is added to the parent explicitly below.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetEditItemBinding bind(@NonNull View rootView) {
    // Holds the id being tried. When a lookup fails, the error path reads the id of the view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it to the shared error path, and only the
    // return at its end leaves with a binding.
    missingId: {
      id = R.id.fragmentExerciseAddButton;
      // findChildViewById searches the descendants of rootView. The lookups run in a fixed order,
      // so when several views are missing only the first one in this order is reported.
      CustomButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseAddCardView;
      CardView addCardView = ViewBindings.findChildViewById(rootView, id);
      if (addCardView == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseAddLayout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseAddTextInputEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseAddTextInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseButton;
      CustomButton exerciseButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseButton == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseCardViewTime;
      CustomCardView timeCardView = ViewBindings.findChildViewById(rootView, id);
      if (timeCardView == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseMinute;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseNumberPickerLayout;
      LinearLayout numberPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerLayout == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseNumberPickerMinute;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseNumberPickerSecond;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      // Field names and ids do not line up one to one. This id feeds restBetweenLayout, while the
      // id ending in RestBetweenLayout feeds restBetweenSwitchLayout.
      id = R.id.fragmentExerciseRestBetween;
      ConstraintLayout restBetweenLayout = ViewBindings.findChildViewById(rootView, id);
      if (restBetweenLayout == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseRestBetweenLayout;
      CustomLinearLayout restBetweenSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (restBetweenSwitchLayout == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseRestBetweenSwitch;
      Switch restBetweenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (restBetweenSwitch == null) {
        break missingId;
      }

      id = R.id.fragmentExerciseSecond;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.viewPagerButtonHelper;
      CustomButton viewPagerButtonHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerButtonHelper == null) {
        break missingId;
      }

      id = R.id.viewPagerHelper;
      View viewPagerHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHelper == null) {
        break missingId;
      }

      // The field called divider is bound to the viewPagerDivider id, not to an id of its own
      // name.
      id = R.id.viewPagerDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned a view. The root cast is unchecked until here.
      return new PresetEditItemBinding((ConstraintLayout) rootView, addButton, addCardView, addLayout, nameEditText, nameInputLayout, exerciseButton, timeCardView, minuteText, numberPickerLayout, minutePicker, secondPicker, restBetweenLayout, restBetweenSwitchLayout, restBetweenSwitch, secondText, viewPagerButtonHelper, viewPagerHelper, divider);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract of the fields. No partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
