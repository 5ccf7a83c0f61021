package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/list_item_collection.xml, written by hand in the form of the generated class.
 * A row of the collections list (CollectionItemAdapter builds it by hand). Its view holder names it
 * CollectionItemBinding: the same layout, so the same class.
 */
public final class ListItemCollectionBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView presetCount;

  @NonNull
  public final TextView presetHint;

  @NonNull
  public final TextView duration;

  public ListItemCollectionBinding(@NonNull CardView rootView,
      @NonNull TextView duration,
      @NonNull TextView name,
      @NonNull TextView presetCount,
      @NonNull TextView presetHint) {
    this.rootView = rootView;
    this.name = name;
    this.presetCount = presetCount;
    this.presetHint = presetHint;
    this.duration = duration;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listItemCollectionName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.listItemCollectionPreset;
      TextView presetCount = rootView.findViewById(id);
      if (presetCount == null) {
        break missingId;
      }

      id = R.id.listItemCollectionPresetHint;
      TextView presetHint = rootView.findViewById(id);
      if (presetHint == null) {
        break missingId;
      }

      id = R.id.listItemCollectionDuration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      return new ListItemCollectionBinding((CardView) rootView, duration, name, presetCount, presetHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
