/*
 * Looks up the twelve child views of an expandable preset row, plus its CardView root, once, and
 * keeps them as final fields so callers reach each child without further searches. Control runs
 * from inflate to bind to the constructor. inflate builds the layout, bind searches it for each
 * required id in a fixed order, and the constructor only stores what bind found. The first id not
 * found stops the search, and bind reports that id by its resource name.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/list_item_preset_expandable.xml, written by hand in the form of the generated class.
 * A preset row of a collection, opened to show its exercises (PresetExpandableItemAdapter).
 */
public final class ExpandableItemBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot; bind fills it by casting the inflated root to
   * CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final View colorView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final TextView name;

  /**
   * Found below the row's root like the other fields, so this is a list nested inside the row.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView repetition;

  @NonNull
  public final TextView repetitionHint;

  @NonNull
  public final CardView timeToNextCardView;

  @NonNull
  public final TextView timeToNextMinute;

  @NonNull
  public final TextView timeToNextSecond;

  /**
   * Stores each view as given and checks none of them; bind is the path that guarantees every
   * argument was found.
   */
  public ExpandableItemBinding(@NonNull CardView rootView,
      @NonNull View clickableView,
      @NonNull View colorView,
      @NonNull LinearLayout detailsLayout,
      @NonNull TextView duration,
      @NonNull ImageView indicatorView,
      @NonNull TextView name,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView repetition,
      @NonNull TextView repetitionHint,
      @NonNull CardView timeToNextCardView,
      @NonNull TextView timeToNextMinute,
      @NonNull TextView timeToNextSecond) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.colorView = colorView;
    this.detailsLayout = detailsLayout;
    this.duration = duration;
    this.indicatorView = indicatorView;
    this.name = name;
    this.recyclerView = recyclerView;
    this.repetition = repetition;
    this.repetitionHint = repetitionHint;
    this.timeToNextCardView = timeToNextCardView;
    this.timeToNextMinute = timeToNextMinute;
    this.timeToNextSecond = timeToNextSecond;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row comes back detached, and no parent is available to build LayoutParams
    // for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the row's own root, which bind needs;
    // with true it would return the parent instead. A non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.list_item_preset_expandable, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labeled block and skips the return inside it; the constructor runs
    // only when every lookup succeeds.
    missingId: {
      id = R.id.listItemPresetExpandableClickableView;
      // findChildViewById searches the views below rootView, not rootView itself; a view of
      // another class under this id fails the cast to the declared type with ClassCastException.
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableColorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableDetailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableDuration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableIndicatorView;
      ImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableRepetition;
      TextView repetition = ViewBindings.findChildViewById(rootView, id);
      if (repetition == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableRepetitionHint;
      TextView repetitionHint = ViewBindings.findChildViewById(rootView, id);
      if (repetitionHint == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableTimeToNextCardView;
      CardView timeToNextCardView = ViewBindings.findChildViewById(rootView, id);
      if (timeToNextCardView == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableTimeToNextMinute;
      TextView timeToNextMinute = ViewBindings.findChildViewById(rootView, id);
      if (timeToNextMinute == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableTimeToNextSecond;
      TextView timeToNextSecond = ViewBindings.findChildViewById(rootView, id);
      if (timeToNextSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView, and it runs
      // only after all twelve lookups pass.
      return new ExpandableItemBinding((CardView) rootView, clickableView, colorView, detailsLayout, duration, indicatorView, name, recyclerView, repetition, repetitionHint, timeToNextCardView, timeToNextMinute, timeToNextSecond);
    }
    // Example: if the repetitionHint view is absent, the eight lookups before it pass, id still
    // equals R.id.listItemPresetExpandableRepetitionHint, the two time-to-next text views are
    // never searched, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
