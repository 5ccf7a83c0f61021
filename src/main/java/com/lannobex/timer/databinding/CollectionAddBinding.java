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
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;

/**
 * View binding of res/layout/activity_colllection_add.xml, written by hand in the form of the generated class.
 * Adding presets to a collection (CollectionAddActivity builds it by hand from
 * R.layout.activity_colllection_add). Also named ActivityCollectionAddBinding by a caller: the same class.
 */
public final class CollectionAddBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final CustomButton button;

  public CollectionAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton button,
      @NonNull ProgressBar loadingIndicator,
      @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.recyclerView = recyclerView;
    this.loadingIndicator = loadingIndicator;
    this.button = button;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_colllection_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collectionAddToolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.collectionAddToolbarTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.collectionAddRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.collectionAddLoadingIndicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.collectionAddButton;
      CustomButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      return new CollectionAddBinding((ConstraintLayout) rootView, button, loadingIndicator, recyclerView, toolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
