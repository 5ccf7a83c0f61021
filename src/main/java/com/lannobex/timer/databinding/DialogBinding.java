/*
 * Wraps dialog's LinearLayout root, two NumberPickers and two Buttons. bind looks up all four
 * children by id and throws on the first one missing. The constructor copies each reference into a
 * second public field, so every view can be reached under two names that always point to the same
 * object.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/dialog.xml, written by hand in the form of the generated class.
 * The duration dialog: a minute and a second picker with cancel and confirm buttons.
 */
public final class DialogBinding implements ViewBinding {
  /**
   * Public here, and the same object that getRoot and the root alias return.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  /** The same views under the names CollectionActivity reads. */
  public final LinearLayout root;
  public final NumberPicker numberPickerMinutes;
  public final NumberPicker numberPickerSeconds;
  public final Button buttonCancel;
  public final Button buttonConfirm;

  /**
   * The two pickers share a type, and so do the two buttons, so swapping arguments of the same
   * type compiles but binds the wrong view; bind's call must keep this order.
   */
  public DialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker minutePicker,
      @NonNull NumberPicker secondPicker,
      @NonNull Button buttonNegative,
      @NonNull Button buttonPositive) {
    this.rootView = rootView;
    this.minutePicker = minutePicker;
    this.secondPicker = secondPicker;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    // The alias fields copy the same references, and the binding holds no values of its own, so
    // picker values must be read from the views themselves.
    this.root = rootView;
    this.numberPickerMinutes = minutePicker;
    this.numberPickerSeconds = secondPicker;
    this.buttonCancel = buttonNegative;
    this.buttonConfirm = buttonPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run minutes, seconds, negative, positive; if both buttons are missing, the message
    // names only buttonNegative, as package:id/buttonNegative.
    missingId: {
      id = R.id.minutePicker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBinding((LinearLayout) rootView, minutePicker, secondPicker, buttonNegative, buttonPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
