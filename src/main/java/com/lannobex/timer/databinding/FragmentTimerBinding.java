/*
 * Gives the timer screen typed access to every view of its inflated layout. inflate builds the
 * tree and hands it to bind, which finds each required child by id and then builds the binding.
 * bind stores the root cast to ConstraintLayout twice, once as rootView and once as timerFragment,
 * so both fields name one object. Apart from those final references no state is kept. A layout
 * missing any required child makes bind throw, so there is never a partly filled binding.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomCardView;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;
import com.lannobex.timer.utils.custom.CustomImageButton;
import com.lannobex.timer.utils.custom.CustomTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding of res/layout/fragment_timer.xml, written by hand in the form of the generated class.
 * The running preset (TimerFragment builds it by hand). The root layout is also the field timerFragment; it
 * animates its layout changes.
 */
public final class FragmentTimerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as timerFragment, so a change made through either
   * one affects the single root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a reference into the tree passed to bind, assigned once; a second
   * inflate gives a second binding with separate views.
   */
  @NonNull
  public final CustomImageButton timerButtonReset;

  @NonNull
  public final CustomButton timerButtonStartPause;

  @NonNull
  public final CustomImageButton timerButtonTimerMain;

  @NonNull
  public final CustomImageButton timerButtonVolume;

  /**
   * The five CustomCardView fields share one type. bind matches them only by id, so a layout that
   * swapped two of these ids would bind without error and show content in the wrong card.
   */
  @NonNull
  public final CustomCardView timerCardViewExerciseCurrent;

  @NonNull
  public final CustomCardView timerCardViewExerciseNext;

  @NonNull
  public final CustomCardView timerCardViewFinished;

  @NonNull
  public final CustomCardView timerCardViewNext;

  @NonNull
  public final CustomCardView timerCardViewRepetition;

  /**
   * timerCircularProgressBar and timerCircularProgressBarTotal are the same library type, so the
   * type check cannot tell them apart either; only their ids decide which field receives which
   * bar.
   */
  @NonNull
  public final CircularProgressBar timerCircularProgressBar;

  @NonNull
  public final RelativeLayout timerCircularProgressBarLayout;

  @NonNull
  public final CircularProgressBar timerCircularProgressBarTotal;

  /**
   * Not looked up by id: findChildViewById skips the root itself, so bind takes this view straight
   * from its argument.
   */
  @NonNull
  public final ConstraintLayout timerFragment;

  @NonNull
  public final CustomConstraintLayout timerLayoutMinuteSecond;

  @NonNull
  public final ConstraintLayout timerLayoutRepetition;

  @NonNull
  public final AppCompatSeekBar timerSeekBarVolume;

  /**
   * The minute, colon and second text views are three separate TextViews that share one type, and
   * bind fills each from its own id.
   */
  @NonNull
  public final TextView timerTextViewColon;

  @NonNull
  public final TextView timerTextViewExerciseCurrent;

  @NonNull
  public final TextView timerTextViewExerciseNext;

  @NonNull
  public final TextView timerTextViewFinished;

  @NonNull
  public final TextView timerTextViewMinute;

  @NonNull
  public final TextView timerTextViewNext;

  @NonNull
  public final TextView timerTextViewRepetition;

  @NonNull
  public final TextView timerTextViewRepetitionTotal;

  @NonNull
  public final TextView timerTextViewSecond;

  /**
   * Declared as CustomTextView, so the layout element with this id must be that class or a
   * subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView timerTextViewTimerLarge;

  public FragmentTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageButton timerButtonReset,
      @NonNull CustomButton timerButtonStartPause,
      @NonNull CustomImageButton timerButtonTimerMain,
      @NonNull CustomImageButton timerButtonVolume,
      @NonNull CustomCardView timerCardViewExerciseCurrent,
      @NonNull CustomCardView timerCardViewExerciseNext,
      @NonNull CustomCardView timerCardViewFinished,
      @NonNull CustomCardView timerCardViewNext,
      @NonNull CustomCardView timerCardViewRepetition,
      @NonNull CircularProgressBar timerCircularProgressBar,
      @NonNull RelativeLayout timerCircularProgressBarLayout,
      @NonNull CircularProgressBar timerCircularProgressBarTotal,
      @NonNull ConstraintLayout timerFragment,
      @NonNull CustomConstraintLayout timerLayoutMinuteSecond,
      @NonNull ConstraintLayout timerLayoutRepetition,
      @NonNull AppCompatSeekBar timerSeekBarVolume,
      @NonNull TextView timerTextViewColon,
      @NonNull TextView timerTextViewExerciseCurrent,
      @NonNull TextView timerTextViewExerciseNext,
      @NonNull TextView timerTextViewFinished,
      @NonNull TextView timerTextViewMinute,
      @NonNull TextView timerTextViewNext,
      @NonNull TextView timerTextViewRepetition,
      @NonNull TextView timerTextViewRepetitionTotal,
      @NonNull TextView timerTextViewSecond,
      @NonNull CustomTextView timerTextViewTimerLarge) {
    this.rootView = rootView;
    this.timerButtonReset = timerButtonReset;
    this.timerButtonStartPause = timerButtonStartPause;
    this.timerButtonTimerMain = timerButtonTimerMain;
    this.timerButtonVolume = timerButtonVolume;
    this.timerCardViewExerciseCurrent = timerCardViewExerciseCurrent;
    this.timerCardViewExerciseNext = timerCardViewExerciseNext;
    this.timerCardViewFinished = timerCardViewFinished;
    this.timerCardViewNext = timerCardViewNext;
    this.timerCardViewRepetition = timerCardViewRepetition;
    this.timerCircularProgressBar = timerCircularProgressBar;
    this.timerCircularProgressBarLayout = timerCircularProgressBarLayout;
    this.timerCircularProgressBarTotal = timerCircularProgressBarTotal;
    this.timerFragment = timerFragment;
    this.timerLayoutMinuteSecond = timerLayoutMinuteSecond;
    this.timerLayoutRepetition = timerLayoutRepetition;
    this.timerSeekBarVolume = timerSeekBarVolume;
    this.timerTextViewColon = timerTextViewColon;
    this.timerTextViewExerciseCurrent = timerTextViewExerciseCurrent;
    this.timerTextViewExerciseNext = timerTextViewExerciseNext;
    this.timerTextViewFinished = timerTextViewFinished;
    this.timerTextViewMinute = timerTextViewMinute;
    this.timerTextViewNext = timerTextViewNext;
    this.timerTextViewRepetition = timerTextViewRepetition;
    this.timerTextViewRepetitionTotal = timerTextViewRepetitionTotal;
    this.timerTextViewSecond = timerTextViewSecond;
    this.timerTextViewTimerLarge = timerTextViewTimerLarge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a parent and stays
   * unattached.
   */
  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // left to addView below. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order, and the first missing id ends the search. The casts of the
   * root come only after every child is found, so a missing child is reported before a wrong root
   * type.
   */
  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block whose breaks jump past the return to the error path; falling through to the
    // return means every view was found.
    missingId: {
      id = R.id.timerButtonReset;
      // findChildViewById returns null when no descendant has this id. Its generic result is cast
      // to the declared type on assignment, so a view with the right id but a different class
      // throws ClassCastException here.
      CustomImageButton timerButtonReset = ViewBindings.findChildViewById(rootView, id);
      if (timerButtonReset == null) {
        break missingId;
      }

      id = R.id.timerButtonStartPause;
      CustomButton timerButtonStartPause = ViewBindings.findChildViewById(rootView, id);
      if (timerButtonStartPause == null) {
        break missingId;
      }

      id = R.id.timerButtonTimerMain;
      CustomImageButton timerButtonTimerMain = ViewBindings.findChildViewById(rootView, id);
      if (timerButtonTimerMain == null) {
        break missingId;
      }

      id = R.id.timerButtonVolume;
      CustomImageButton timerButtonVolume = ViewBindings.findChildViewById(rootView, id);
      if (timerButtonVolume == null) {
        break missingId;
      }

      id = R.id.timerCardViewExerciseCurrent;
      CustomCardView timerCardViewExerciseCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timerCardViewExerciseCurrent == null) {
        break missingId;
      }

      id = R.id.timerCardViewExerciseNext;
      CustomCardView timerCardViewExerciseNext = ViewBindings.findChildViewById(rootView, id);
      if (timerCardViewExerciseNext == null) {
        break missingId;
      }

      id = R.id.timerCardViewFinished;
      CustomCardView timerCardViewFinished = ViewBindings.findChildViewById(rootView, id);
      if (timerCardViewFinished == null) {
        break missingId;
      }

      id = R.id.timerCardViewNext;
      CustomCardView timerCardViewNext = ViewBindings.findChildViewById(rootView, id);
      if (timerCardViewNext == null) {
        break missingId;
      }

      id = R.id.timerCardViewRepetition;
      CustomCardView timerCardViewRepetition = ViewBindings.findChildViewById(rootView, id);
      if (timerCardViewRepetition == null) {
        break missingId;
      }

      id = R.id.timerCircularProgressBar;
      CircularProgressBar timerCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timerCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.timerCircularProgressBarLayout;
      RelativeLayout timerCircularProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerCircularProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.timerCircularProgressBarTotal;
      CircularProgressBar timerCircularProgressBarTotal = ViewBindings.findChildViewById(rootView, id);
      if (timerCircularProgressBarTotal == null) {
        break missingId;
      }

      // Must be a CustomConstraintLayout in the layout, not a plain ConstraintLayout, because the
      // assignment casts to the custom class.
      id = R.id.timerLayoutMinuteSecond;
      CustomConstraintLayout timerLayoutMinuteSecond = ViewBindings.findChildViewById(rootView, id);
      if (timerLayoutMinuteSecond == null) {
        break missingId;
      }

      id = R.id.timerLayoutRepetition;
      ConstraintLayout timerLayoutRepetition = ViewBindings.findChildViewById(rootView, id);
      if (timerLayoutRepetition == null) {
        break missingId;
      }

      // Declared as AppCompatSeekBar, so the view created for this id must be that class or a
      // subclass for the cast to succeed.
      id = R.id.timerSeekBarVolume;
      AppCompatSeekBar timerSeekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (timerSeekBarVolume == null) {
        break missingId;
      }

      id = R.id.timerTextViewColon;
      TextView timerTextViewColon = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewColon == null) {
        break missingId;
      }

      id = R.id.timerTextViewExerciseCurrent;
      TextView timerTextViewExerciseCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewExerciseCurrent == null) {
        break missingId;
      }

      id = R.id.timerTextViewExerciseNext;
      TextView timerTextViewExerciseNext = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewExerciseNext == null) {
        break missingId;
      }

      id = R.id.timerTextViewFinished;
      TextView timerTextViewFinished = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewFinished == null) {
        break missingId;
      }

      id = R.id.timerTextViewMinute;
      TextView timerTextViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewMinute == null) {
        break missingId;
      }

      id = R.id.timerTextViewNext;
      TextView timerTextViewNext = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewNext == null) {
        break missingId;
      }

      id = R.id.timerTextViewRepetition;
      TextView timerTextViewRepetition = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewRepetition == null) {
        break missingId;
      }

      id = R.id.timerTextViewRepetitionTotal;
      TextView timerTextViewRepetitionTotal = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewRepetitionTotal == null) {
        break missingId;
      }

      id = R.id.timerTextViewSecond;
      TextView timerTextViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewSecond == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every child field is known to be non-null.
      id = R.id.timerTextViewTimerLarge;
      CustomTextView timerTextViewTimerLarge = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewTimerLarge == null) {
        break missingId;
      }

      // The root cannot be found by id with findChildViewById, so the argument itself is cast. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout timerFragment = (ConstraintLayout) rootView;
      // Passes the same root object twice, first as rootView and then as timerFragment.
      return new FragmentTimerBinding((ConstraintLayout) rootView, timerButtonReset, timerButtonStartPause, timerButtonTimerMain, timerButtonVolume, timerCardViewExerciseCurrent, timerCardViewExerciseNext, timerCardViewFinished, timerCardViewNext, timerCardViewRepetition, timerCircularProgressBar, timerCircularProgressBarLayout, timerCircularProgressBarTotal, timerFragment, timerLayoutMinuteSecond, timerLayoutRepetition, timerSeekBarVolume, timerTextViewColon, timerTextViewExerciseCurrent, timerTextViewExerciseNext, timerTextViewFinished, timerTextViewMinute, timerTextViewNext, timerTextViewRepetition, timerTextViewRepetitionTotal, timerTextViewSecond, timerTextViewTimerLarge);
    }
    // getResourceName turns the failing int id into a name such as package:id/timerTextViewSecond,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that callers never see a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
