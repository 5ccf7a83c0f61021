package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View binding of res/layout/activity_view_pager.xml, written by hand in the form of the generated class.
 * The exercise editor pages (ExerciseFragment binds it).
 */
public final class ViewPagerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar viewPagerToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WormDotsIndicator viewPagerTabIndicator;

  @NonNull
  public final CustomButton viewPagerButton;

  @NonNull
  public final CoordinatorLayout viewPagerSnackbarLayout;

  public ViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager,
      @NonNull CustomButton viewPagerButton,
      @NonNull CoordinatorLayout viewPagerSnackbarLayout,
      @NonNull WormDotsIndicator viewPagerTabIndicator,
      @NonNull Toolbar viewPagerToolbar) {
    this.rootView = rootView;
    this.viewPagerToolbar = viewPagerToolbar;
    this.viewPager = viewPager;
    this.viewPagerTabIndicator = viewPagerTabIndicator;
    this.viewPagerButton = viewPagerButton;
    this.viewPagerSnackbarLayout = viewPagerSnackbarLayout;
  }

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
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPagerToolbar;
      Toolbar viewPagerToolbar = rootView.findViewById(id);
      if (viewPagerToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerTabIndicator;
      WormDotsIndicator viewPagerTabIndicator = rootView.findViewById(id);
      if (viewPagerTabIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerButton;
      CustomButton viewPagerButton = rootView.findViewById(id);
      if (viewPagerButton == null) {
        break missingId;
      }

      id = R.id.viewPagerSnackbarLayout;
      CoordinatorLayout viewPagerSnackbarLayout = rootView.findViewById(id);
      if (viewPagerSnackbarLayout == null) {
        break missingId;
      }

      return new ViewPagerBinding((ConstraintLayout) rootView, viewPager, viewPagerButton, viewPagerSnackbarLayout, viewPagerTabIndicator, viewPagerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
