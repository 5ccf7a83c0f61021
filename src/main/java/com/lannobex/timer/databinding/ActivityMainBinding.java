/*
 * Wraps the inflated activity_main layout. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind, which looks up the banner ad, the bottom navigation
 * and the snackbar layout by id and keeps them in final fields. bind either returns a binding with
 * every field set or throws, so a caller never holds a partly filled instance.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/activity_main.xml, written by hand in the form of the generated class.
 * MainActivity inflates it: the NavHost fragment_container, the banner, the snackbar layout and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdView mainBannerAdView;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  @NonNull
  public final CoordinatorLayout mainSnackbarLayout;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView mainBannerAdView,
      @NonNull BottomNavigationView mainBottomNavigationView,
      @NonNull CoordinatorLayout mainSnackbarLayout) {
    this.rootView = rootView;
    this.mainBannerAdView = mainBannerAdView;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.mainSnackbarLayout = mainSnackbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than parent; a non-null parent still supplies layout params, and the view is attached
    // by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; with both the ad and the navigation absent, only the ad's id is reported.
    missingId: {
      id = R.id.mainBannerAdView;
      AdView mainBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerAdView == null) {
        break missingId;
      }

      id = R.id.mainBottomNavigationView;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.mainSnackbarLayout;
      CoordinatorLayout mainSnackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSnackbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainBannerAdView, mainBottomNavigationView, mainSnackbarLayout);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
