/*
 * Holds typed references to the presets screen's root ConstraintLayout and its nine child views,
 * among them a DragDropSwipeRecyclerView, a floating action button, two buttons inside a
 * LinearLayout, a loading indicator and a snackbar CoordinatorLayout. inflate builds the tree from
 * R.layout.fragment_presets and passes the root to bind. bind resolves each id in declaration
 * order and throws on the first one missing. The constructor stores each child under its
 * descriptive name and again under a letter from b to j. The root has no letter alias and is
 * reached only through getRoot.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomFloatingActionButton;

/**
 * View binding of res/layout/fragment_presets.xml, written by hand in the form of the generated class.
 * The presets tab (FragmentPresets).
 */
public final class FragmentPresetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout presetsAuthenticateLayout;

  @NonNull
  public final CustomButton presetsAuthenticateLogin;

  @NonNull
  public final CustomButton presetsAuthenticateSignUp;

  @NonNull
  public final CustomFloatingActionButton presetsFloatingActionButton;

  @NonNull
  public final ImageView presetsImage;

  @NonNull
  public final ProgressBar presetsLoadingIndicator;

  @NonNull
  public final DragDropSwipeRecyclerView presetsRecyclerView;

  @NonNull
  public final CoordinatorLayout presetsSnackbarLayout;

  @NonNull
  public final Toolbar presetsToolbarInformation;

  /** The same views under the short names PresetsObserver reads them by. */
  public final LinearLayout b;
  public final CustomButton c;
  public final CustomButton d;
  public final CustomFloatingActionButton e;
  public final ImageView f;
  public final ProgressBar g;
  public final DragDropSwipeRecyclerView h;
  public final CoordinatorLayout i;
  public final Toolbar j;

  /**
   * Both field sets are final and filled from the same parameters, so after construction each
   * named field and its letter field always refer to one view. Nothing here validates the
   * arguments.
   */
  public FragmentPresetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout presetsAuthenticateLayout,
      @NonNull CustomButton presetsAuthenticateLogin,
      @NonNull CustomButton presetsAuthenticateSignUp,
      @NonNull CustomFloatingActionButton presetsFloatingActionButton,
      @NonNull ImageView presetsImage,
      @NonNull ProgressBar presetsLoadingIndicator,
      @NonNull DragDropSwipeRecyclerView presetsRecyclerView,
      @NonNull CoordinatorLayout presetsSnackbarLayout,
      @NonNull Toolbar presetsToolbarInformation) {
    this.rootView = rootView;
    this.presetsAuthenticateLayout = presetsAuthenticateLayout;
    this.presetsAuthenticateLogin = presetsAuthenticateLogin;
    this.presetsAuthenticateSignUp = presetsAuthenticateSignUp;
    this.presetsFloatingActionButton = presetsFloatingActionButton;
    this.presetsImage = presetsImage;
    this.presetsLoadingIndicator = presetsLoadingIndicator;
    this.presetsRecyclerView = presetsRecyclerView;
    this.presetsSnackbarLayout = presetsSnackbarLayout;
    this.presetsToolbarInformation = presetsToolbarInformation;
    this.b = presetsAuthenticateLayout;
    this.c = presetsAuthenticateLogin;
    this.d = presetsAuthenticateSignUp;
    this.e = presetsFloatingActionButton;
    this.f = presetsImage;
    this.g = presetsLoadingIndicator;
    this.h = presetsRecyclerView;
    this.i = presetsSnackbarLayout;
    this.j = presetsToolbarInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout parameters; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind receives the layout's own root.
    // A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_presets, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException after the tree is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresetsBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, which is exactly the one that was not
    // found.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first miss. If both the layout and the
      // toolbar were absent, the error would name only presetsAuthenticateLayout.
      id = R.id.presetsAuthenticateLayout;
      LinearLayout presetsAuthenticateLayout = ViewBindings.findChildViewById(rootView, id);
      if (presetsAuthenticateLayout == null) {
        break missingId;
      }

      id = R.id.presetsAuthenticateLogin;
      CustomButton presetsAuthenticateLogin = ViewBindings.findChildViewById(rootView, id);
      if (presetsAuthenticateLogin == null) {
        break missingId;
      }

      id = R.id.presetsAuthenticateSignUp;
      CustomButton presetsAuthenticateSignUp = ViewBindings.findChildViewById(rootView, id);
      if (presetsAuthenticateSignUp == null) {
        break missingId;
      }

      id = R.id.presetsFloatingActionButton;
      CustomFloatingActionButton presetsFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (presetsFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.presetsImage;
      ImageView presetsImage = ViewBindings.findChildViewById(rootView, id);
      if (presetsImage == null) {
        break missingId;
      }

      id = R.id.presetsLoadingIndicator;
      ProgressBar presetsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (presetsLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.presetsRecyclerView;
      // The generic lookup casts to DragDropSwipeRecyclerView on assignment, so a plain
      // RecyclerView with this id would throw ClassCastException rather than trigger the
      // missing-view path.
      DragDropSwipeRecyclerView presetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (presetsRecyclerView == null) {
        break missingId;
      }

      id = R.id.presetsSnackbarLayout;
      CoordinatorLayout presetsSnackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (presetsSnackbarLayout == null) {
        break missingId;
      }

      id = R.id.presetsToolbarInformation;
      Toolbar presetsToolbarInformation = ViewBindings.findChildViewById(rootView, id);
      if (presetsToolbarInformation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentPresetsBinding((ConstraintLayout) rootView, presetsAuthenticateLayout, presetsAuthenticateLogin, presetsAuthenticateSignUp, presetsFloatingActionButton, presetsImage, presetsLoadingIndicator, presetsRecyclerView, presetsSnackbarLayout, presetsToolbarInformation);
    }
    // The numeric id becomes its full resource name, so the exception message names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
