/*
 * Binds the views of one list row, a card holding work and rest durations, repetition counters and
 * a name area. Both inflate overloads go through bind, which resolves 16 child IDs and then passes
 * the card root to the constructor twice. Field names drop the listItemTimer prefix of their IDs,
 * so a layout rename must be mirrored in bind, not in the fields. A row missing any of the 16
 * views cannot be bound at all; bind throws instead.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/list_item_timer.xml, written by hand in the form of the generated class.
 * A row of the running preset's exercise list (TimerListAdapter builds it by hand). The root card is also
 * the field cardView.
 */
public final class TimerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * No ID is looked up for this field, so it can never be the cause of a missing-view error. It is
   * always the same object as getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView colonRest;

  @NonNull
  public final TextView colonWork;

  /**
   * Typed as plain View, so whatever view class the layout places under this ID satisfies the
   * assignment in bind.
   */
  @NonNull
  public final View dividerRest;

  @NonNull
  public final LinearLayout durationRest;

  @NonNull
  public final LinearLayout layoutDuration;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutRepetition;

  @NonNull
  public final TextView minuteRest;

  @NonNull
  public final TextView minuteWork;

  @NonNull
  public final TextView secondRest;

  @NonNull
  public final TextView secondWork;

  @NonNull
  public final TextView textViewRepetitionCurrent;

  @NonNull
  public final TextView textViewRepetitionOf;

  @NonNull
  public final TextView textViewRepetitionTotal;

  @NonNull
  public final TextView textViewRest;

  @NonNull
  public final TextView textViewWork;

  /**
   * Argument order matters: most parameters are TextViews, so swapping two of them still compiles
   * but ties fields to the wrong views.
   */
  public TimerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView,
      @NonNull TextView colonRest,
      @NonNull TextView colonWork,
      @NonNull View dividerRest,
      @NonNull LinearLayout durationRest,
      @NonNull LinearLayout layoutDuration,
      @NonNull LinearLayout layoutName,
      @NonNull ConstraintLayout layoutRepetition,
      @NonNull TextView minuteRest,
      @NonNull TextView minuteWork,
      @NonNull TextView secondRest,
      @NonNull TextView secondWork,
      @NonNull TextView textViewRepetitionCurrent,
      @NonNull TextView textViewRepetitionOf,
      @NonNull TextView textViewRepetitionTotal,
      @NonNull TextView textViewRest,
      @NonNull TextView textViewWork) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.colonRest = colonRest;
    this.colonWork = colonWork;
    this.dividerRest = dividerRest;
    this.durationRest = durationRest;
    this.layoutDuration = layoutDuration;
    this.layoutName = layoutName;
    this.layoutRepetition = layoutRepetition;
    this.minuteRest = minuteRest;
    this.minuteWork = minuteWork;
    this.secondRest = secondRest;
    this.secondWork = secondWork;
    this.textViewRepetitionCurrent = textViewRepetitionCurrent;
    this.textViewRepetitionOf = textViewRepetitionOf;
    this.textViewRepetitionTotal = textViewRepetitionTotal;
    this.textViewRest = textViewRest;
    this.textViewWork = textViewWork;
  }

  /**
   * Returns the card with its own MaterialCardView type rather than View.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the row gets LayoutParams for parent's type without being added,
   * which suits a container that adds rows itself. true adds it here, and requires a non-null
   * parent.
   */
  @NonNull
  public static TimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 16 lookups. The ID left in id when the block breaks is the one reported as missing.
   */
  @NonNull
  public static TimerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups start with colonRest; cardView has no entry in this sequence.
      id = R.id.listItemTimerColonRest;
      TextView colonRest = ViewBindings.findChildViewById(rootView, id);
      if (colonRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerColonWork;
      TextView colonWork = ViewBindings.findChildViewById(rootView, id);
      if (colonWork == null) {
        break missingId;
      }

      id = R.id.listItemTimerDividerRest;
      // The target type is View, so no cast can fail for this lookup, only a missing ID.
      View dividerRest = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerDurationRest;
      LinearLayout durationRest = ViewBindings.findChildViewById(rootView, id);
      if (durationRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerLayoutDuration;
      LinearLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.listItemTimerLayoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.listItemTimerLayoutRepetition;
      ConstraintLayout layoutRepetition = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepetition == null) {
        break missingId;
      }

      id = R.id.listItemTimerMinuteRest;
      TextView minuteRest = ViewBindings.findChildViewById(rootView, id);
      if (minuteRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerMinuteWork;
      TextView minuteWork = ViewBindings.findChildViewById(rootView, id);
      if (minuteWork == null) {
        break missingId;
      }

      id = R.id.listItemTimerSecondRest;
      TextView secondRest = ViewBindings.findChildViewById(rootView, id);
      if (secondRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerSecondWork;
      TextView secondWork = ViewBindings.findChildViewById(rootView, id);
      if (secondWork == null) {
        break missingId;
      }

      id = R.id.listItemTimerTextViewRepetitionCurrent;
      TextView textViewRepetitionCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textViewRepetitionCurrent == null) {
        break missingId;
      }

      id = R.id.listItemTimerTextViewRepetitionOf;
      TextView textViewRepetitionOf = ViewBindings.findChildViewById(rootView, id);
      if (textViewRepetitionOf == null) {
        break missingId;
      }

      id = R.id.listItemTimerTextViewRepetitionTotal;
      TextView textViewRepetitionTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewRepetitionTotal == null) {
        break missingId;
      }

      id = R.id.listItemTimerTextViewRest;
      TextView textViewRest = ViewBindings.findChildViewById(rootView, id);
      if (textViewRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerTextViewWork;
      TextView textViewWork = ViewBindings.findChildViewById(rootView, id);
      if (textViewWork == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView, or this cast throws a ClassCastException. The
      // same object then fills both rootView and cardView.
      MaterialCardView cardView = (MaterialCardView) rootView;
      return new TimerItemBinding((MaterialCardView) rootView, cardView, colonRest, colonWork, dividerRest, durationRest, layoutDuration, layoutName, layoutRepetition, minuteRest, minuteWork, secondRest, secondWork, textViewRepetitionCurrent, textViewRepetitionOf, textViewRepetitionTotal, textViewRest, textViewWork);
    }
    // The numeric ID of the first missing view is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
