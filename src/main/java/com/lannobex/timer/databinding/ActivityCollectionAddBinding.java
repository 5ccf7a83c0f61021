/*
 * Binds the views of the add-to-collection layout: inflate inflates
 * R.layout.activity_colllection_add and hands the result to bind, which finds five children by id
 * and fails on the first it cannot find. The alias fields progress, presetList and root hold the
 * same objects as loadingIndicator, recyclerView and button, so code using either name acts on one
 * view.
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
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;

/**
 * View binding of res/layout/activity_colllection_add.xml, written by hand in the form of the generated class.
 * Adding presets to a collection (CollectionAddActivity builds it by hand from
 * R.layout.activity_colllection_add).
 */
public final class ActivityCollectionAddBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; unrelated to the public field root, which holds
   * the button.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton button;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  /** The same views under the names CollectionAddCallback reads (root: the add button, shown while presets are picked). */
  public final ProgressBar progress;
  public final RecyclerView presetList;
  public final CustomButton root;

  public ActivityCollectionAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton button,
      @NonNull ProgressBar loadingIndicator,
      @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.title = title;
    this.progress = loadingIndicator;
    this.presetList = recyclerView;
    this.root = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added to parent
    // afterwards, and parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_colllection_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionAddBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the view it looked for,
    // so with several views absent the message names the first in this order: button, indicator,
    // list, toolbar, title.
    missingId: {
      id = R.id.collectionAddButton;
      CustomButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.collectionAddLoadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.collectionAddRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.collectionAddToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.collectionAddToolbarTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityCollectionAddBinding((ConstraintLayout) rootView, button, loadingIndicator, recyclerView, toolbar, title);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
