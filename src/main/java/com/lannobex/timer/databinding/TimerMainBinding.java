/*
 * Holds the main timer fragment's views as final public fields, all supplied at once to the
 * constructor. The class has no inflate or bind method, so the caller must inflate the layout and
 * find each view before constructing it. Nothing here checks that the arguments are non-null or
 * come from one tree. rootView is public and is also returned by getRoot.
 */
package com.lannobex.timer.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomCardView;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;

/**
 * View binding of res/layout/fragment_timer_main.xml, written by hand in the form of the generated class.
 * FragmentTimerMain builds it by hand in onCreateView (the views it keeps are the fields).
 */
public final class TimerMainBinding implements ViewBinding {
  /**
   * Public here, unlike in the other bindings in this package. Reading the field and calling
   * getRoot give the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton timerMainButtonStart;

  @NonNull
  public final FrameLayout timerMainButtonStartLayout;

  @NonNull
  public final CustomCardView timerMainCardViewRest;

  @NonNull
  public final CustomCardView timerMainCardViewSet;

  @NonNull
  public final CustomCardView timerMainCardViewWork;

  @NonNull
  public final TextView timerMainColonDayHour;

  @NonNull
  public final TextView timerMainColonHourMinute;

  @NonNull
  public final TextView timerMainDay;

  @NonNull
  public final TextView timerMainDayHint;

  @NonNull
  public final TextView timerMainHour;

  @NonNull
  public final TextView timerMainHourHint;

  @NonNull
  public final CustomConstraintLayout timerMainLayoutTime;

  @NonNull
  public final TextView timerMainMinute;

  @NonNull
  public final TextView timerMainMinuteRest;

  @NonNull
  public final TextView timerMainMinuteWork;

  @NonNull
  public final Toolbar timerMainNavigationRemoveAd;

  @NonNull
  public final Toolbar timerMainNavigationToolbar;

  @NonNull
  public final TextView timerMainRest;

  @NonNull
  public final TextView timerMainSecond;

  @NonNull
  public final TextView timerMainSecondRest;

  @NonNull
  public final TextView timerMainSecondWork;

  @NonNull
  public final TextView timerMainSetInput;

  @NonNull
  public final CoordinatorLayout timerMainSnackbarLayout;

  @NonNull
  public final TextView timerMainTimeInTotal;

  @NonNull
  public final TextView timerMainWork;

  /**
   * Takes 26 arguments, 18 of them TextViews. Swapping two of same type compiles but binds fields
   * to the wrong views, so the order must follow the field list.
   */
  public TimerMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton timerMainButtonStart,
      @NonNull FrameLayout timerMainButtonStartLayout,
      @NonNull CustomCardView timerMainCardViewRest,
      @NonNull CustomCardView timerMainCardViewSet,
      @NonNull CustomCardView timerMainCardViewWork,
      @NonNull TextView timerMainColonDayHour,
      @NonNull TextView timerMainColonHourMinute,
      @NonNull TextView timerMainDay,
      @NonNull TextView timerMainDayHint,
      @NonNull TextView timerMainHour,
      @NonNull TextView timerMainHourHint,
      @NonNull CustomConstraintLayout timerMainLayoutTime,
      @NonNull TextView timerMainMinute,
      @NonNull TextView timerMainMinuteRest,
      @NonNull TextView timerMainMinuteWork,
      @NonNull Toolbar timerMainNavigationRemoveAd,
      @NonNull Toolbar timerMainNavigationToolbar,
      @NonNull TextView timerMainRest,
      @NonNull TextView timerMainSecond,
      @NonNull TextView timerMainSecondRest,
      @NonNull TextView timerMainSecondWork,
      @NonNull TextView timerMainSetInput,
      @NonNull CoordinatorLayout timerMainSnackbarLayout,
      @NonNull TextView timerMainTimeInTotal,
      @NonNull TextView timerMainWork) {
    this.rootView = rootView;
    this.timerMainButtonStart = timerMainButtonStart;
    this.timerMainButtonStartLayout = timerMainButtonStartLayout;
    this.timerMainCardViewRest = timerMainCardViewRest;
    this.timerMainCardViewSet = timerMainCardViewSet;
    this.timerMainCardViewWork = timerMainCardViewWork;
    this.timerMainColonDayHour = timerMainColonDayHour;
    this.timerMainColonHourMinute = timerMainColonHourMinute;
    this.timerMainDay = timerMainDay;
    this.timerMainDayHint = timerMainDayHint;
    this.timerMainHour = timerMainHour;
    this.timerMainHourHint = timerMainHourHint;
    this.timerMainLayoutTime = timerMainLayoutTime;
    this.timerMainMinute = timerMainMinute;
    this.timerMainMinuteRest = timerMainMinuteRest;
    this.timerMainMinuteWork = timerMainMinuteWork;
    this.timerMainNavigationRemoveAd = timerMainNavigationRemoveAd;
    this.timerMainNavigationToolbar = timerMainNavigationToolbar;
    this.timerMainRest = timerMainRest;
    this.timerMainSecond = timerMainSecond;
    this.timerMainSecondRest = timerMainSecondRest;
    this.timerMainSecondWork = timerMainSecondWork;
    this.timerMainSetInput = timerMainSetInput;
    this.timerMainSnackbarLayout = timerMainSnackbarLayout;
    this.timerMainTimeInTotal = timerMainTimeInTotal;
    this.timerMainWork = timerMainWork;
  }

  /**
   * Returns the same ConstraintLayout as the public rootView field, typed as a ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
