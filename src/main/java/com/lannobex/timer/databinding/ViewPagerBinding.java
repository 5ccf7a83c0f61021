/*
 * Binds the exercise editor layout, activity_view_pager, to typed references: the pager, its dot
 * indicator, a toolbar, a custom button and a CoordinatorLayout. inflate creates the tree and
 * passes its root to bind. bind resolves all five children by id before constructing the binding,
 * so a returned binding never holds a missing view. Unlike the timer storage binding, the root
 * field is private and reached only through getRoot.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View binding of res/layout/activity_view_pager.xml, written by hand in the form of the generated class.
 * The exercise editor pages (ExerciseFragment binds it).
 */
public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CustomButton viewPagerButton;

  @NonNull
  public final CoordinatorLayout viewPagerSnackbarLayout;

  @NonNull
  public final WormDotsIndicator viewPagerTabIndicator;

  @NonNull
  public final Toolbar viewPagerToolbar;

  /**
   * Each field takes its parameter one to one, in the same order as the lookups in bind.
   */
  public ViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager,
      @NonNull CustomButton viewPagerButton,
      @NonNull CoordinatorLayout viewPagerSnackbarLayout,
      @NonNull WormDotsIndicator viewPagerTabIndicator,
      @NonNull Toolbar viewPagerToolbar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewPagerButton = viewPagerButton;
    this.viewPagerSnackbarLayout = viewPagerSnackbarLayout;
    this.viewPagerTabIndicator = viewPagerTabIndicator;
    this.viewPagerToolbar = viewPagerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params here, and attaching happens in the next
    // step. A true attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view that was not found. The views are checked in the order
    // pager, button, CoordinatorLayout, indicator, toolbar, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerButton;
      CustomButton viewPagerButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerButton == null) {
        break missingId;
      }

      id = R.id.viewPagerSnackbarLayout;
      CoordinatorLayout viewPagerSnackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSnackbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerTabIndicator;
      WormDotsIndicator viewPagerTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTabIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerToolbar;
      Toolbar viewPagerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must also be a ConstraintLayout for
      // the cast to hold.
      return new ViewPagerBinding((ConstraintLayout) rootView, viewPager, viewPagerButton, viewPagerSnackbarLayout, viewPagerTabIndicator, viewPagerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name, for example one ending in
    // id/viewPagerToolbar when only the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
