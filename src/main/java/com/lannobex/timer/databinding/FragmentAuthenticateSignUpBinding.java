/*
 * Binds the fifteen views of the sign-up layout to typed fields. An inflate overload builds the
 * layout and calls bind, or bind is called on an existing root. bind checks each view in turn, and
 * the constructor stores them one to one. Unlike the login and password bindings it keeps no alias
 * fields, so every view has exactly one field. Each text entry appears twice, once as a
 * TextInputEditText field and once as a TextInputLayout field, and the two are separate objects.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;

/**
 * View binding of res/layout/fragment_authenticate_sign_up.xml, written by hand in the form of the generated class.
 * Sign up (FragmentAuthenticateSignUp).
 */
public final class FragmentAuthenticateSignUpBinding implements ViewBinding {
  /**
   * The layout's root as bind received it, cast to ConstraintLayout; getRoot hands out this
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton signUpButton;

  /**
   * A CheckBox distinct from signUpTextViewConfirm; bind requires both, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final CheckBox signUpCheckboxConfirm;

  @NonNull
  public final TextInputEditText signUpEditTextMail;

  @NonNull
  public final TextInputEditText signUpEditTextName;

  @NonNull
  public final TextInputEditText signUpEditTextPassword;

  @NonNull
  public final TextInputEditText signUpEditTextPasswordConfirm;

  @NonNull
  public final ProgressBar signUpLoadingIndicator;

  /**
   * Held as a NestedScrollView, so the layout must declare that type or a subclass for this id;
   * otherwise the generic lookup result fails its cast at the assignment in bind.
   */
  @NonNull
  public final NestedScrollView signUpScrollView;

  @NonNull
  public final TextInputLayout signUpTextInputLayoutMail;

  @NonNull
  public final TextInputLayout signUpTextInputLayoutName;

  @NonNull
  public final TextInputLayout signUpTextInputLayoutPassword;

  @NonNull
  public final TextInputLayout signUpTextInputLayoutPasswordConfirm;

  @NonNull
  public final TextView signUpTextViewConfirm;

  /**
   * Two toolbars are bound by separate ids, signUpToolbarInformation and signUpToolbarNavigation,
   * and both must be present.
   */
  @NonNull
  public final Toolbar signUpToolbarInformation;

  @NonNull
  public final Toolbar signUpToolbarNavigation;

  /**
   * Sixteen positional parameters, including four TextInputEditText and four TextInputLayout, so
   * any reordering here must be matched in the call in bind; a swap compiles and silently binds
   * the wrong field.
   */
  public FragmentAuthenticateSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton signUpButton,
      @NonNull CheckBox signUpCheckboxConfirm,
      @NonNull TextInputEditText signUpEditTextMail,
      @NonNull TextInputEditText signUpEditTextName,
      @NonNull TextInputEditText signUpEditTextPassword,
      @NonNull TextInputEditText signUpEditTextPasswordConfirm,
      @NonNull ProgressBar signUpLoadingIndicator,
      @NonNull NestedScrollView signUpScrollView,
      @NonNull TextInputLayout signUpTextInputLayoutMail,
      @NonNull TextInputLayout signUpTextInputLayoutName,
      @NonNull TextInputLayout signUpTextInputLayoutPassword,
      @NonNull TextInputLayout signUpTextInputLayoutPasswordConfirm,
      @NonNull TextView signUpTextViewConfirm,
      @NonNull Toolbar signUpToolbarInformation,
      @NonNull Toolbar signUpToolbarNavigation) {
    this.rootView = rootView;
    this.signUpButton = signUpButton;
    this.signUpCheckboxConfirm = signUpCheckboxConfirm;
    this.signUpEditTextMail = signUpEditTextMail;
    this.signUpEditTextName = signUpEditTextName;
    this.signUpEditTextPassword = signUpEditTextPassword;
    this.signUpEditTextPasswordConfirm = signUpEditTextPasswordConfirm;
    this.signUpLoadingIndicator = signUpLoadingIndicator;
    this.signUpScrollView = signUpScrollView;
    this.signUpTextInputLayoutMail = signUpTextInputLayoutMail;
    this.signUpTextInputLayoutName = signUpTextInputLayoutName;
    this.signUpTextInputLayoutPassword = signUpTextInputLayoutPassword;
    this.signUpTextInputLayoutPasswordConfirm = signUpTextInputLayoutPasswordConfirm;
    this.signUpTextViewConfirm = signUpTextViewConfirm;
    this.signUpToolbarInformation = signUpToolbarInformation;
    this.signUpToolbarNavigation = signUpToolbarNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static FragmentAuthenticateSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticateSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; parent.addView then adds the root,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_authenticate_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root after any addView, so the root is already inside parent if bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticateSignUpBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that returned null; after a full pass it holds the last
    // id, which is then not read.
    int id;
    missingId: {
      // The fifteen lookups run in alphabetical order of the ids; a null result jumps past the
      // return, so only the first missing view is reported.
      id = R.id.signUpButton;
      CustomButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.signUpCheckboxConfirm;
      CheckBox signUpCheckboxConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signUpCheckboxConfirm == null) {
        break missingId;
      }

      id = R.id.signUpEditTextMail;
      TextInputEditText signUpEditTextMail = ViewBindings.findChildViewById(rootView, id);
      if (signUpEditTextMail == null) {
        break missingId;
      }

      id = R.id.signUpEditTextName;
      TextInputEditText signUpEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (signUpEditTextName == null) {
        break missingId;
      }

      id = R.id.signUpEditTextPassword;
      TextInputEditText signUpEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpEditTextPassword == null) {
        break missingId;
      }

      id = R.id.signUpEditTextPasswordConfirm;
      TextInputEditText signUpEditTextPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signUpEditTextPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.signUpLoadingIndicator;
      ProgressBar signUpLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (signUpLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.signUpScrollView;
      NestedScrollView signUpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (signUpScrollView == null) {
        break missingId;
      }

      id = R.id.signUpTextInputLayoutMail;
      TextInputLayout signUpTextInputLayoutMail = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextInputLayoutMail == null) {
        break missingId;
      }

      id = R.id.signUpTextInputLayoutName;
      TextInputLayout signUpTextInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextInputLayoutName == null) {
        break missingId;
      }

      id = R.id.signUpTextInputLayoutPassword;
      TextInputLayout signUpTextInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.signUpTextInputLayoutPasswordConfirm;
      TextInputLayout signUpTextInputLayoutPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextInputLayoutPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.signUpTextViewConfirm;
      TextView signUpTextViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextViewConfirm == null) {
        break missingId;
      }

      id = R.id.signUpToolbarInformation;
      Toolbar signUpToolbarInformation = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbarInformation == null) {
        break missingId;
      }

      id = R.id.signUpToolbarNavigation;
      Toolbar signUpToolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbarNavigation == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups succeeded; the argument order mirrors the
      // constructor parameter list.
      return new FragmentAuthenticateSignUpBinding((ConstraintLayout) rootView, signUpButton, signUpCheckboxConfirm, signUpEditTextMail, signUpEditTextName, signUpEditTextPassword, signUpEditTextPasswordConfirm, signUpLoadingIndicator, signUpScrollView, signUpTextInputLayoutMail, signUpTextInputLayoutName, signUpTextInputLayoutPassword, signUpTextInputLayoutPasswordConfirm, signUpTextViewConfirm, signUpToolbarInformation, signUpToolbarNavigation);
    }
    // Builds the message from the resource name; for example, it ends in
    // :id/signUpToolbarNavigation when only that last view is missing, which means the other
    // fourteen were found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a view fail at bind time, so no instance is ever
    // built with a null field by this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
