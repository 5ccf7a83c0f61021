/*
 * Wraps the repetition dialog layout. inflate builds the view tree and passes its root to bind.
 * bind finds the two buttons, the label and the number picker below that root and stores them in
 * final fields. bind throws at the first view it cannot find, so a binding that is returned holds
 * all four views.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/repetition_dialog.xml, written by hand in the form of the generated class.
 * The repetitions dialog of the preset editor (PresetEditActivity).
 */
public final class RepetitionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView repetitionLabel;

  @NonNull
  public final NumberPicker repetitionPicker;

  public RepetitionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton,
      @NonNull Button confirmButton,
      @NonNull TextView repetitionLabel,
      @NonNull NumberPicker repetitionPicker) {
    // The caller's root view is stored under the field name root, which getRoot returns.
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.repetitionLabel = repetitionLabel;
    this.repetitionPicker = repetitionPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RepetitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepetitionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets the parent's layout
    // parameters without being attached. Attaching happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.repetition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepetitionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, a missing label leaves id at R.id.dialogRepetitionLabel.
    missingId: {
      id = R.id.dialogRepetitionButtonCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogRepetitionButtonConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialogRepetitionLabel;
      TextView repetitionLabel = ViewBindings.findChildViewById(rootView, id);
      if (repetitionLabel == null) {
        break missingId;
      }

      id = R.id.dialogRepetitionPicker;
      NumberPicker repetitionPicker = ViewBindings.findChildViewById(rootView, id);
      if (repetitionPicker == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root class throws
      // ClassCastException at this cast.
      return new RepetitionDialogBinding((ConstraintLayout) rootView, cancelButton, confirmButton, repetitionLabel, repetitionPicker);
    }
    // getResourceName turns the int id into a name ending in id/ and the entry, for example
    // id/dialogRepetitionPicker, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
