/*
 * Binds the views of the login layout to typed fields for the login and password-reset screen. An
 * inflate overload creates the layout and passes its root to bind, or a caller hands bind an
 * existing root. bind finds ten required views, and the constructor stores them along with four
 * alias fields that point at views already stored. Most ids differ from the field names, so an
 * error message names the layout id rather than the field.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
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
 * View binding of res/layout/fragment_authenticate_login.xml, written by hand in the form of the generated class.
 * Log in and password reset (FragmentAuthenticateLogin).
 */
public final class FragmentAuthenticateLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.authenticateLoginButtonSignUp; like several fields here, its name does not
   * match its id.
   */
  @NonNull
  public final CustomButton buttonSignUp;

  /**
   * A separate TextView from resetButton; the alias buttonForgotPassword points at resetButton,
   * not at this text.
   */
  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final CustomButton loginButton;

  @NonNull
  public final TextInputEditText mailEditText;

  @NonNull
  public final TextInputLayout mailLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Bound from R.id.authenticateLoginLoadingIndicator, so if that view is absent the exception
   * names authenticateLoginLoadingIndicator, not progressIndicator.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final CustomButton resetButton;

  @NonNull
  public final Toolbar toolbar;

  /** The same view as mailLayout (the name the login listeners use). */
  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  /** The same view as passwordLayout (the name the login listeners use). */
  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  /** The same view as loginButton (the name the login listeners use). */
  @NonNull
  public final CustomButton buttonSubmit;

  /** The same view as resetButton (the name the login listeners use). */
  @NonNull
  public final CustomButton buttonForgotPassword;

  /**
   * Ten positional parameters, three of them CustomButton, so buttonSignUp, loginButton and
   * resetButton must come in the order bind passes them, or the buttons and their aliases get
   * crossed.
   */
  public FragmentAuthenticateLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonSignUp,
      @NonNull TextView forgotPasswordText,
      @NonNull CustomButton loginButton,
      @NonNull TextInputEditText mailEditText,
      @NonNull TextInputLayout mailLayout,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordLayout,
      @NonNull ProgressBar progressIndicator,
      @NonNull CustomButton resetButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSignUp = buttonSignUp;
    this.forgotPasswordText = forgotPasswordText;
    this.loginButton = loginButton;
    this.mailEditText = mailEditText;
    this.mailLayout = mailLayout;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.progressIndicator = progressIndicator;
    this.resetButton = resetButton;
    this.toolbar = toolbar;
    // The aliases copy the same parameters, so textInputLayoutEmail and mailLayout are one view,
    // and an error set through either shows on the same TextInputLayout.
    this.textInputLayoutEmail = mailLayout;
    this.textInputLayoutPassword = passwordLayout;
    this.buttonSubmit = loginButton;
    this.buttonForgotPassword = resetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without parent layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static FragmentAuthenticateLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticateLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only guides layout params here; attachment happens through addView below, only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_authenticate_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticateLoginBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the code after the labeled block can name the view
    // that was missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, not of the ids; the first null
      // stops the search, and later views are not checked.
      id = R.id.authenticateLoginButtonSignUp;
      CustomButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.authenticateLoginTextViewForgotPassword;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.authenticateLoginButton;
      CustomButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.authenticateLoginEditTextMail;
      TextInputEditText mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.authenticateLoginTextInputLayoutMail;
      TextInputLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.authenticateLoginEditTextPassword;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.authenticateLoginTextInputLayoutPassword;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.authenticateLoginLoadingIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.authenticateLoginButtonReset;
      CustomButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.authenticateLoginToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAuthenticateLoginBinding((ConstraintLayout) rootView, buttonSignUp, forgotPasswordText, loginButton, mailEditText, mailLayout, passwordEditText, passwordLayout, progressIndicator, resetButton, toolbar);
    }
    // Converts the numeric id to package:type/entry text; for example, the name ends in
    // :id/authenticateLoginToolbar when only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
