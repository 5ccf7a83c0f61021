/*
 * Wraps activity_timer_view_pager, in which only the ViewPager2 is required. bind throws if the
 * pager is absent, but it stores the start/pause helper button and the dots indicator even when
 * their lookups return null. The constructor also copies each view into a second field, so each
 * pair of names refers to the same object or is null together.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View binding of res/layout/activity_timer_view_pager.xml, written by hand in the form of the generated class.
 * TimerActivity builds it by hand; the button and the indicator may be missing (null).
 */
public final class ActivityTimerViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no view with this id; callers must check before use.
   */
  @Nullable
  public final CustomButton timerButtonStartPauseHelper;

  @Nullable
  public final WormDotsIndicator timerTabIndicator;

  @NonNull
  public final ViewPager2 timerViewPager;

  /*
   * The same views under the names TimerActivity, its observer and its indicator initializer read
   * them by (root, button, indicator, pager).
   */
  public final ConstraintLayout primary;
  public final CustomButton secondary;
  public final WormDotsIndicator tertiary;
  /**
   * tertiary and dotsIndicator both hold the indicator, so a null indicator leaves both null.
   */
  public final WormDotsIndicator dotsIndicator;
  public final ViewPager2 quaternary;

  public ActivityTimerViewPagerBinding(@NonNull ConstraintLayout rootView,
      @Nullable CustomButton timerButtonStartPauseHelper, @Nullable WormDotsIndicator timerTabIndicator,
      @NonNull ViewPager2 timerViewPager) {
    this.rootView = rootView;
    this.timerButtonStartPauseHelper = timerButtonStartPauseHelper;
    this.timerTabIndicator = timerTabIndicator;
    this.timerViewPager = timerViewPager;
    this.primary = rootView;
    this.secondary = timerButtonStartPauseHelper;
    this.tertiary = timerTabIndicator;
    this.dotsIndicator = timerTabIndicator;
    this.quaternary = timerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timer_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerViewPagerBinding bind(@NonNull View rootView) {
    // The pager is looked up first, so a missing pager fails before the optional views are
    // searched.
    ViewPager2 timerViewPager = ViewBindings.findChildViewById(rootView, R.id.timerViewPager);
    if (timerViewPager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.timerViewPager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No null check follows: a missing button or indicator gives a binding with null in those
    // fields rather than an exception.
    CustomButton timerButtonStartPauseHelper = ViewBindings.findChildViewById(rootView, R.id.timerButtonStartPauseHelper);
    WormDotsIndicator timerTabIndicator = ViewBindings.findChildViewById(rootView, R.id.timerTabIndicator);
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityTimerViewPagerBinding((ConstraintLayout) rootView, timerButtonStartPauseHelper,
        timerTabIndicator, timerViewPager);
  }
}
