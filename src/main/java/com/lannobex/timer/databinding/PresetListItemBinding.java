/*
 * Binds one preset row: a CardView root holding a plain color View and name, date and duration
 * texts. inflate builds the row from list_item_preset and hands it to bind. bind finds the four
 * children in order and returns the binding, or throws naming the first id it could not find.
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
 * View binding of res/layout/list_item_preset.xml, written by hand in the form of the generated class.
 * A row of the presets list (PresetListItemAdapter).
 */
public final class PresetListItemBinding implements ViewBinding {
  /**
   * Public here, and the same object getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Typed as a plain View, so a view of any class with this id binds.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView name;

  public PresetListItemBinding(@NonNull CardView rootView,
      @NonNull View colorView,
      @NonNull TextView date,
      @NonNull TextView duration,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.date = date;
    this.duration = duration;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the row still takes layout params from parent; adding it by
    // hand when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetListItemBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up: if listItemPresetDuration is missing, two lookups succeed
    // and the message names listItemPresetDuration.
    int id;
    missingId: {
      id = R.id.listItemPresetColorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.listItemPresetDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.listItemPresetDuration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.listItemPresetName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new PresetListItemBinding((CardView) rootView, colorView, date, duration, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
