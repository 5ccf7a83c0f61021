/*
 * Binds a collections-list row's views to typed final fields. inflate creates the row, and bind
 * looks up its four required text views by id. bind then casts the root to CardView and builds the
 * binding. Apart from those final references no state is kept, and a missing child makes bind
 * throw.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/list_item_collection.xml, written by hand in the form of the generated class.
 * A row of the collections list (CollectionItemAdapter builds it by hand). Its view holder names it
 * CollectionItemBinding: the same layout, so the same class.
 */
public final class ListItemCollectionBinding implements ViewBinding {
  /**
   * Public here, so callers can reach the root either through this field or through getRoot; both
   * give the same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView name;

  /**
   * Filled from the id listItemCollectionPreset, not from an id with a Count suffix, so the field
   * name and the layout id differ.
   */
  @NonNull
  public final TextView presetCount;

  @NonNull
  public final TextView presetHint;

  public ListItemCollectionBinding(@NonNull CardView rootView,
      @NonNull TextView duration,
      @NonNull TextView name,
      @NonNull TextView presetCount,
      @NonNull TextView presetHint) {
    this.rootView = rootView;
    this.duration = duration;
    this.name = name;
    this.presetCount = presetCount;
    this.presetHint = presetHint;
  }

  @Override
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
    // The parent is only used for the row's layout parameters; attaching, when asked, is done by
    // addView, which needs a non-null parent.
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
      // Returns null when no descendant of the row has the id, which ends the lookup. A view with
      // the id but not a TextView throws ClassCastException on assignment.
      id = R.id.listItemCollectionDuration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.listItemCollectionName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.listItemCollectionPreset;
      TextView presetCount = ViewBindings.findChildViewById(rootView, id);
      if (presetCount == null) {
        break missingId;
      }

      id = R.id.listItemCollectionPresetHint;
      TextView presetHint = ViewBindings.findChildViewById(rootView, id);
      if (presetHint == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a CardView fails this cast with
      // ClassCastException.
      return new ListItemCollectionBinding((CardView) rootView, duration, name, presetCount, presetHint);
    }
    // Names the first id that was not found, in package:id/name form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
