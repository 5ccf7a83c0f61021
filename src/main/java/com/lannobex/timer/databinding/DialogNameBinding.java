/*
 * Wraps the name dialog's view tree: inflate builds it, bind finds five children by id under a
 * ConstraintLayout root, and the constructor stores them. The constructor stores each child under
 * its layout name and again under several alias names. Every name points to one of the five shared
 * view objects, so no view is duplicated. The binding holds no state beyond these final
 * references.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/dialog_name.xml, written by hand in the form of the generated class.
 * The name dialog (new preset or collection, rename).
 */
public final class DialogNameBinding implements ViewBinding {
  /**
   * The root is kept in a field named root, not rootView as in the other bindings; getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView dialogNameTextViewTitle;

  @NonNull
  public final TextInputLayout textInputLayoutDialogName;

  @NonNull
  public final TextInputEditText dialogNameTextInputEditTextName;

  @NonNull
  public final Button dialogNameButtonCancel;

  @NonNull
  public final Button dialogNameButtonSave;

  /** The same views under the names the preset and collection screens and their listeners read. */
  public final TextView titleText;
  public final TextInputEditText titleInput;
  public final TextInputLayout inputLayout;
  public final TextInputLayout nameInputLayout;
  public final Button confirmButton;
  public final Button cancelButton;
  public final TextView title;
  public final TextInputEditText editText;
  public final TextInputLayout textInputLayout;
  public final Button buttonConfirm;
  public final Button buttonCancel;

  public DialogNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogNameTextViewTitle,
      @NonNull TextInputLayout textInputLayoutDialogName,
      @NonNull TextInputEditText dialogNameTextInputEditTextName,
      @NonNull Button dialogNameButtonCancel,
      @NonNull Button dialogNameButtonSave) {
    // No copies are made, so a listener or text set through an alias is seen through the primary
    // field and every other alias of that view.
    this.root = rootView;
    this.dialogNameTextViewTitle = dialogNameTextViewTitle;
    this.textInputLayoutDialogName = textInputLayoutDialogName;
    this.dialogNameTextInputEditTextName = dialogNameTextInputEditTextName;
    this.dialogNameButtonCancel = dialogNameButtonCancel;
    this.dialogNameButtonSave = dialogNameButtonSave;
    // Eleven aliases map onto five views: titleText and title to the title, titleInput and
    // editText to the text field, inputLayout, nameInputLayout and textInputLayout to its layout,
    // confirmButton and buttonConfirm to Save, cancelButton and buttonCancel to Cancel.
    this.titleText = dialogNameTextViewTitle;
    this.titleInput = dialogNameTextInputEditTextName;
    this.inputLayout = textInputLayoutDialogName;
    this.nameInputLayout = textInputLayoutDialogName;
    this.confirmButton = dialogNameButtonSave;
    this.cancelButton = dialogNameButtonCancel;
    this.title = dialogNameTextViewTitle;
    this.editText = dialogNameTextInputEditTextName;
    this.textInputLayout = textInputLayoutDialogName;
    this.buttonConfirm = dialogNameButtonSave;
    this.buttonCancel = dialogNameButtonCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the root itself and not the
    // parent; addView then attaches it when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report which view was missing.
    int id;
    missingId: {
      // The title is looked up first, so when several views are absent the error names the
      // earliest in this order.
      id = R.id.dialogNameTextViewTitle;
      TextView dialogNameTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNameTextViewTitle == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDialogName;
      TextInputLayout textInputLayoutDialogName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDialogName == null) {
        break missingId;
      }

      id = R.id.dialogNameTextInputEditTextName;
      TextInputEditText dialogNameTextInputEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (dialogNameTextInputEditTextName == null) {
        break missingId;
      }

      id = R.id.dialogNameButtonCancel;
      Button dialogNameButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogNameButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogNameButtonSave;
      Button dialogNameButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogNameButtonSave == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException.
      return new DialogNameBinding((ConstraintLayout) rootView, dialogNameTextViewTitle, textInputLayoutDialogName, dialogNameTextInputEditTextName, dialogNameButtonCancel, dialogNameButtonSave);
    }
    // Only a break reaches this line, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
