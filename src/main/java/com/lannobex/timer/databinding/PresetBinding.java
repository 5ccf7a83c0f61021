/*
 * Holds the views of the preset screen: app bar, collapsing toolbar, toolbar, hour, minute and
 * second texts with their colon and hour hint, total time, name, divider, exercise RecyclerView,
 * start button, floating action button and a loading ProgressBar. inflate builds the screen from
 * activity_preset and hands the root to bind. bind looks up all seventeen child views in a fixed
 * order and throws on the first missing one. The constructor also stores five of these views a
 * second time under alias fields, so each of those objects is reached by either name and a change
 * made through one shows through the other.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;
import com.lannobex.timer.utils.custom.CustomFloatingActionButton;

/**
 * View binding of res/layout/activity_preset.xml, written by hand in the form of the generated class.
 * A preset: its name, total time and exercises, with start (PresetActivity builds it by hand).
 */
public final class PresetBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout presetActivityAppBarLayout;

  @NonNull
  public final CustomButton presetActivityButtonStart;

  @NonNull
  public final CollapsingToolbarLayout presetActivityCollapsingToolbar;

  @NonNull
  public final TextView presetActivityColonHourMinute;

  /**
   * An inner ConstraintLayout, distinct from rootView; headerLayout is the same object.
   */
  @NonNull
  public final ConstraintLayout presetActivityConstraintLayout;

  @NonNull
  public final CustomFloatingActionButton presetActivityFloatingActionButton;

  @NonNull
  public final TextView presetActivityHour;

  @NonNull
  public final TextView presetActivityHourHint;

  /**
   * The time block, a CustomConstraintLayout; headerIcon holds the same object.
   */
  @NonNull
  public final CustomConstraintLayout presetActivityLayoutTime;

  @NonNull
  public final ProgressBar presetActivityLoadingIndicator;

  @NonNull
  public final TextView presetActivityMinute;

  /**
   * Declared as a plain View, so only View methods can be used on it without a cast, and a view of
   * any class with this id binds.
   */
  @NonNull
  public final View presetActivityPresetHintDivider;

  @NonNull
  public final TextView presetActivityPresetName;

  @NonNull
  public final RecyclerView presetActivityRecyclerView;

  @NonNull
  public final TextView presetActivitySecond;

  @NonNull
  public final TextView presetActivityTimeInTotal;

  @NonNull
  public final Toolbar presetActivityToolbar;

  /** The same views under the names the preset listeners read them by (the scaled time header, the loading state). */
  public final CustomConstraintLayout headerIcon;
  public final ConstraintLayout headerLayout;
  public final RecyclerView contentLayout;
  public final CustomButton actionButton;
  public final ProgressBar loadingIndicator;

  /**
   * After the root the views come in alphabetical order of their ids; seven arguments are
   * TextViews, so swapping two of them still compiles and binds the wrong text view to a field.
   */
  public PresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout presetActivityAppBarLayout,
      @NonNull CustomButton presetActivityButtonStart,
      @NonNull CollapsingToolbarLayout presetActivityCollapsingToolbar,
      @NonNull TextView presetActivityColonHourMinute,
      @NonNull ConstraintLayout presetActivityConstraintLayout,
      @NonNull CustomFloatingActionButton presetActivityFloatingActionButton,
      @NonNull TextView presetActivityHour,
      @NonNull TextView presetActivityHourHint,
      @NonNull CustomConstraintLayout presetActivityLayoutTime,
      @NonNull ProgressBar presetActivityLoadingIndicator,
      @NonNull TextView presetActivityMinute,
      @NonNull View presetActivityPresetHintDivider,
      @NonNull TextView presetActivityPresetName,
      @NonNull RecyclerView presetActivityRecyclerView,
      @NonNull TextView presetActivitySecond,
      @NonNull TextView presetActivityTimeInTotal,
      @NonNull Toolbar presetActivityToolbar) {
    this.rootView = rootView;
    this.presetActivityAppBarLayout = presetActivityAppBarLayout;
    this.presetActivityButtonStart = presetActivityButtonStart;
    this.presetActivityCollapsingToolbar = presetActivityCollapsingToolbar;
    this.presetActivityColonHourMinute = presetActivityColonHourMinute;
    this.presetActivityConstraintLayout = presetActivityConstraintLayout;
    this.presetActivityFloatingActionButton = presetActivityFloatingActionButton;
    this.presetActivityHour = presetActivityHour;
    this.presetActivityHourHint = presetActivityHourHint;
    this.presetActivityLayoutTime = presetActivityLayoutTime;
    this.presetActivityLoadingIndicator = presetActivityLoadingIndicator;
    this.presetActivityMinute = presetActivityMinute;
    this.presetActivityPresetHintDivider = presetActivityPresetHintDivider;
    this.presetActivityPresetName = presetActivityPresetName;
    this.presetActivityRecyclerView = presetActivityRecyclerView;
    this.presetActivitySecond = presetActivitySecond;
    this.presetActivityTimeInTotal = presetActivityTimeInTotal;
    this.presetActivityToolbar = presetActivityToolbar;
    // The aliases are set last from the same arguments and never looked up again, so each alias is
    // identical to its named field: headerIcon to the time layout, headerLayout to the inner
    // ConstraintLayout, contentLayout to the RecyclerView, actionButton to the start button and
    // loadingIndicator to the ProgressBar.
    this.headerIcon = presetActivityLayoutTime;
    this.headerLayout = presetActivityConstraintLayout;
    this.contentLayout = presetActivityRecyclerView;
    this.actionButton = presetActivityButtonStart;
    this.loadingIndicator = presetActivityLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress: if presetActivityLoadingIndicator is absent, nine lookups
    // succeed, the tenth breaks out, and id still names the loading indicator for the message.
    int id;
    missingId: {
      id = R.id.presetActivityAppBarLayout;
      // Lookups follow the alphabetical order of the ids, not screen order, and findChildViewById
      // skips rootView itself, so an id that sits only on the root counts as missing.
      AppBarLayout presetActivityAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityAppBarLayout == null) {
        break missingId;
      }

      id = R.id.presetActivityButtonStart;
      CustomButton presetActivityButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityButtonStart == null) {
        break missingId;
      }

      id = R.id.presetActivityCollapsingToolbar;
      CollapsingToolbarLayout presetActivityCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.presetActivityColonHourMinute;
      TextView presetActivityColonHourMinute = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityColonHourMinute == null) {
        break missingId;
      }

      id = R.id.presetActivityConstraintLayout;
      ConstraintLayout presetActivityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.presetActivityFloatingActionButton;
      // The generic result of findChildViewById is cast to the custom type on assignment; a view
      // with this id of another class fails with ClassCastException instead of the missing-view
      // message.
      CustomFloatingActionButton presetActivityFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.presetActivityHour;
      TextView presetActivityHour = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityHour == null) {
        break missingId;
      }

      id = R.id.presetActivityHourHint;
      TextView presetActivityHourHint = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityHourHint == null) {
        break missingId;
      }

      id = R.id.presetActivityLayoutTime;
      CustomConstraintLayout presetActivityLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityLayoutTime == null) {
        break missingId;
      }

      id = R.id.presetActivityLoadingIndicator;
      ProgressBar presetActivityLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.presetActivityMinute;
      TextView presetActivityMinute = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityMinute == null) {
        break missingId;
      }

      id = R.id.presetActivityPresetHintDivider;
      View presetActivityPresetHintDivider = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityPresetHintDivider == null) {
        break missingId;
      }

      id = R.id.presetActivityPresetName;
      TextView presetActivityPresetName = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityPresetName == null) {
        break missingId;
      }

      id = R.id.presetActivityRecyclerView;
      RecyclerView presetActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.presetActivitySecond;
      TextView presetActivitySecond = ViewBindings.findChildViewById(rootView, id);
      if (presetActivitySecond == null) {
        break missingId;
      }

      id = R.id.presetActivityTimeInTotal;
      TextView presetActivityTimeInTotal = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityTimeInTotal == null) {
        break missingId;
      }

      id = R.id.presetActivityToolbar;
      Toolbar presetActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (presetActivityToolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; rootView itself must be a
      // ConstraintLayout for this cast.
      return new PresetBinding((ConstraintLayout) rootView, presetActivityAppBarLayout, presetActivityButtonStart, presetActivityCollapsingToolbar, presetActivityColonHourMinute, presetActivityConstraintLayout, presetActivityFloatingActionButton, presetActivityHour, presetActivityHourHint, presetActivityLayoutTime, presetActivityLoadingIndicator, presetActivityMinute, presetActivityPresetHintDivider, presetActivityPresetName, presetActivityRecyclerView, presetActivitySecond, presetActivityTimeInTotal, presetActivityToolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
