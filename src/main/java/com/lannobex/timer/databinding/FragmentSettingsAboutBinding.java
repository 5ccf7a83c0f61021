/*
 * Holds typed references to an about screen's root ConstraintLayout, a version TextView, three
 * CustomButtons and a Toolbar. inflate builds the tree from R.layout.fragment_settings_about and
 * hands the root to bind. bind resolves the five children by id and passes them to the
 * constructor, and the first missing id ends in a NullPointerException. Unlike the other bindings,
 * the root sits in a public field named root, which getRoot returns.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;

/**
 * View binding of res/layout/fragment_settings_about.xml, written by hand in the form of the generated class.
 * About the app: version, licenses, privacy policy, terms (FragmentSettingsAbout builds it by hand).
 */
public final class FragmentSettingsAboutBinding implements ViewBinding {
  /**
   * The root is public, so callers can read the root view directly as well as through getRoot();
   * both give the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView settingsAboutAppVersion;

  @NonNull
  public final CustomButton settingsAboutButtonLicenses;

  @NonNull
  public final CustomButton settingsAboutButtonPrivacyPolicy;

  @NonNull
  public final CustomButton settingsAboutButtonTermsConditions;

  @NonNull
  public final Toolbar settingsAboutToolbar;

  public FragmentSettingsAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingsAboutAppVersion,
      @NonNull CustomButton settingsAboutButtonLicenses,
      @NonNull CustomButton settingsAboutButtonPrivacyPolicy,
      @NonNull CustomButton settingsAboutButtonTermsConditions,
      @NonNull Toolbar settingsAboutToolbar) {
    this.root = rootView;
    this.settingsAboutAppVersion = settingsAboutAppVersion;
    this.settingsAboutButtonLicenses = settingsAboutButtonLicenses;
    this.settingsAboutButtonPrivacyPolicy = settingsAboutButtonPrivacyPolicy;
    this.settingsAboutButtonTermsConditions = settingsAboutButtonTermsConditions;
    this.settingsAboutToolbar = settingsAboutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than the parent, which bind
    // needs. A given parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_settings_about, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.settingsAboutAppVersion;
      TextView settingsAboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutAppVersion == null) {
        break missingId;
      }

      id = R.id.settingsAboutButtonLicenses;
      CustomButton settingsAboutButtonLicenses = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutButtonLicenses == null) {
        break missingId;
      }

      id = R.id.settingsAboutButtonPrivacyPolicy;
      CustomButton settingsAboutButtonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutButtonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settingsAboutButtonTermsConditions;
      CustomButton settingsAboutButtonTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutButtonTermsConditions == null) {
        break missingId;
      }

      id = R.id.settingsAboutToolbar;
      Toolbar settingsAboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutToolbar == null) {
        break missingId;
      }

      // This line is reached only when all five children are found. The cast throws
      // ClassCastException unless the layout's top element is a ConstraintLayout.
      return new FragmentSettingsAboutBinding((ConstraintLayout) rootView, settingsAboutAppVersion, settingsAboutButtonLicenses, settingsAboutButtonPrivacyPolicy, settingsAboutButtonTermsConditions, settingsAboutToolbar);
    }
    // getResourceName yields the package:type/entry name, so a missing toolbar produces a message
    // ending in id/settingsAboutToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
