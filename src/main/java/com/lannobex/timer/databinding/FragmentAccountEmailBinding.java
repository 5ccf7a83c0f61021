/*
 * Resolves the email-change form's views from an inflated layout and keeps them as fields: two
 * input fields with their TextInputLayouts, a button, a progress bar and a toolbar. inflate feeds
 * bind, bind checks the seven ids in order and calls the constructor. The constructor also fills
 * two alias fields from the same arguments, so each input layout is reachable under two names that
 * always refer to one view.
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
 * View binding of res/layout/fragment_account_email.xml, written by hand in the form of the generated class.
 * Change the account's email (FragmentAccountEmail).
 */
public final class FragmentAccountEmailBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton button;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  /** The same view as emailLayout (the name AccountEmailTextWatcher uses). */
  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  /** The same view as passwordLayout (the name AccountEmailTextWatcher uses). */
  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  /**
   * The alias fields have no parameters of their own; they are copied from emailLayout and
   * passwordLayout, so neither alias can point to a different view.
   */
  public FragmentAccountEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton button,
      @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordLayout,
      @NonNull ProgressBar progressIndicator,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    // Because both names hold one object, a change made through either name, such as setting an
    // error on the layout, is seen through the other.
    this.textInputLayoutEmail = emailLayout;
    this.textInputLayoutPassword = passwordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the form comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind, not the parent.
    View root = inflater.inflate(R.layout.fragment_account_email, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view not found.
    int id;
    missingId: {
      id = R.id.accountEmailButton;
      CustomButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.accountEmailInputEditTextEmail;
      // The edit text is looked up before its layout, so if both are absent the error names the
      // edit text's id.
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.accountEmailTextInputLayoutEmail;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.accountEmailInputEditTextPassword;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.accountEmailTextInputLayoutPassword;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.accountEmailProgressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.accountEmailToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout; it runs only after all seven lookups succeed.
      return new FragmentAccountEmailBinding((ConstraintLayout) rootView, button, emailInput, emailLayout, passwordInput, passwordLayout, progressIndicator, toolbar);
    }
    // Example: if the password layout is absent, the four lookups before it pass, id is
    // R.id.accountEmailTextInputLayoutPassword, the progress bar and toolbar are never searched,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
