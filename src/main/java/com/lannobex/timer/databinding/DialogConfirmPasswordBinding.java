/*
 * Wraps dialog_confirm_password's ConstraintLayout root, a password TextInputEditText, its
 * TextInputLayout, and negative and positive buttons. bind finds the four children by id in a
 * fixed order and either returns a fully populated binding or throws a NullPointerException naming
 * the first id it could not find. The constructor stores the password layout twice, so both of its
 * fields come from one argument.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/dialog_confirm_password.xml, written by hand in the form of the generated class.
 * Asks the password again before a sensitive account change (FragmentAccount). Callers also name it
 * SignInDialogBinding, AccountDialogBinding and InputDialogBinding: the same class.
 */
public final class DialogConfirmPasswordBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding reads nothing from this field itself; callers get the entered password through
   * getText on this view.
   */
  @NonNull
  public final TextInputEditText dialogConfirmPasswordInputEditTextPassword;

  @NonNull
  public final Button dialogConfirmPasswordNegativeButton;

  @NonNull
  public final Button dialogConfirmPasswordPositiveButton;

  @NonNull
  public final TextInputLayout dialogConfirmPasswordTextInputLayoutPassword;

  /** The same view as dialogConfirmPasswordTextInputLayoutPassword (the name AccountEmailTextWatcher uses). */
  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Both buttons are of type Button, so swapping those two arguments compiles but exchanges
   * negative and positive; bind's call must keep this order.
   */
  public DialogConfirmPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dialogConfirmPasswordInputEditTextPassword,
      @NonNull Button dialogConfirmPasswordNegativeButton,
      @NonNull Button dialogConfirmPasswordPositiveButton,
      @NonNull TextInputLayout dialogConfirmPasswordTextInputLayoutPassword) {
    this.rootView = rootView;
    this.dialogConfirmPasswordInputEditTextPassword = dialogConfirmPasswordInputEditTextPassword;
    this.dialogConfirmPasswordNegativeButton = dialogConfirmPasswordNegativeButton;
    this.dialogConfirmPasswordPositiveButton = dialogConfirmPasswordPositiveButton;
    this.dialogConfirmPasswordTextInputLayoutPassword = dialogConfirmPasswordTextInputLayoutPassword;
    // Set from the same argument as the field above, so the two fields can never refer to
    // different views.
    this.textInputLayout = dialogConfirmPasswordTextInputLayoutPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Order is edit text, negative button, positive button, layout. A layout missing both the edit
    // text and its layout reports only dialogConfirmPasswordInputEditTextPassword, because that
    // lookup comes first.
    missingId: {
      id = R.id.dialogConfirmPasswordInputEditTextPassword;
      TextInputEditText dialogConfirmPasswordInputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmPasswordInputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.dialogConfirmPasswordNegativeButton;
      Button dialogConfirmPasswordNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmPasswordNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialogConfirmPasswordPositiveButton;
      Button dialogConfirmPasswordPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmPasswordPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialogConfirmPasswordTextInputLayoutPassword;
      TextInputLayout dialogConfirmPasswordTextInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmPasswordTextInputLayoutPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogConfirmPasswordBinding((ConstraintLayout) rootView, dialogConfirmPasswordInputEditTextPassword, dialogConfirmPasswordNegativeButton, dialogConfirmPasswordPositiveButton, dialogConfirmPasswordTextInputLayoutPassword);
    }
    // Reached only after a break; with the example above the message ends in
    // package:id/dialogConfirmPasswordInputEditTextPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
