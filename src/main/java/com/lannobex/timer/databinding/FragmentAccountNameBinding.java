/*
 * Binds the account-name form, finding its seven views once from an inflated layout: name and
 * password inputs, their TextInputLayouts, a button, a progress bar and a toolbar. Control goes
 * from inflate to bind to the constructor, and bind checks the ids in order, stopping at the first
 * one it cannot find. The constructor stores each view under its long field name and again under a
 * short alias for four of them: the button, the progress bar and both input layouts. Each alias is
 * the same object as its long-named field, so code may use either name.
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
 * View binding of res/layout/fragment_account_name.xml, written by hand in the form of the generated class.
 * Change the account's name (FragmentAccountName, which names the class databinding.CollectionsCollector).
 */
public final class FragmentAccountNameBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton accountNameButton;

  @NonNull
  public final TextInputEditText accountNameInputEditTextName;

  @NonNull
  public final TextInputEditText accountNameInputEditTextPassword;

  @NonNull
  public final ProgressBar accountNameProgressIndicator;

  @NonNull
  public final TextInputLayout accountNameTextInputLayoutName;

  @NonNull
  public final TextInputLayout accountNameTextInputLayoutPassword;

  @NonNull
  public final Toolbar accountNameToolbar;

  /** The same view as accountNameTextInputLayoutName (the name the account-name listeners use). */
  @NonNull
  public final TextInputLayout textInputLayoutName;

  /** The same view as accountNameTextInputLayoutPassword (the name the account-name listeners use). */
  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  /** The same view as accountNameButton (the name the account-name listeners use). */
  @NonNull
  public final CustomButton button;

  /** The same view as accountNameProgressIndicator (the name the account-name listeners use). */
  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * The four alias fields get no parameters of their own; they reuse the arguments for the button,
   * the progress bar and the two input layouts.
   */
  public FragmentAccountNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton accountNameButton,
      @NonNull TextInputEditText accountNameInputEditTextName,
      @NonNull TextInputEditText accountNameInputEditTextPassword,
      @NonNull ProgressBar accountNameProgressIndicator,
      @NonNull TextInputLayout accountNameTextInputLayoutName,
      @NonNull TextInputLayout accountNameTextInputLayoutPassword,
      @NonNull Toolbar accountNameToolbar) {
    this.rootView = rootView;
    this.accountNameButton = accountNameButton;
    this.accountNameInputEditTextName = accountNameInputEditTextName;
    this.accountNameInputEditTextPassword = accountNameInputEditTextPassword;
    this.accountNameProgressIndicator = accountNameProgressIndicator;
    this.accountNameTextInputLayoutName = accountNameTextInputLayoutName;
    this.accountNameTextInputLayoutPassword = accountNameTextInputLayoutPassword;
    this.accountNameToolbar = accountNameToolbar;
    // These four assignments repeat earlier arguments, so for every instance, for example, button
    // == accountNameButton and progressIndicator == accountNameProgressIndicator both hold.
    this.textInputLayoutName = accountNameTextInputLayoutName;
    this.textInputLayoutPassword = accountNameTextInputLayoutPassword;
    this.button = accountNameButton;
    this.progressIndicator = accountNameProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the form comes back detached and the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the form's own root for bind rather than the
    // parent; a non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_account_name, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountNameBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error path can report which view was absent.
    int id;
    // Every failed lookup breaks out here, skipping the constructor and reaching the exception
    // below.
    missingId: {
      id = R.id.accountNameButton;
      // findChildViewById searches under rootView, not rootView itself; a view of another class
      // under this id fails the cast to CustomButton.
      CustomButton accountNameButton = ViewBindings.findChildViewById(rootView, id);
      if (accountNameButton == null) {
        break missingId;
      }

      id = R.id.accountNameInputEditTextName;
      TextInputEditText accountNameInputEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInputEditTextName == null) {
        break missingId;
      }

      id = R.id.accountNameInputEditTextPassword;
      TextInputEditText accountNameInputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.accountNameProgressIndicator;
      ProgressBar accountNameProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (accountNameProgressIndicator == null) {
        break missingId;
      }

      id = R.id.accountNameTextInputLayoutName;
      TextInputLayout accountNameTextInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTextInputLayoutName == null) {
        break missingId;
      }

      id = R.id.accountNameTextInputLayoutPassword;
      TextInputLayout accountNameTextInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTextInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.accountNameToolbar;
      Toolbar accountNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountNameToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout; it runs only once all seven views are found.
      return new FragmentAccountNameBinding((ConstraintLayout) rootView, accountNameButton, accountNameInputEditTextName, accountNameInputEditTextPassword, accountNameProgressIndicator, accountNameTextInputLayoutName, accountNameTextInputLayoutPassword, accountNameToolbar);
    }
    // Example: if accountNameProgressIndicator is absent, the button and both edit texts are found
    // first, id is R.id.accountNameProgressIndicator, the two layouts and the toolbar after it are
    // never searched, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
