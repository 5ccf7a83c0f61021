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
import com.lannobex.timer.R;

/**
 * View binding of res/layout/repetition_dialog.xml, written by hand in the form of the generated class.
 * The repetitions dialog of the preset editor (PresetEditActivity).
 */
public final class RepetitionDialogBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView repetitionLabel;

  @NonNull
  public final NumberPicker repetitionPicker;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  public RepetitionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton,
      @NonNull Button confirmButton,
      @NonNull TextView repetitionLabel,
      @NonNull NumberPicker repetitionPicker) {
    this.root = rootView;
    this.repetitionLabel = repetitionLabel;
    this.repetitionPicker = repetitionPicker;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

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
    View root = inflater.inflate(R.layout.repetition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepetitionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogRepetitionLabel;
      TextView repetitionLabel = rootView.findViewById(id);
      if (repetitionLabel == null) {
        break missingId;
      }

      id = R.id.dialogRepetitionPicker;
      NumberPicker repetitionPicker = rootView.findViewById(id);
      if (repetitionPicker == null) {
        break missingId;
      }

      id = R.id.dialogRepetitionButtonCancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogRepetitionButtonConfirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      return new RepetitionDialogBinding((ConstraintLayout) rootView, cancelButton, confirmButton, repetitionLabel, repetitionPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
