/*
 * Binds the views of the password-change layout to typed fields, so a fragment reaches them
 * without its own findViewById calls. Both inflate overloads create the layout and end in bind,
 * and a caller that already holds an inflated root can call bind directly. bind checks nine
 * required views in a fixed order and hands them to the constructor. The constructor stores each
 * view and stores five of them again under alias fields. All fields are final, so an instance
 * keeps the same view objects for its whole life.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;

/**
 * View binding of res/layout/fragment_account_password.xml, written by hand in the form of the generated class.
 * Change the account's password (FragmentAccountPassword, which names the class databinding.EmptyState).
 */
public final class FragmentAccountPasswordBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to ConstraintLayout; getRoot returns this same object on
   * every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as updatePasswordButton, so a click listener or enabled state set
   * through either name acts on the one button.
   */
  @NonNull
  public final CustomButton accountPasswordButton;

  @NonNull
  public final TextInputEditText accountPasswordConfirmInputEditText;

  @NonNull
  public final TextInputLayout accountPasswordConfirmTextInputLayout;

  @NonNull
  public final TextInputEditText accountPasswordCurrentInputEditText;

  @NonNull
  public final TextInputLayout accountPasswordCurrentTextInputLayout;

  @NonNull
  public final TextInputEditText accountPasswordNewInputEditText;

  @NonNull
  public final TextInputLayout accountPasswordNewTextInputLayout;

  /**
   * Shares its object with updatePasswordProgress; showing or hiding it through either field
   * changes the single progress bar.
   */
  @NonNull
  public final ProgressBar accountPasswordProgressIndicator;

  @NonNull
  public final Toolbar accountPasswordToolbar;

  /** The same view as accountPasswordCurrentTextInputLayout (the name the password listeners use). */
  @NonNull
  public final TextInputLayout currentPasswordLayout;

  /** The same view as accountPasswordNewTextInputLayout (the name the password listeners use). */
  @NonNull
  public final TextInputLayout newPasswordLayout;

  /** The same view as accountPasswordConfirmTextInputLayout (the name the password listeners use). */
  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  /** The same view as accountPasswordButton (the name the password listeners use). */
  @NonNull
  public final CustomButton updatePasswordButton;

  /** The same view as accountPasswordProgressIndicator (the name the password listeners use). */
  @NonNull
  public final ProgressBar updatePasswordProgress;

  /**
   * Parameters are positional and several share a type, so a caller must pass the edit texts and
   * layouts in exactly this order; swapping the confirm and current layouts would compile and bind
   * the wrong views.
   */
  public FragmentAccountPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton accountPasswordButton,
      @NonNull TextInputEditText accountPasswordConfirmInputEditText,
      @NonNull TextInputLayout accountPasswordConfirmTextInputLayout,
      @NonNull TextInputEditText accountPasswordCurrentInputEditText,
      @NonNull TextInputLayout accountPasswordCurrentTextInputLayout,
      @NonNull TextInputEditText accountPasswordNewInputEditText,
      @NonNull TextInputLayout accountPasswordNewTextInputLayout,
      @NonNull ProgressBar accountPasswordProgressIndicator,
      @NonNull Toolbar accountPasswordToolbar) {
    this.rootView = rootView;
    this.accountPasswordButton = accountPasswordButton;
    this.accountPasswordConfirmInputEditText = accountPasswordConfirmInputEditText;
    this.accountPasswordConfirmTextInputLayout = accountPasswordConfirmTextInputLayout;
    this.accountPasswordCurrentInputEditText = accountPasswordCurrentInputEditText;
    this.accountPasswordCurrentTextInputLayout = accountPasswordCurrentTextInputLayout;
    this.accountPasswordNewInputEditText = accountPasswordNewInputEditText;
    this.accountPasswordNewTextInputLayout = accountPasswordNewTextInputLayout;
    this.accountPasswordProgressIndicator = accountPasswordProgressIndicator;
    this.accountPasswordToolbar = accountPasswordToolbar;
    // Each alias takes the same parameter as its long-named field, so currentPasswordLayout and
    // accountPasswordCurrentTextInputLayout are one TextInputLayout, and an error set on either
    // appears on the same view.
    this.currentPasswordLayout = accountPasswordCurrentTextInputLayout;
    this.newPasswordLayout = accountPasswordNewTextInputLayout;
    this.repeatPasswordLayout = accountPasswordConfirmTextInputLayout;
    this.updatePasswordButton = accountPasswordButton;
    this.updatePasswordProgress = accountPasswordProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root receives no parent-derived layout params
   * and the caller must place it in a hierarchy.
   */
  @NonNull
  public static FragmentAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while attachment stays
    // false here; with attachToParent true the root is added by addView instead, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout and a ConstraintLayout; otherwise a lookup
   * fails or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentAccountPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so a layout missing both the button
      // and the toolbar reports only the button.
      id = R.id.accountPasswordButton;
      CustomButton accountPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordButton == null) {
        break missingId;
      }

      id = R.id.accountPasswordConfirmInputEditText;
      TextInputEditText accountPasswordConfirmInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordConfirmInputEditText == null) {
        break missingId;
      }

      id = R.id.accountPasswordConfirmTextInputLayout;
      TextInputLayout accountPasswordConfirmTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordConfirmTextInputLayout == null) {
        break missingId;
      }

      id = R.id.accountPasswordCurrentInputEditText;
      TextInputEditText accountPasswordCurrentInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordCurrentInputEditText == null) {
        break missingId;
      }

      id = R.id.accountPasswordCurrentTextInputLayout;
      TextInputLayout accountPasswordCurrentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordCurrentTextInputLayout == null) {
        break missingId;
      }

      id = R.id.accountPasswordNewInputEditText;
      TextInputEditText accountPasswordNewInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordNewInputEditText == null) {
        break missingId;
      }

      id = R.id.accountPasswordNewTextInputLayout;
      TextInputLayout accountPasswordNewTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordNewTextInputLayout == null) {
        break missingId;
      }

      id = R.id.accountPasswordProgressIndicator;
      ProgressBar accountPasswordProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordProgressIndicator == null) {
        break missingId;
      }

      id = R.id.accountPasswordToolbar;
      Toolbar accountPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordToolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so the constructor never receives null
      // from this path.
      return new FragmentAccountPasswordBinding((ConstraintLayout) rootView, accountPasswordButton, accountPasswordConfirmInputEditText, accountPasswordConfirmTextInputLayout, accountPasswordCurrentInputEditText, accountPasswordCurrentTextInputLayout, accountPasswordNewInputEditText, accountPasswordNewTextInputLayout, accountPasswordProgressIndicator, accountPasswordToolbar);
    }
    // getResourceName renders the stored id as package:type/entry, so a missing toolbar yields a
    // message ending in :id/accountPasswordToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
