/*
 * Binds the views of the collection screen layout. inflate inflates R.layout.activity_collection
 * and passes the view to bind, which looks up nineteen children by id in a fixed order and throws
 * on the first one absent; only when all are found does it build the binding. The constructor
 * stores each view in its own field and then copies five of them into alias fields, so
 * contentLayout, presetsLayout, actionsLayout, loadingIndicator and scalableHeader are the same
 * objects as the matching collectionActivity fields. getRoot returns the inflated root, which is
 * not among the looked-up children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;
import com.lannobex.timer.utils.custom.CustomFloatingActionButton;

/**
 * View binding of res/layout/activity_collection.xml, written by hand in the form of the generated class.
 * A collection: its name, total time and presets, with start (CollectionActivity builds it by hand).
 */
public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout collectionActivityAppBarLayout;

  @NonNull
  public final CustomButton collectionActivityButtonStart;

  @NonNull
  public final CollapsingToolbarLayout collectionActivityCollapsingToolbar;

  @NonNull
  public final TextView collectionActivityCollectionName;

  @NonNull
  public final TextView collectionActivityColonHourMinute;

  /**
   * A ConstraintLayout found by id below the root, so a separate view from rootView even though
   * both share the type; contentLayout aliases this one.
   */
  @NonNull
  public final ConstraintLayout collectionActivityConstraintLayout;

  @NonNull
  public final CustomFloatingActionButton collectionActivityFloatingActionButton;

  /**
   * Hour, minute and second are separate TextViews, each found and stored on its own, with a
   * separate hint view and colon view beside them.
   */
  @NonNull
  public final TextView collectionActivityHour;

  @NonNull
  public final TextView collectionActivityHourHint;

  /**
   * Typed CustomConstraintLayout, so the view with this id must be that class or a subclass;
   * scalableHeader aliases it.
   */
  @NonNull
  public final CustomConstraintLayout collectionActivityLayoutTime;

  @NonNull
  public final ProgressBar collectionActivityLoadingIndicator;

  @NonNull
  public final TextView collectionActivityMinute;

  /**
   * Plain View fields: any widget type carrying the id satisfies the lookup.
   */
  @NonNull
  public final View collectionActivityPresetHintDivider;

  @NonNull
  public final View collectionActivityPresetHintDividerBottom;

  @NonNull
  public final View collectionActivityPresetViewBottom;

  /**
   * The preset list, typed by the drag-drop-swipe library's RecyclerView; presetsLayout aliases
   * it.
   */
  @NonNull
  public final DragDropSwipeRecyclerView collectionActivityRecyclerView;

  @NonNull
  public final TextView collectionActivitySecond;

  @NonNull
  public final TextView collectionActivityTimeInTotal;

  @NonNull
  public final Toolbar collectionActivityToolbar;

  /** The same views under the names ResponseHandler and ScaleAnimationCoroutine read. */
  public final ConstraintLayout contentLayout;
  public final DragDropSwipeRecyclerView presetsLayout;
  public final CustomButton actionsLayout;
  public final ProgressBar loadingIndicator;
  public final CustomConstraintLayout scalableHeader;

  public ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout collectionActivityAppBarLayout,
      @NonNull CustomButton collectionActivityButtonStart,
      @NonNull CollapsingToolbarLayout collectionActivityCollapsingToolbar,
      @NonNull TextView collectionActivityCollectionName,
      @NonNull TextView collectionActivityColonHourMinute,
      @NonNull ConstraintLayout collectionActivityConstraintLayout,
      @NonNull CustomFloatingActionButton collectionActivityFloatingActionButton,
      @NonNull TextView collectionActivityHour,
      @NonNull TextView collectionActivityHourHint,
      @NonNull CustomConstraintLayout collectionActivityLayoutTime,
      @NonNull ProgressBar collectionActivityLoadingIndicator,
      @NonNull TextView collectionActivityMinute,
      @NonNull View collectionActivityPresetHintDivider,
      @NonNull View collectionActivityPresetHintDividerBottom,
      @NonNull View collectionActivityPresetViewBottom,
      @NonNull DragDropSwipeRecyclerView collectionActivityRecyclerView,
      @NonNull TextView collectionActivitySecond,
      @NonNull TextView collectionActivityTimeInTotal,
      @NonNull Toolbar collectionActivityToolbar) {
    // Fields are assigned in parameter order; all are final, so a binding always points at the
    // views it was built with.
    this.rootView = rootView;
    this.collectionActivityAppBarLayout = collectionActivityAppBarLayout;
    this.collectionActivityButtonStart = collectionActivityButtonStart;
    this.collectionActivityCollapsingToolbar = collectionActivityCollapsingToolbar;
    this.collectionActivityCollectionName = collectionActivityCollectionName;
    this.collectionActivityColonHourMinute = collectionActivityColonHourMinute;
    this.collectionActivityConstraintLayout = collectionActivityConstraintLayout;
    this.collectionActivityFloatingActionButton = collectionActivityFloatingActionButton;
    this.collectionActivityHour = collectionActivityHour;
    this.collectionActivityHourHint = collectionActivityHourHint;
    this.collectionActivityLayoutTime = collectionActivityLayoutTime;
    this.collectionActivityLoadingIndicator = collectionActivityLoadingIndicator;
    this.collectionActivityMinute = collectionActivityMinute;
    this.collectionActivityPresetHintDivider = collectionActivityPresetHintDivider;
    this.collectionActivityPresetHintDividerBottom = collectionActivityPresetHintDividerBottom;
    this.collectionActivityPresetViewBottom = collectionActivityPresetViewBottom;
    this.collectionActivityRecyclerView = collectionActivityRecyclerView;
    this.collectionActivitySecond = collectionActivitySecond;
    this.collectionActivityTimeInTotal = collectionActivityTimeInTotal;
    this.collectionActivityToolbar = collectionActivityToolbar;
    // The alias pairs are: contentLayout to the inner ConstraintLayout, presetsLayout to the list,
    // actionsLayout to the start button, loadingIndicator to the progress bar, scalableHeader to
    // the time layout.
    this.contentLayout = collectionActivityConstraintLayout;
    this.presetsLayout = collectionActivityRecyclerView;
    this.actionsLayout = collectionActivityButtonStart;
    this.loadingIndicator = collectionActivityLoadingIndicator;
    this.scalableHeader = collectionActivityLayoutTime;
  }

  /**
   * Returns the root passed to the constructor, which inflate and bind both take from the inflated
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated standalone and its layout attributes are
    // not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens through addView below,
    // after inflating with parent for layout params.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does its lookups on the freshly inflated tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out with id still set to the view looked for, so the
    // failure reports the first absent id in the order below and the later lookups are skipped.
    missingId: {
      id = R.id.collectionActivityAppBarLayout;
      // findChildViewById searches the root's descendants and casts the match to the declared type
      // without checking, so a view with the right id but a wrong class throws ClassCastException
      // at this assignment rather than the missing-id error.
      AppBarLayout collectionActivityAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityAppBarLayout == null) {
        break missingId;
      }

      id = R.id.collectionActivityButtonStart;
      CustomButton collectionActivityButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityButtonStart == null) {
        break missingId;
      }

      id = R.id.collectionActivityCollapsingToolbar;
      CollapsingToolbarLayout collectionActivityCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collectionActivityCollectionName;
      TextView collectionActivityCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityCollectionName == null) {
        break missingId;
      }

      id = R.id.collectionActivityColonHourMinute;
      TextView collectionActivityColonHourMinute = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityColonHourMinute == null) {
        break missingId;
      }

      // This lookup cannot return rootView itself, since only descendants are searched.
      id = R.id.collectionActivityConstraintLayout;
      ConstraintLayout collectionActivityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.collectionActivityFloatingActionButton;
      CustomFloatingActionButton collectionActivityFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.collectionActivityHour;
      TextView collectionActivityHour = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityHour == null) {
        break missingId;
      }

      id = R.id.collectionActivityHourHint;
      TextView collectionActivityHourHint = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityHourHint == null) {
        break missingId;
      }

      id = R.id.collectionActivityLayoutTime;
      CustomConstraintLayout collectionActivityLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityLayoutTime == null) {
        break missingId;
      }

      id = R.id.collectionActivityLoadingIndicator;
      ProgressBar collectionActivityLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.collectionActivityMinute;
      TextView collectionActivityMinute = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityMinute == null) {
        break missingId;
      }

      // The three divider-style views are declared View, so their lookups only check that the id
      // exists.
      id = R.id.collectionActivityPresetHintDivider;
      View collectionActivityPresetHintDivider = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityPresetHintDivider == null) {
        break missingId;
      }

      id = R.id.collectionActivityPresetHintDividerBottom;
      View collectionActivityPresetHintDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityPresetHintDividerBottom == null) {
        break missingId;
      }

      id = R.id.collectionActivityPresetViewBottom;
      View collectionActivityPresetViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityPresetViewBottom == null) {
        break missingId;
      }

      id = R.id.collectionActivityRecyclerView;
      DragDropSwipeRecyclerView collectionActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.collectionActivitySecond;
      TextView collectionActivitySecond = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivitySecond == null) {
        break missingId;
      }

      id = R.id.collectionActivityTimeInTotal;
      TextView collectionActivityTimeInTotal = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityTimeInTotal == null) {
        break missingId;
      }

      // The toolbar is the last lookup; reaching the return means all nineteen ids were found.
      id = R.id.collectionActivityToolbar;
      Toolbar collectionActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionActivityToolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several share a type
      // (TextView, View), so a swap would compile and silently bind the wrong views.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, collectionActivityAppBarLayout, collectionActivityButtonStart, collectionActivityCollapsingToolbar, collectionActivityCollectionName, collectionActivityColonHourMinute, collectionActivityConstraintLayout, collectionActivityFloatingActionButton, collectionActivityHour, collectionActivityHourHint, collectionActivityLayoutTime, collectionActivityLoadingIndicator, collectionActivityMinute, collectionActivityPresetHintDivider, collectionActivityPresetHintDividerBottom, collectionActivityPresetViewBottom, collectionActivityRecyclerView, collectionActivitySecond, collectionActivityTimeInTotal, collectionActivityToolbar);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception names
    // the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
