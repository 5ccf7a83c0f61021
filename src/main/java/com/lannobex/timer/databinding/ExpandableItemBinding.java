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
import com.lannobex.timer.R;

/**
 * View binding of res/layout/list_item_preset_expandable.xml, written by hand in the form of the generated class.
 * A preset row of a collection, opened to show its exercises (PresetExpandableItemAdapter).
 */
public final class ExpandableItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View colorView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView repetition;

  @NonNull
  public final TextView repetitionHint;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView timeToNextCardView;

  @NonNull
  public final TextView timeToNextMinute;

  @NonNull
  public final TextView timeToNextSecond;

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
    this.colorView = colorView;
    this.name = name;
    this.duration = duration;
    this.repetition = repetition;
    this.repetitionHint = repetitionHint;
    this.indicatorView = indicatorView;
    this.clickableView = clickableView;
    this.detailsLayout = detailsLayout;
    this.recyclerView = recyclerView;
    this.timeToNextCardView = timeToNextCardView;
    this.timeToNextMinute = timeToNextMinute;
    this.timeToNextSecond = timeToNextSecond;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_preset_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listItemPresetExpandableColorView;
      View colorView = rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableDuration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableRepetition;
      TextView repetition = rootView.findViewById(id);
      if (repetition == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableRepetitionHint;
      TextView repetitionHint = rootView.findViewById(id);
      if (repetitionHint == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableIndicatorView;
      ImageView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableClickableView;
      View clickableView = rootView.findViewById(id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableDetailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableTimeToNextCardView;
      CardView timeToNextCardView = rootView.findViewById(id);
      if (timeToNextCardView == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableTimeToNextMinute;
      TextView timeToNextMinute = rootView.findViewById(id);
      if (timeToNextMinute == null) {
        break missingId;
      }

      id = R.id.listItemPresetExpandableTimeToNextSecond;
      TextView timeToNextSecond = rootView.findViewById(id);
      if (timeToNextSecond == null) {
        break missingId;
      }

      return new ExpandableItemBinding((CardView) rootView, clickableView, colorView, detailsLayout, duration, indicatorView, name, recyclerView, repetition, repetitionHint, timeToNextCardView, timeToNextMinute, timeToNextSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
