/*
 * Collects the configurator screen's five views behind final fields: its button, page indicator,
 * toolbar, toolbar title and ViewPager2. Both inflate overloads delegate to bind, which resolves
 * every ID under the root and throws if any is absent, so callers never do their own lookups.
 * Field names are shorter than the IDs they come from; for example, pager comes from
 * R.id.timerConfiguratorViewPager.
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
import androidx.viewpager2.widget.ViewPager2;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View binding of res/layout/activity_timer_configurator.xml, written by hand in the form of the generated class.
 * The activity builds it by hand from R.layout.activity_timer_configurator (TimerConfiguratorActivity).
 */
public final class TimerConfiguratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton button;

  @NonNull
  public final WormDotsIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 pager;

  public TimerConfiguratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton button,
      @NonNull WormDotsIndicator indicator,
      @NonNull Toolbar toolbar,
      @NonNull TextView title,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.button = button;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.title = title;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerConfiguratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. In
   * that case a null parent throws a NullPointerException.
   */
  @NonNull
  public static TimerConfiguratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timer_configurator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves five IDs in a fixed order. The first one missing ends the labeled block, and the ID
   * left in id is the one named in the exception.
   */
  @NonNull
  public static TimerConfiguratorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name and the ID differ here. Renaming the ID in the layout means editing this
      // line; the field can keep its name.
      id = R.id.timerConfiguratorButton;
      CustomButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.timerConfiguratorTabIndicator;
      WormDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.timerConfiguratorToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.timerConfiguratorToolbarTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.timerConfiguratorViewPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root throws a
      // ClassCastException here.
      return new TimerConfiguratorBinding((ConstraintLayout) rootView, button, indicator, toolbar, title, pager);
    }
    // The numeric ID is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
