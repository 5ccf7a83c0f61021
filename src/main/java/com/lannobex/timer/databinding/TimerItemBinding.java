package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/list_item_timer.xml, written by hand in the form of the generated class.
 * A row of the running preset's exercise list (TimerListAdapter builds it by hand). The root card is also
 * the field cardView.
 */
public final class TimerItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView textViewWork;

  @NonNull
  public final LinearLayout layoutDuration;

  @NonNull
  public final TextView minuteWork;

  @NonNull
  public final TextView colonWork;

  @NonNull
  public final TextView secondWork;

  @NonNull
  public final View dividerRest;

  @NonNull
  public final TextView textViewRest;

  @NonNull
  public final LinearLayout durationRest;

  @NonNull
  public final TextView minuteRest;

  @NonNull
  public final TextView colonRest;

  @NonNull
  public final TextView secondRest;

  @NonNull
  public final ConstraintLayout layoutRepetition;

  @NonNull
  public final TextView textViewRepetitionCurrent;

  @NonNull
  public final TextView textViewRepetitionOf;

  @NonNull
  public final TextView textViewRepetitionTotal;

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
    this.layoutName = layoutName;
    this.textViewWork = textViewWork;
    this.layoutDuration = layoutDuration;
    this.minuteWork = minuteWork;
    this.colonWork = colonWork;
    this.secondWork = secondWork;
    this.dividerRest = dividerRest;
    this.textViewRest = textViewRest;
    this.durationRest = durationRest;
    this.minuteRest = minuteRest;
    this.colonRest = colonRest;
    this.secondRest = secondRest;
    this.layoutRepetition = layoutRepetition;
    this.textViewRepetitionCurrent = textViewRepetitionCurrent;
    this.textViewRepetitionOf = textViewRepetitionOf;
    this.textViewRepetitionTotal = textViewRepetitionTotal;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listItemTimerLayoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.listItemTimerTextViewWork;
      TextView textViewWork = rootView.findViewById(id);
      if (textViewWork == null) {
        break missingId;
      }

      id = R.id.listItemTimerLayoutDuration;
      LinearLayout layoutDuration = rootView.findViewById(id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.listItemTimerMinuteWork;
      TextView minuteWork = rootView.findViewById(id);
      if (minuteWork == null) {
        break missingId;
      }

      id = R.id.listItemTimerColonWork;
      TextView colonWork = rootView.findViewById(id);
      if (colonWork == null) {
        break missingId;
      }

      id = R.id.listItemTimerSecondWork;
      TextView secondWork = rootView.findViewById(id);
      if (secondWork == null) {
        break missingId;
      }

      id = R.id.listItemTimerDividerRest;
      View dividerRest = rootView.findViewById(id);
      if (dividerRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerTextViewRest;
      TextView textViewRest = rootView.findViewById(id);
      if (textViewRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerDurationRest;
      LinearLayout durationRest = rootView.findViewById(id);
      if (durationRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerMinuteRest;
      TextView minuteRest = rootView.findViewById(id);
      if (minuteRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerColonRest;
      TextView colonRest = rootView.findViewById(id);
      if (colonRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerSecondRest;
      TextView secondRest = rootView.findViewById(id);
      if (secondRest == null) {
        break missingId;
      }

      id = R.id.listItemTimerLayoutRepetition;
      ConstraintLayout layoutRepetition = rootView.findViewById(id);
      if (layoutRepetition == null) {
        break missingId;
      }

      id = R.id.listItemTimerTextViewRepetitionCurrent;
      TextView textViewRepetitionCurrent = rootView.findViewById(id);
      if (textViewRepetitionCurrent == null) {
        break missingId;
      }

      id = R.id.listItemTimerTextViewRepetitionOf;
      TextView textViewRepetitionOf = rootView.findViewById(id);
      if (textViewRepetitionOf == null) {
        break missingId;
      }

      id = R.id.listItemTimerTextViewRepetitionTotal;
      TextView textViewRepetitionTotal = rootView.findViewById(id);
      if (textViewRepetitionTotal == null) {
        break missingId;
      }

      MaterialCardView cardView = (MaterialCardView) rootView;
      return new TimerItemBinding((MaterialCardView) rootView, cardView, colonRest, colonWork, dividerRest, durationRest, layoutDuration, layoutName, layoutRepetition, minuteRest, minuteWork, secondRest, secondWork, textViewRepetitionCurrent, textViewRepetitionOf, textViewRepetitionTotal, textViewRest, textViewWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
