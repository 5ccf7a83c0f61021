/*
 * Holds typed references to the views of one inflated timer screen, so callers read them as fields
 * instead of looking each one up by ID. Both inflate overloads end in bind, and bind can also be
 * called on a view tree the caller already has. bind resolves every child ID under the root before
 * it calls the constructor, so an instance built that way holds no null view. After construction
 * the references are final and never change. getRoot hands back the top-level layout, which the
 * caller places on screen.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.lannobex.timer.utils.custom.CustomConstraintLayout;
import com.lannobex.timer.utils.custom.CustomImageButton;
import com.lannobex.timer.utils.custom.CustomTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding of res/layout/activity_timer.xml, written by hand in the form of the generated class.
 * TimerBasicActivity builds it by hand from R.layout.activity_timer.
 */
public final class TimerBasicBinding implements ViewBinding {
  /**
   * The top-level layout of the inflated tree. Unlike the child views, it is private and is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the child view that bind finds under the R.id of the same name. The
   * declared type must match the view class the layout uses under that ID, or bind fails with a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CustomImageButton timerButtonReset;

  @NonNull
  public final CustomImageButton timerButtonSetBackward;

  @NonNull
  public final CustomImageButton timerButtonSetForward;

  @NonNull
  public final CustomButton timerButtonStartPause;

  @NonNull
  public final CustomImageButton timerButtonTimerMain;

  @NonNull
  public final CustomImageButton timerButtonVolume;

  @NonNull
  public final CircularProgressBar timerCircularProgressBar;

  @NonNull
  public final RelativeLayout timerCircularProgressBarLayout;

  @NonNull
  public final CircularProgressBar timerCircularProgressBarTotal;

  @NonNull
  public final CustomConstraintLayout timerLayoutMinuteSecond;

  @NonNull
  public final LinearLayout timerLayoutSetSequence;

  @NonNull
  public final AppCompatSeekBar timerSeekBarVolume;

  @NonNull
  public final CustomTextView timerSkipRest;

  @NonNull
  public final TextView timerTextViewColon;

  @NonNull
  public final TextView timerTextViewCountdown;

  @NonNull
  public final TextView timerTextViewMinute;

  @NonNull
  public final TextView timerTextViewPurpose;

  @NonNull
  public final TextView timerTextViewSecond;

  @NonNull
  public final CustomTextView timerTextViewSet;

  @NonNull
  public final TextView timerTextViewSetHint;

  @NonNull
  public final TextView timerTextViewSetSequenceMaximum;

  @NonNull
  public final CustomTextView timerTextViewTimerLarge;

  public TimerBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageButton timerButtonReset,
      @NonNull CustomImageButton timerButtonSetBackward,
      @NonNull CustomImageButton timerButtonSetForward,
      @NonNull CustomButton timerButtonStartPause,
      @NonNull CustomImageButton timerButtonTimerMain,
      @NonNull CustomImageButton timerButtonVolume,
      @NonNull CircularProgressBar timerCircularProgressBar,
      @NonNull RelativeLayout timerCircularProgressBarLayout,
      @NonNull CircularProgressBar timerCircularProgressBarTotal,
      @NonNull CustomConstraintLayout timerLayoutMinuteSecond,
      @NonNull LinearLayout timerLayoutSetSequence,
      @NonNull AppCompatSeekBar timerSeekBarVolume,
      @NonNull CustomTextView timerSkipRest,
      @NonNull TextView timerTextViewColon,
      @NonNull TextView timerTextViewCountdown,
      @NonNull TextView timerTextViewMinute,
      @NonNull TextView timerTextViewPurpose,
      @NonNull TextView timerTextViewSecond,
      @NonNull CustomTextView timerTextViewSet,
      @NonNull TextView timerTextViewSetHint,
      @NonNull TextView timerTextViewSetSequenceMaximum,
      @NonNull CustomTextView timerTextViewTimerLarge) {
    this.rootView = rootView;
    this.timerButtonReset = timerButtonReset;
    this.timerButtonSetBackward = timerButtonSetBackward;
    this.timerButtonSetForward = timerButtonSetForward;
    this.timerButtonStartPause = timerButtonStartPause;
    this.timerButtonTimerMain = timerButtonTimerMain;
    this.timerButtonVolume = timerButtonVolume;
    this.timerCircularProgressBar = timerCircularProgressBar;
    this.timerCircularProgressBarLayout = timerCircularProgressBarLayout;
    this.timerCircularProgressBarTotal = timerCircularProgressBarTotal;
    this.timerLayoutMinuteSecond = timerLayoutMinuteSecond;
    this.timerLayoutSetSequence = timerLayoutSetSequence;
    this.timerSeekBarVolume = timerSeekBarVolume;
    this.timerSkipRest = timerSkipRest;
    this.timerTextViewColon = timerTextViewColon;
    this.timerTextViewCountdown = timerTextViewCountdown;
    this.timerTextViewMinute = timerTextViewMinute;
    this.timerTextViewPurpose = timerTextViewPurpose;
    this.timerTextViewSecond = timerTextViewSecond;
    this.timerTextViewSet = timerTextViewSet;
    this.timerTextViewSetHint = timerTextViewSetHint;
    this.timerTextViewSetSequenceMaximum = timerTextViewSetSequenceMaximum;
    this.timerTextViewTimerLarge = timerTextViewTimerLarge;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is inflated detached and gets no LayoutParams from
   * a container.
   */
  @NonNull
  public static TimerBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the tree; attaching is done by hand when attachToParent is
   * true. parent may be null only when attachToParent is false, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static TimerBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root's LayoutParams
    // for that parent's type without adding it.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    // Adding by hand keeps root pointing at the layout's own top view. With attachToRoot true, the
    // inflater would return the parent instead, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the 22 child IDs in a fixed order and stops at the first one that is missing. Every path
   * out of the method either returns a fully built binding or throws.
   */
  @NonNull
  public static TimerBasicBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the last ID tried is still in scope after a
    // break, for the error message.
    int id;
    // Any failed lookup breaks to the code after this block. A run where every lookup succeeds
    // returns from inside and never reaches it.
    missingId: {
      id = R.id.timerButtonReset;
      // findChildViewById returns null when no view with the ID exists under rootView. Its generic
      // return type means the cast to CustomImageButton happens at this assignment.
      CustomImageButton timerButtonReset = ViewBindings.findChildViewById(rootView, id);
      if (timerButtonReset == null) {
        break missingId;
      }

      id = R.id.timerButtonSetBackward;
      CustomImageButton timerButtonSetBackward = ViewBindings.findChildViewById(rootView, id);
      if (timerButtonSetBackward == null) {
        break missingId;
      }

      id = R.id.timerButtonSetForward;
      CustomImageButton timerButtonSetForward = ViewBindings.findChildViewById(rootView, id);
      if (timerButtonSetForward == null) {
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

      id = R.id.timerLayoutMinuteSecond;
      CustomConstraintLayout timerLayoutMinuteSecond = ViewBindings.findChildViewById(rootView, id);
      if (timerLayoutMinuteSecond == null) {
        break missingId;
      }

      id = R.id.timerLayoutSetSequence;
      LinearLayout timerLayoutSetSequence = ViewBindings.findChildViewById(rootView, id);
      if (timerLayoutSetSequence == null) {
        break missingId;
      }

      id = R.id.timerSeekBarVolume;
      AppCompatSeekBar timerSeekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (timerSeekBarVolume == null) {
        break missingId;
      }

      id = R.id.timerSkipRest;
      CustomTextView timerSkipRest = ViewBindings.findChildViewById(rootView, id);
      if (timerSkipRest == null) {
        break missingId;
      }

      id = R.id.timerTextViewColon;
      TextView timerTextViewColon = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewColon == null) {
        break missingId;
      }

      id = R.id.timerTextViewCountdown;
      TextView timerTextViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewCountdown == null) {
        break missingId;
      }

