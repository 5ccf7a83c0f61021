/*
 * Binds the saved-timers layout to typed view references. inflate builds the view tree from
 * fragment_timer_storage and hands its root to bind. bind looks up five child views by id and
 * throws if any is absent. The constructor then stores them in final fields, so callers reach each
 * view without further lookups. getRoot returns the top ConstraintLayout, the view a fragment
 * hands back as its content.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/fragment_timer_storage.xml, written by hand in the form of the generated class.
 * The saved timers (FragmentTimerStorage builds it by hand). The fields carry the names its
 * observer (TimerStorageObserver) reads: the image layout is the empty state, the remove-ad toolbar
 * the premium button, the recycler view the list.
 */
public final class TimerStorageBinding implements ViewBinding {
  /**
   * Public and named root, so callers can read the field directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView timerStorageImage;

  @NonNull
  public final LinearLayout timerStorageEmptyLayout;

  @NonNull
  public final Toolbar timerStorageNavigationIconBack;

  @NonNull
  public final Toolbar timerStoragePremiumButton;

  @NonNull
  public final DragDropSwipeRecyclerView timerStorageList;

  /**
   * The parameters follow the layout ids but are stored under other field names: the view with id
   * timerStorageNavigationRemoveAd ends up in timerStoragePremiumButton, and
   * timerStorageImageLayout ends up in timerStorageEmptyLayout.
   */
  public TimerStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView timerStorageImage,
      @NonNull LinearLayout timerStorageImageLayout,
      @NonNull Toolbar timerStorageNavigationIconBack,
      @NonNull Toolbar timerStorageNavigationRemoveAd,
      @NonNull DragDropSwipeRecyclerView timerStorageRecyclerView) {
    this.root = rootView;
    this.timerStorageImage = timerStorageImage;
    this.timerStorageEmptyLayout = timerStorageImageLayout;
    this.timerStorageNavigationIconBack = timerStorageNavigationIconBack;
    this.timerStoragePremiumButton = timerStorageNavigationRemoveAd;
    this.timerStorageList = timerStorageRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimerStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the parent only supplies layout
    // params to the root and adding it stays a separate step; a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timer_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerStorageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id is set before
    // every lookup, so after a break it still holds the id of the first view not found.
    missingId: {
      id = R.id.timerStorageImage;
      ImageView timerStorageImage = ViewBindings.findChildViewById(rootView, id);
      if (timerStorageImage == null) {
        break missingId;
      }

      id = R.id.timerStorageImageLayout;
      LinearLayout timerStorageImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerStorageImageLayout == null) {
        break missingId;
      }

      id = R.id.timerStorageNavigationIconBack;
      Toolbar timerStorageNavigationIconBack = ViewBindings.findChildViewById(rootView, id);
      if (timerStorageNavigationIconBack == null) {
        break missingId;
      }

      id = R.id.timerStorageNavigationRemoveAd;
      Toolbar timerStorageNavigationRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (timerStorageNavigationRemoveAd == null) {
        break missingId;
      }

      id = R.id.timerStorageRecyclerView;
      DragDropSwipeRecyclerView timerStorageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timerStorageRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new TimerStorageBinding((ConstraintLayout) rootView, timerStorageImage, timerStorageImageLayout, timerStorageNavigationIconBack, timerStorageNavigationRemoveAd, timerStorageRecyclerView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // list view is reported by a name ending in id/timerStorageRecyclerView rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
