/*
 * Binds a dialog with a title, a RadioGroup, three RadioButtons and cancel and OK buttons under a
 * ConstraintLayout root. inflate builds it from radio_dialog and hands it to bind. bind finds the
 * seven children in turn and returns the binding, or throws naming the first missing id. The three
 * radio buttons are looked up and passed in the order One, Three, Two, the alphabetical order of
 * their ids.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/radio_dialog.xml, written by hand in the form of the generated class.
 * Picks one of three choices (SettingsActivitySound). Also named SoundDialogBinding by a caller: the same class.
 */
public final class RadioDialogBinding implements ViewBinding {
  /**
   * Public root field, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  /**
   * The radio buttons come in the order One, Three, Two; passing them as One, Two, Three still
   * compiles and leaves radioButtonThree pointing at the second button.
   */
  public RadioDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel,
      @NonNull Button buttonOk,
      @NonNull RadioButton radioButtonOne,
      @NonNull RadioButton radioButtonThree,
      @NonNull RadioButton radioButtonTwo,
      @NonNull RadioGroup radioGroup,
      @NonNull TextView title) {
    this.root = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and then added with parent.addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.radio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioDialogBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the message names the first one missing: with only
    // radioDialogTitle absent, six lookups succeed and the message ends with its name.
    int id;
    missingId: {
      id = R.id.radioDialogButtonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.radioDialogButtonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.radioDialogRadioButtonOne;
      RadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      // Three is looked up before Two, so if both are missing the exception names
      // radioDialogRadioButtonThree.
      id = R.id.radioDialogRadioButtonThree;
      RadioButton radioButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonThree == null) {
        break missingId;
      }

      id = R.id.radioDialogRadioButtonTwo;
      RadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = R.id.radioDialogRadioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioDialogTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RadioDialogBinding((ConstraintLayout) rootView, buttonCancel, buttonOk, radioButtonOne, radioButtonThree, radioButtonTwo, radioGroup, title);
    }
    // Reached only by a break out of missingId; the exception thrown is a NullPointerException
    // carrying the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