      id = R.id.timerTextViewMinute;
      TextView timerTextViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewMinute == null) {
        break missingId;
      }

      id = R.id.timerTextViewPurpose;
      TextView timerTextViewPurpose = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewPurpose == null) {
        break missingId;
      }

      id = R.id.timerTextViewSecond;
      TextView timerTextViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewSecond == null) {
        break missingId;
      }

      id = R.id.timerTextViewSet;
      CustomTextView timerTextViewSet = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewSet == null) {
        break missingId;
      }

      id = R.id.timerTextViewSetHint;
      TextView timerTextViewSetHint = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewSetHint == null) {
        break missingId;
      }

      id = R.id.timerTextViewSetSequenceMaximum;
      TextView timerTextViewSetSequenceMaximum = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewSetSequenceMaximum == null) {
        break missingId;
      }

      id = R.id.timerTextViewTimerLarge;
      CustomTextView timerTextViewTimerLarge = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewTimerLarge == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException, even though every lookup succeeded.
      return new TimerBasicBinding((ConstraintLayout) rootView, timerButtonReset, timerButtonSetBackward, timerButtonSetForward, timerButtonStartPause, timerButtonTimerMain, timerButtonVolume, timerCircularProgressBar, timerCircularProgressBarLayout, timerCircularProgressBarTotal, timerLayoutMinuteSecond, timerLayoutSetSequence, timerSeekBarVolume, timerSkipRest, timerTextViewColon, timerTextViewCountdown, timerTextViewMinute, timerTextViewPurpose, timerTextViewSecond, timerTextViewSet, timerTextViewSetHint, timerTextViewSetSequenceMaximum, timerTextViewTimerLarge);
    }
    // Turns the numeric ID into its full resource name. For example, if timerSkipRest is absent,
    // the first 12 lookups pass, id holds R.id.timerSkipRest, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is what callers of bind and of both inflate overloads receive when
    // the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
