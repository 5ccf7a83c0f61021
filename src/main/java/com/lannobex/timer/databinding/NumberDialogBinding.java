/*
 * Binds the number dialog's ConstraintLayout root, its cancel and OK buttons and its NumberPicker.
 * inflate builds the view from number_dialog and passes it to bind. bind finds the three children
 * in turn and returns the binding, or throws naming the first id that is missing.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/number_dialog.xml, written by hand in the form of the generated class.
 * Picks a count (SettingsActivitySound). Also named NumberPickerDialogBinding by callers: the same class.
 */
public final class NumberDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final NumberPicker numberPicker;

  /**
   * The root is kept in the public field root, the same object getRoot returns.
   */
  public NumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel,
      @NonNull Button buttonOk,
      @NonNull NumberPicker numberPicker) {
    this.root = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added afterwards with parent.addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it at the missing view's id: with the OK
    // button absent, one lookup succeeds and the message names numberDialogButtonOk.
    int id;
    missingId: {
      id = R.id.numberDialogButtonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.numberDialogButtonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.numberDialogNumberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NumberDialogBinding((ConstraintLayout) rootView, buttonCancel, buttonOk, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
