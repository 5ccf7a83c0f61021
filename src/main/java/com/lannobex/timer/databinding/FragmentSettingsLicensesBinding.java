/*
 * Holds typed references to a licenses screen's root ConstraintLayout, two CustomButtons, a
 * RecyclerView and a Toolbar. inflate builds the tree from R.layout.fragment_settings_licenses and
 * hands its root to bind. bind finds the four children by id and throws on the first one missing.
 * The root is kept in a public field named root, which getRoot returns.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;

/**
 * View binding of res/layout/fragment_settings_licenses.xml, written by hand in the form of the generated class.
 * The libraries and their licenses (FragmentSettingsLicenses builds it by hand).
 */
public final class FragmentSettingsLicensesBinding implements ViewBinding {
  /**
   * The root is public, so callers can reach it directly or through getRoot(); both return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomButton settingsLicensesButtonApache;

  @NonNull
  public final CustomButton settingsLicensesButtonEPL;

  @NonNull
  public final RecyclerView settingsLicensesRecyclerView;

  @NonNull
  public final Toolbar settingsLicensesToolbar;

  public FragmentSettingsLicensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton settingsLicensesButtonApache,
      @NonNull CustomButton settingsLicensesButtonEPL,
      @NonNull RecyclerView settingsLicensesRecyclerView,
      @NonNull Toolbar settingsLicensesToolbar) {
    this.root = rootView;
    this.settingsLicensesButtonApache = settingsLicensesButtonApache;
    this.settingsLicensesButtonEPL = settingsLicensesButtonEPL;
    this.settingsLicensesRecyclerView = settingsLicensesRecyclerView;
    this.settingsLicensesToolbar = settingsLicensesToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingsLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false means the inflater returns the layout's own root rather than the parent, which is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.fragment_settings_licenses, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLicensesBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id keeps the id that failed, because each lookup assigns id before searching.
    missingId: {
      id = R.id.settingsLicensesButtonApache;
      CustomButton settingsLicensesButtonApache = ViewBindings.findChildViewById(rootView, id);
      if (settingsLicensesButtonApache == null) {
        break missingId;
      }

      id = R.id.settingsLicensesButtonEPL;
      CustomButton settingsLicensesButtonEPL = ViewBindings.findChildViewById(rootView, id);
      if (settingsLicensesButtonEPL == null) {
        break missingId;
      }

      id = R.id.settingsLicensesRecyclerView;
      RecyclerView settingsLicensesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsLicensesRecyclerView == null) {
        break missingId;
      }

      id = R.id.settingsLicensesToolbar;
      Toolbar settingsLicensesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsLicensesToolbar == null) {
        break missingId;
      }

      // This line is reached only with all four children found. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSettingsLicensesBinding((ConstraintLayout) rootView, settingsLicensesButtonApache, settingsLicensesButtonEPL, settingsLicensesRecyclerView, settingsLicensesToolbar);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
