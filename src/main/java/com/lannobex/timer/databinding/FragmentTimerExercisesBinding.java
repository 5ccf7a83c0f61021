/*
 * Binds the exercise-list layout's views to typed final fields. inflate creates the tree and
 * passes it to bind, which looks up each required child, casts the root to ConstraintLayout and
 * builds the binding. getRoot returns that root. A missing child makes bind throw, so no
 * half-built binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;

/**
 * View binding of res/layout/fragment_timer_exercises.xml, written by hand in the form of the generated class.
 * The running preset's exercise list and time left (TimerExercisesFragment builds it by hand). The root animates its layout changes.
 */
public final class FragmentTimerExercisesBinding implements ViewBinding {
  /**
   * Public and named root, unlike the private rootView field of the other bindings; callers can
   * read it directly or through getRoot, and both give the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The minute and second layouts share the CustomConstraintLayout type and are told apart only by
   * their ids.
   */
  @NonNull
  public final CustomConstraintLayout timerLayoutMinute;

  @NonNull
  public final CustomConstraintLayout timerLayoutSecond;

  @NonNull
  public final LinearLayout timerLayoutTimer;

  @NonNull
  public final RecyclerView timerRecyclerView;

  @NonNull
  public final TextView timerTextViewColon;

  @NonNull
  public final TextView timerTextViewMinute;

  @NonNull
  public final TextView timerTextViewMinuteHint;

  @NonNull
  public final TextView timerTextViewSecond;

  @NonNull
  public final TextView timerTextViewSecondHint;

  public FragmentTimerExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomConstraintLayout timerLayoutMinute,
      @NonNull CustomConstraintLayout timerLayoutSecond,
      @NonNull LinearLayout timerLayoutTimer,
      @NonNull RecyclerView timerRecyclerView,
      @NonNull TextView timerTextViewColon,
      @NonNull TextView timerTextViewMinute,
      @NonNull TextView timerTextViewMinuteHint,
      @NonNull TextView timerTextViewSecond,
      @NonNull TextView timerTextViewSecondHint) {
    this.root = rootView;
    this.timerLayoutMinute = timerLayoutMinute;
    this.timerLayoutSecond = timerLayoutSecond;
    this.timerLayoutTimer = timerLayoutTimer;
    this.timerRecyclerView = timerRecyclerView;
    this.timerTextViewColon = timerTextViewColon;
    this.timerTextViewMinute = timerTextViewMinute;
    this.timerTextViewMinuteHint = timerTextViewMinuteHint;
    this.timerTextViewSecond = timerTextViewSecond;
    this.timerTextViewSecondHint = timerTextViewSecondHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTimerExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_timer_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that no descendant has and reports that one; the root is cast only after
   * every lookup succeeds.
   */
  @NonNull
  public static FragmentTimerExercisesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timerLayoutMinute;
      // findChildViewById returns null when no descendant has this id, which triggers the break. A
      // view with the id but another class fails the cast on assignment with ClassCastException.
      CustomConstraintLayout timerLayoutMinute = ViewBindings.findChildViewById(rootView, id);
      if (timerLayoutMinute == null) {
        break missingId;
      }

      id = R.id.timerLayoutSecond;
      CustomConstraintLayout timerLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (timerLayoutSecond == null) {
        break missingId;
      }

      id = R.id.timerLayoutTimer;
      LinearLayout timerLayoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (timerLayoutTimer == null) {
        break missingId;
      }

      id = R.id.timerRecyclerView;
      // The RecyclerView is bound only as a view here; nothing in this class sets its adapter or
      // layout manager.
      RecyclerView timerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timerRecyclerView == null) {
        break missingId;
      }

      id = R.id.timerTextViewColon;
      TextView timerTextViewColon = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewColon == null) {
        break missingId;
      }

      id = R.id.timerTextViewMinute;
      TextView timerTextViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewMinute == null) {
        break missingId;
      }

      id = R.id.timerTextViewMinuteHint;
      TextView timerTextViewMinuteHint = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewMinuteHint == null) {
        break missingId;
      }

      id = R.id.timerTextViewSecond;
      TextView timerTextViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewSecond == null) {
        break missingId;
      }

      id = R.id.timerTextViewSecondHint;
      TextView timerTextViewSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewSecondHint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentTimerExercisesBinding((ConstraintLayout) rootView, timerLayoutMinute, timerLayoutSecond, timerLayoutTimer, timerRecyclerView, timerTextViewColon, timerTextViewMinute, timerTextViewMinuteHint, timerTextViewSecond, timerTextViewSecondHint);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
