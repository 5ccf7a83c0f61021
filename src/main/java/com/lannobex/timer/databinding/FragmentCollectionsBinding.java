/*
 * Binds the views of the collections layout to typed fields and stores nine of them a second time
 * under one-letter fields. A caller inflates through one of the inflate overloads or passes an
 * existing root to bind. bind looks up nine views, and the constructor stores each under its long
 * name and under its letter. Both names for a view refer to the same object, and every field is
 * final.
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
 * View binding of res/layout/fragment_collections.xml, written by hand in the form of the generated class.
 * The collections tab (FragmentCollections, which mirrors FragmentPresets). CollectionsObserver reads the
 * fields by their R8 letters: b..j are the fields in this order.
 */
public final class FragmentCollectionsBinding implements ViewBinding {
  /**
   * The root bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Also reachable as b; both fields hold this LinearLayout.
   */
  @NonNull
  public final LinearLayout collectionsAuthenticateLayout;

  @NonNull
  public final CustomButton collectionsAuthenticateLogin;

  @NonNull
  public final CustomButton collectionsAuthenticateSignUp;

  /**
   * A CustomFloatingActionButton, also stored as e; the layout must declare that type for this id,
   * otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomFloatingActionButton collectionsFloatingActionButton;

  @NonNull
  public final ImageView collectionsImage;

  @NonNull
  public final ProgressBar collectionsLoadingIndicator;

  /**
   * The DragDropSwipeRecyclerView from the dragdropswiperecyclerview library, also stored as h.
   */
  @NonNull
  public final DragDropSwipeRecyclerView collectionsRecyclerView;

  /**
   * A CoordinatorLayout kept both as its own field and as i.
   */
  @NonNull
  public final CoordinatorLayout collectionsSnackbarLayout;

  @NonNull
  public final Toolbar collectionsToolbarInformation;

  /** The same views under the short names CollectionsObserver reads them by. */
  public final LinearLayout b;
  /**
   * c and d are both CustomButton: c takes collectionsAuthenticateLogin and d takes
   * collectionsAuthenticateSignUp, so swapping their assignments would compile and cross the two
   * buttons.
   */
  public final CustomButton c;
  public final CustomButton d;
  /**
   * e through j follow the long fields in declaration order, one letter per field: e the floating
   * action button, f the image, g the progress bar, h the recycler view, i the coordinator layout,
   * j the toolbar.
   */
  public final CustomFloatingActionButton e;
  public final ImageView f;
  public final ProgressBar g;
  public final DragDropSwipeRecyclerView h;
  public final CoordinatorLayout i;
  public final Toolbar j;

  /**
   * Nine view parameters in the order b to j; bind passes them in the same order.
   */
  public FragmentCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout collectionsAuthenticateLayout,
      @NonNull CustomButton collectionsAuthenticateLogin,
      @NonNull CustomButton collectionsAuthenticateSignUp,
      @NonNull CustomFloatingActionButton collectionsFloatingActionButton,
      @NonNull ImageView collectionsImage,
      @NonNull ProgressBar collectionsLoadingIndicator,
      @NonNull DragDropSwipeRecyclerView collectionsRecyclerView,
      @NonNull CoordinatorLayout collectionsSnackbarLayout,
      @NonNull Toolbar collectionsToolbarInformation) {
    this.rootView = rootView;
    this.collectionsAuthenticateLayout = collectionsAuthenticateLayout;
    this.collectionsAuthenticateLogin = collectionsAuthenticateLogin;
    this.collectionsAuthenticateSignUp = collectionsAuthenticateSignUp;
    this.collectionsFloatingActionButton = collectionsFloatingActionButton;
    this.collectionsImage = collectionsImage;
    this.collectionsLoadingIndicator = collectionsLoadingIndicator;
    this.collectionsRecyclerView = collectionsRecyclerView;
    this.collectionsSnackbarLayout = collectionsSnackbarLayout;
    this.collectionsToolbarInformation = collectionsToolbarInformation;
    // Each letter gets the same parameter as the long field above it, so b and
    // collectionsAuthenticateLayout are one LinearLayout, and hiding either hides the other.
    this.b = collectionsAuthenticateLayout;
    this.c = collectionsAuthenticateLogin;
    this.d = collectionsAuthenticateSignUp;
    this.e = collectionsFloatingActionButton;
    this.f = collectionsImage;
    this.g = collectionsLoadingIndicator;
    this.h = collectionsRecyclerView;
    this.i = collectionsSnackbarLayout;
    this.j = collectionsToolbarInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment.
   */
  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root here; addView does it when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the message after the labeled block can name it.
    int id;
    missingId: {
      // Each lookup that returns null breaks out of the block, and this order decides which view
      // is reported when several are missing; a layout without both the authenticate layout and
      // the toolbar reports collectionsAuthenticateLayout.
      id = R.id.collectionsAuthenticateLayout;
      LinearLayout collectionsAuthenticateLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionsAuthenticateLayout == null) {
        break missingId;
      }

      id = R.id.collectionsAuthenticateLogin;
      CustomButton collectionsAuthenticateLogin = ViewBindings.findChildViewById(rootView, id);
      if (collectionsAuthenticateLogin == null) {
        break missingId;
      }

      id = R.id.collectionsAuthenticateSignUp;
      CustomButton collectionsAuthenticateSignUp = ViewBindings.findChildViewById(rootView, id);
      if (collectionsAuthenticateSignUp == null) {
        break missingId;
      }

      id = R.id.collectionsFloatingActionButton;
      CustomFloatingActionButton collectionsFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (collectionsFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.collectionsImage;
      ImageView collectionsImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionsImage == null) {
        break missingId;
      }

      id = R.id.collectionsLoadingIndicator;
      ProgressBar collectionsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collectionsLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.collectionsRecyclerView;
      DragDropSwipeRecyclerView collectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.collectionsSnackbarLayout;
      CoordinatorLayout collectionsSnackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionsSnackbarLayout == null) {
        break missingId;
      }

      id = R.id.collectionsToolbarInformation;
      Toolbar collectionsToolbarInformation = ViewBindings.findChildViewById(rootView, id);
      if (collectionsToolbarInformation == null) {
        break missingId;
      }

      // Reached only if all nine views were found; the constructor then fills both the long fields
      // and the letter fields from these locals.
      return new FragmentCollectionsBinding((ConstraintLayout) rootView, collectionsAuthenticateLayout, collectionsAuthenticateLogin, collectionsAuthenticateSignUp, collectionsFloatingActionButton, collectionsImage, collectionsLoadingIndicator, collectionsRecyclerView, collectionsSnackbarLayout, collectionsToolbarInformation);
    }
    // getResourceName gives package:type/entry text, such as a name ending in
    // :id/collectionsToolbarInformation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
