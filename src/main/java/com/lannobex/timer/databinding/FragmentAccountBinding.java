/*
 * Holds the fourteen child views of the account screen, resolved once from the inflated layout, so
 * the screen can set texts and click targets through plain fields. inflate creates the
 * ConstraintLayout-rooted layout and hands it to bind. bind checks the ids one after another and
 * builds the binding only when all of them are present, while the constructor just stores them.
 * Four rows are CustomLinearLayout and the verification button is a CustomButton, so the layout
 * must declare those classes under the matching ids or the lookups' casts fail.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomLinearLayout;

/**
 * View binding of res/layout/fragment_account.xml, written by hand in the form of the generated class.
 * The account screen (FragmentAccount, which names the class databinding.PresetListCollector).
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomLinearLayout deleteLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final CustomLinearLayout logoutLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CustomLinearLayout passwordLayout;

  /**
   * Looked up below the root like every other field, so it is a nested CoordinatorLayout and not
   * the screen's root.
   */
  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final CustomLinearLayout subscriptionLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userNameText;

  /**
   * Typed as the app's CustomButton; a plain Button under this id would fail bind's cast.
   */
  @NonNull
  public final CustomButton verificationButton;

  @NonNull
  public final LinearLayout verificationLayout;

  @NonNull
  public final TextView welcomeText;

  /**
   * Takes every view as an argument and stores it unchanged with no lookups or checks, so a
   * binding built directly here skips bind's missing-view check.
   */
  public FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomLinearLayout deleteLayout,
      @NonNull LinearLayout emailLayout,
      @NonNull TextView emailText,
      @NonNull CustomLinearLayout logoutLayout,
      @NonNull LinearLayout nameLayout,
      @NonNull TextView nameText,
      @NonNull CustomLinearLayout passwordLayout,
      @NonNull CoordinatorLayout snackbarLayout,
      @NonNull CustomLinearLayout subscriptionLayout,
      @NonNull Toolbar toolbar,
      @NonNull TextView userNameText,
      @NonNull CustomButton verificationButton,
      @NonNull LinearLayout verificationLayout,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.logoutLayout = logoutLayout;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.passwordLayout = passwordLayout;
    this.snackbarLayout = snackbarLayout;
    this.subscriptionLayout = subscriptionLayout;
    this.toolbar = toolbar;
    this.userNameText = userNameText;
    this.verificationButton = verificationButton;
    this.verificationLayout = verificationLayout;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind cast to ConstraintLayout and passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs; with true
    // it would return the parent. A given parent still provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once the block is left it holds exactly the id that failed.
    int id;
    // A break jumps past the return at the block's end, straight to the error path.
    missingId: {
      id = R.id.accountDeleteLayout;
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      CustomLinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.accountEmailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.accountEmailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.accountLogoutLayout;
      CustomLinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.accountNameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.accountNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.accountPasswordLayout;
      CustomLinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.accountSnackbarLayout;
      CoordinatorLayout snackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLayout == null) {
        break missingId;
      }

      id = R.id.accountSubscriptionLayout;
      CustomLinearLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.accountToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.accountUserNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.accountVerificationButton;
      CustomButton verificationButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      id = R.id.accountVerificationLayout;
      LinearLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      id = R.id.accountWelcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // ConstraintLayout, and it happens only after all fourteen lookups pass.
      return new FragmentAccountBinding((ConstraintLayout) rootView, deleteLayout, emailLayout, emailText, logoutLayout, nameLayout, nameText, passwordLayout, snackbarLayout, subscriptionLayout, toolbar, userNameText, verificationButton, verificationLayout, welcomeText);
    }
    // Example: if accountToolbar is absent, the nine lookups before it pass, id still holds
    // R.id.accountToolbar, the four views after it are never searched, and the message ends with
    // that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
