/*
 * Acts as a Kotlin single-argument callback whose behaviour is chosen by the integer kind given at
 * construction, so one class serves as several observers that push timer values into a
 * TimerBasicActivity's views and fields. invoke dispatches on kind: kinds 0–3 and 7 take a Boolean
 * and go through applyStateFlag, kinds 4 and 6 take a Pair and go through updateTimeLabels, kind 5
 * takes an item index, and any other kind takes a TimerState. The helpers switch on the same kind
 * again, so kind 4 reaches the skip/count branch while kind 6 reaches the minute/second branch.
 * Mutable state lives on the activity: its flags, its lazily filled itemList and its binding. The
 * TimerState branch reads the flags the other kinds write, so their latest values decide what it
 * shows.
 */
package app.timer.background;

import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.lannobex.timer.R;
import com.lannobex.timer.app.timer.TimerBasicActivity;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.app.timer.TimerState;
import com.lannobex.timer.utils.data.TimerItem;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import com.lannobex.timer.databinding.TimerBasicBinding;
import app.ui.DisplayUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Extends Kotlin's Lambda with arity 1 so instances can be passed where a Kotlin (T) -> Unit is
 * expected; each instance handles exactly one kind of value.
 */
public final class TimerBasicObserver
extends Lambda
implements Function1 {
    /**
     * Selects the branch in invoke, applyStateFlag and updateTimeLabels; it must match the type of
     * value the observer receives, since each branch casts its argument without checking.
     */
    public final int kind;
    /**
     * Target whose binding views and public fields every branch writes; the observer keeps no
     * state of its own.
     */
    public final TimerBasicActivity activity;

    public TimerBasicObserver(TimerBasicActivity timerBasicActivity, int kind) {
        // Passes arity 1 to Lambda, matching the single argument invoke takes.
        super(1);
        this.kind = kind;
        this.activity = timerBasicActivity;
    }

    /**
     * Shared by kinds 4 and 6, which carry different Pair shapes: kind 4 sends (Boolean, Integer)
     * and any other kind reaching here is treated as (minutes, seconds) strings.
     */
    public final void updateTimeLabels(Pair pair) {
        int kind = this.kind;
        TimerBasicActivity timerBasicActivity = this.activity;
        switch (kind) {
            case 4: {
                Boolean skipAllowed = (Boolean) pair.getFirst();
                Integer count = (Integer) pair.getSecond();
                // Both halves must be present; a partial pair leaves isSkipAllowed and the maximum
                // label unchanged.
                if (skipAllowed != null && count != null) {
                    timerBasicActivity.isSkipAllowed = skipAllowed;
                    // The maximum label is only rewritten when skipping is not allowed; when it is
                    // allowed, the previous text stays.
                    if (!skipAllowed) {
                        timerBasicActivity.binding.timerTextViewSetSequenceMaximum.setText(count.toString());
                    }
                }
                return;
            }
            default: {
                Log.d("TimerBasicActivity", "time " + pair);
                String minutes = (String) pair.getFirst();
                // Missing halves fall back to "00", so a pair of (null, "07") shows 00:07.
                String seconds = "00";
                if (minutes == null) {
                    minutes = "00";
                }
                String second = (String) pair.getSecond();
                if (second != null) {
                    seconds = second;
                }
                timerBasicActivity.binding.timerTextViewMinute.setText(minutes);
                timerBasicActivity.binding.timerTextViewSecond.setText(seconds);
                // The large single label shows only the seconds, duplicating timerTextViewSecond;
                // kind 0 decides which of the two displays is visible.
                timerBasicActivity.binding.timerTextViewTimerLarge.setText(seconds);
                return;
            }
        }
    }

    /**
     * Each Boolean kind writes a different activity flag or view; invoke routes kinds 0–3 and 7
     * here, and kind 7 falls into the default branch.
     */
    public final void applyStateFlag(Boolean value) {
        int kind = this.kind;
        TimerBasicActivity timerBasicActivity = this.activity;
        switch (kind) {
            case 0: {
                // Visibility 8 is View.GONE and 0 is View.VISIBLE: true hides the minute:second
                // row and shows only the large label, false does the reverse.
                if (value) {
                    timerBasicActivity.binding.timerLayoutMinuteSecond.setVisibility(8);
                    timerBasicActivity.binding.timerTextViewTimerLarge.setVisibility(0);
                } else {
                    timerBasicActivity.binding.timerLayoutMinuteSecond.setVisibility(0);
                    timerBasicActivity.binding.timerTextViewTimerLarge.setVisibility(8);
                }
                return;
            }
            case 1: {
                // Kinds 1–3 only store the flag; the TimerState branch of invoke reads isResumable
                // and isPaused later, so these must arrive before the state for the display to be
                // right.
                timerBasicActivity.isStarted = value;
                return;
            }
            case 2: {
                timerBasicActivity.isResumable = value;
                return;
            }
            case 3: {
                timerBasicActivity.isPaused = value;
                return;
            }
            default: {
                Log.d("TimerBasicActivity", "progress " + value);
                // isDialogShown gates every update of the total progress ring in the TimerState
                // branch.
                timerBasicActivity.isDialogShown = value;
                if (value) {
                    timerBasicActivity.binding.timerCircularProgressBarTotal.setVisibility(0);
                    // When shown, the total ring gets a maximum of 1000 so it shares the 0–1000
                    // scale the state branch animates towards.
                    timerBasicActivity.binding.timerCircularProgressBarTotal.setProgressMax(1000.0f);
                    return;
                }
                int size;
                int maxSize;
                // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, where the ring is
                // sized from screen height; otherwise from width.
                if (timerBasicActivity.getResources().getConfiguration().orientation == 2) {
                    size = (int) (DisplayUtils.screenRect().height() * 0.95);
                    maxSize = DisplayUtils.toPx(340);
                    if (size > maxSize) {
                        size = maxSize;
                    }
                } else {
                    // Example: a screen 1000 px wide gives 950; if DisplayUtils.toPx(360) returns
                    // 900, the cap makes the ring 900 px square.
                    size = (int) (DisplayUtils.screenRect().width() * 0.95);
                    maxSize = DisplayUtils.toPx(360);
                    if (size > maxSize) {
                        size = maxSize;
                    }
                }
                // Width and height get the same size, so the ring container stays square;
                // setLayoutParams is needed for the change to take effect.
                ViewGroup.LayoutParams layoutParams = timerBasicActivity.binding.timerCircularProgressBarLayout.getLayoutParams();
                layoutParams.height = size;
                layoutParams.width = size;
                timerBasicActivity.binding.timerCircularProgressBarLayout.setLayoutParams(layoutParams);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimension, which returns
                // pixels; the smaller ring size comes with the smaller progress text dimensions.
                float f = timerBasicActivity.getResources().getDimension(R.dimen.textViewTimerLargeProgress);
                timerBasicActivity.binding.timerTextViewTimerLarge.setTextSize(0, f);
                f = timerBasicActivity.getResources().getDimension(R.dimen.textViewTimerProgress);
                timerBasicActivity.binding.timerTextViewMinute.setTextSize(0, f);
                f = timerBasicActivity.getResources().getDimension(R.dimen.textViewTimerProgress);
                timerBasicActivity.binding.timerTextViewSecond.setTextSize(0, f);
                f = timerBasicActivity.getResources().getDimension(R.dimen.textViewTimerColonProgress);
                timerBasicActivity.binding.timerTextViewColon.setTextSize(0, f);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch returns Unit.INSTANCE, the value a Kotlin (T) -> Unit callback must
        // produce.
        Unit unit = Unit.INSTANCE;
        TimerBasicActivity timerBasicActivity = this.activity;
        switch (this.kind) {
            case 0: {
                this.applyStateFlag((Boolean) object);
                return unit;
            }
            case 1: {
                this.applyStateFlag((Boolean) object);
                return unit;
            }
            case 2: {
                this.applyStateFlag((Boolean) object);
                return unit;
            }
            case 3: {
                this.applyStateFlag((Boolean) object);
                return unit;
            }
            // Kind 4 carries the (skip allowed, count) pair; kind 6 below carries (minutes,
            // seconds).
            case 4: {
                this.updateTimeLabels((Pair) object);
                return unit;
            }
            case 5: {
                // Kind 5 receives the index of the current item and shows its repetition count and
                // name.
                Integer index = (Integer) object;
                Log.d("TimerBasicActivity", "index " + index);
                if (index == null) return unit;
                boolean hasItems;
                // itemList is copied from the bound service the first time it is needed; if
                // neither the activity nor the service has a list yet, nothing is shown.
                if (timerBasicActivity.itemList == null) {
                    TimerService service = timerBasicActivity.timerService;
                    if (service != null) {
                        ArrayList list = service.itemList;
                        if (list != null) {
                            timerBasicActivity.itemList = list;
                        }
                    }
                    hasItems = timerBasicActivity.itemList != null;
                } else {
                    hasItems = true;
                }
                if (!hasItems) return unit;
                // Assumes index lies within itemList; get throws otherwise.
                int repetitionCurrent = ((TimerItem) timerBasicActivity.itemList.get(index)).getRepetitionCurrent();
                timerBasicActivity.binding.timerTextViewSet.setText(String.valueOf(repetitionCurrent));
                TimerBasicBinding binding;
                int hintId;
                // Picks the hint from the text just set: a count of 1 gives the singular hint,
                // counts such as 0 or 3 give the plural one.
                if (Intrinsics.areEqual(timerBasicActivity.binding.timerTextViewSet.getText(), "1")) {
                    binding = timerBasicActivity.binding;
                    hintId = R.string.hintSetsSingular;
                } else {
                    binding = timerBasicActivity.binding;
                    hintId = R.string.hintSetsPlural;
                }
                binding.timerTextViewSetHint.setText(timerBasicActivity.getString(hintId));
                timerBasicActivity.binding.timerTextViewPurpose.setText(((TimerItem) timerBasicActivity.itemList.get(index)).getName());
                return unit;
            }
            case 6: {
                this.updateTimeLabels((Pair) object);
                return unit;
            }
            // Kind 7 lands in applyStateFlag's default branch, which shows or resizes the total
            // progress ring.
            case 7: {
                this.applyStateFlag((Boolean) object);
                return unit;
            }
            default: {
                TimerState state = (TimerState) object;
                boolean running = state instanceof RunningState;
                // Only running, finished and paused states are handled; any other state returns
                // without being stored in timerState.
                if (!running && !(state instanceof FinishedState) && !(state instanceof PausedState)) {
                    return unit;
                }
                timerBasicActivity.timerState = state;
                boolean hasItems;
                // Same lazy copy of the service's item list as kind 5; without a list or a bound
                // service the stored state is not rendered.
                if (timerBasicActivity.itemList == null) {
                    TimerService service = timerBasicActivity.timerService;
                    if (service != null) {
                        ArrayList list = service.itemList;
                        if (list != null) {
                            timerBasicActivity.itemList = list;
                        }
                    }
                    hasItems = timerBasicActivity.itemList != null;
                } else {
                    hasItems = true;
                }
                if (!hasItems) return unit;
                TimerService service = timerBasicActivity.timerService;
                if (service == null) return unit;
                // Running: the current item's work flag picks the colour theme, the set and reset
                // navigation buttons become invisible (4) and the button reads Pause.
                if (running) {
                    TimerBasicActivity.applyColorTheme(timerBasicActivity, service.getCurrentItem().getWork());
                    // Controls stay visible only for a resumable timer on its first item; the same
                    // condition shows the skip-rest hint.
                    boolean controlsVisible = timerBasicActivity.isResumable && timerBasicActivity.timerService.currentIndex == 0;
                    timerBasicActivity.setControlsVisible(controlsVisible, false);
                    timerBasicActivity.binding.timerTextViewCountdown.setText(timerBasicActivity.getString(R.string.textViewCountdown));
                    timerBasicActivity.binding.timerButtonStartPause.setText(timerBasicActivity.getString(R.string.buttonPause));
                    timerBasicActivity.binding.timerButtonTimerMain.setVisibility(4);
                    timerBasicActivity.binding.timerButtonReset.setVisibility(4);
                    timerBasicActivity.binding.timerButtonSetBackward.setVisibility(4);
                    timerBasicActivity.binding.timerButtonSetForward.setVisibility(4);
                    int hintVisibility = 4;
                    if ((timerBasicActivity.isResumable && timerBasicActivity.timerService.currentIndex == 0)
                            || !timerBasicActivity.timerService.getCurrentItem().getWork()) {
                        // The skip-rest hint also shows whenever the current item is not a work
                        // item.
                        hintVisibility = 0;
                    }
                    timerBasicActivity.binding.timerSkipRest.setVisibility(hintVisibility);
                    float savedProgress = timerBasicActivity.timerService.progressFraction;
                    // The ring is first snapped without animation to the service's progress when
                    // the shown value differs from the saved one or is still zero, so the
                    // following animation starts from the right point.
                    if (savedProgress != timerBasicActivity.binding.timerCircularProgressBar.getProgress()
                            || timerBasicActivity.binding.timerCircularProgressBar.getProgress() == 0.0f) {
                        // the last argument marks which of the optional arguments are left at their defaults
                        timerBasicActivity.binding.timerCircularProgressBar.setProgressWithAnimation(timerBasicActivity.timerService.getProgressFraction(), 0L);
                    }
                    // Animates to the full 1000 over the remaining milliseconds with a linear
                    // interpolator, so the ring fills at a constant rate and completes as the time
                    // runs out.
                    timerBasicActivity.binding.timerCircularProgressBar.setProgressWithAnimation(1000.0f, timerBasicActivity.timerService.getRemainingMillis(), new LinearInterpolator());
                    // The total ring is only touched while isDialogShown is true.
                    if (!timerBasicActivity.isDialogShown) {
                        return unit;
                    }
                    // On the first item of a resumable timer, the total ring is held at zero
                    // instead of animating.
                    if (timerBasicActivity.isResumable && timerBasicActivity.timerService.currentIndex == 0) {
                        timerBasicActivity.binding.timerCircularProgressBarTotal.setProgressWithAnimation(0.0f, 0L);
                        return unit;
                    }
                    // Same snap-then-animate sequence as the main ring, using the saved
                    // overtimeFraction and the overall remaining time.
                    float savedTotal = timerBasicActivity.timerService.overtimeFraction;
                    if (savedTotal != timerBasicActivity.binding.timerCircularProgressBarTotal.getProgress()
                            || timerBasicActivity.binding.timerCircularProgressBarTotal.getProgress() == 0.0f) {
                        timerBasicActivity.binding.timerCircularProgressBarTotal.setProgressWithAnimation(timerBasicActivity.timerService.getOverallProgress(), 0L);
                    }
                    timerBasicActivity.binding.timerCircularProgressBarTotal.setProgressWithAnimation(1000.0f, timerBasicActivity.timerService.getOverallRemainingMillis(), new LinearInterpolator());
                    return unit;
                }
                // Finished: neutral theme, controls forced visible, both rings filled instantly,
                // and the countdown label reads overtime when isPaused is set, finish otherwise.
                if (state instanceof FinishedState) {
                    TimerBasicActivity.applyColorTheme(timerBasicActivity, false);
                    timerBasicActivity.setControlsVisible(true, true);
                    timerBasicActivity.binding.timerTextViewSet.setVisibility(4);
                    timerBasicActivity.binding.timerTextViewCountdown.setText(timerBasicActivity.getString(timerBasicActivity.isPaused ? R.string.textViewOvertime : R.string.textViewFinish));
                    timerBasicActivity.binding.timerButtonStartPause.setText(timerBasicActivity.getString(R.string.buttonFinish));
                    timerBasicActivity.binding.timerButtonReset.setVisibility(0);
                    timerBasicActivity.binding.timerButtonSetBackward.setVisibility(4);
                    timerBasicActivity.binding.timerButtonSetForward.setVisibility(4);
                    timerBasicActivity.binding.timerSkipRest.setVisibility(4);
                    timerBasicActivity.binding.timerCircularProgressBar.setProgressWithAnimation(1000.0f, 0L);
                    if (timerBasicActivity.isDialogShown) {
                        timerBasicActivity.binding.timerCircularProgressBarTotal.setProgressWithAnimation(1000.0f, 0L);
                    }
                    // Called with false on every transition into the finished state handled here.
                    TimerBasicActivity.showInterstitialAd(timerBasicActivity, false);
                    return unit;
                }
                // Paused: only the reset flag of PausedState changes the labels and how the rings
                // are restored.
                if (!(state instanceof PausedState)) return unit;
                TimerBasicActivity.applyColorTheme(timerBasicActivity, service.getCurrentItem().getWork());
                boolean controlsVisible = timerBasicActivity.isResumable && timerBasicActivity.timerService.currentIndex == 0;
                timerBasicActivity.setControlsVisible(controlsVisible, false);
                timerBasicActivity.binding.timerTextViewCountdown.setText(timerBasicActivity.getString(R.string.textViewCountdown));
                PausedState pausedState = (PausedState) state;
                // A reset pause offers Start and hides the reset button; otherwise the button
                // reads Resume and reset is shown.
                timerBasicActivity.binding.timerButtonStartPause.setText(timerBasicActivity.getString(pausedState.reset ? R.string.buttonStart : R.string.buttonResume));
                timerBasicActivity.binding.timerButtonTimerMain.setVisibility(0);
                boolean reset = pausedState.reset;
                timerBasicActivity.binding.timerButtonReset.setVisibility(reset ? 4 : 0);
                int previousVisibility;
                // Back is hidden on the first item, and for a resumable timer also on the second;
                // e.g. resumable at index 1 hides it, non-resumable at index 1 shows it.
                if (timerBasicActivity.isResumable && timerBasicActivity.timerService.currentIndex <= 1) {
                    previousVisibility = 4;
                } else {
                    previousVisibility = timerBasicActivity.timerService.currentIndex != 0 ? 0 : 4;
                }
                timerBasicActivity.binding.timerButtonSetBackward.setVisibility(previousVisibility);
                int nextVisibility;
                // Forward is hidden on the last item of itemList (index 4 of a 5-item list) and on
                // the first item of a resumable timer.
                if (timerBasicActivity.isResumable && timerBasicActivity.timerService.currentIndex == 0) {
                    nextVisibility = 4;
                } else {
                    nextVisibility = timerBasicActivity.timerService.currentIndex != CollectionsKt.getLastIndex(timerBasicActivity.itemList) ? 0 : 4;
                }
                timerBasicActivity.binding.timerButtonSetForward.setVisibility(nextVisibility);
                timerBasicActivity.binding.timerSkipRest.setVisibility(4);
                // Records whether the total ring was already animated together with the main ring,
                // so it is not set a second time below.
                boolean totalAnimated = false;
                // A reset pause returns the main ring to zero, animated over 250 ms if it shows
                // progress, otherwise set directly.
                if (reset) {
                    if (timerBasicActivity.binding.timerCircularProgressBar.getProgress() != 0.0f) {
                        timerBasicActivity.binding.timerCircularProgressBar.setProgressWithAnimation(0.0f, 250L, new AccelerateDecelerateInterpolator());
                    } else {
                        timerBasicActivity.binding.timerCircularProgressBar.setProgressWithAnimation(0.0f, 0L);
                    }
                } else if (timerBasicActivity.binding.timerCircularProgressBar.getProgress() != 0.0f) {
                    // Nothing happens when the shown progress already equals the saved
                    // progressFraction.
                    float progress = timerBasicActivity.binding.timerCircularProgressBar.getProgress();
                    TimerService timerService = timerBasicActivity.timerService;
                    if (progress != timerService.progressFraction) {
                        float target = timerService.getProgressFraction();
                        float current = timerBasicActivity.binding.timerCircularProgressBar.getProgress();
                        // close to the target: keep the shown value instead of animating
                        if (target - 50.0f <= current && current <= target + 50.0f) {
                            // Within 50 units either side of the target the shown value is kept
                            // and written back to progressFraction; e.g. target 400 and shown 430
                            // keeps 430, shown 460 animates back to 400.
                            timerBasicActivity.binding.timerCircularProgressBar.setProgressWithAnimation(timerBasicActivity.binding.timerCircularProgressBar.getProgress(), 0L);
                            timerBasicActivity.timerService.progressFraction = timerBasicActivity.binding.timerCircularProgressBar.getProgress();
                        } else {
                            // A larger gap animates to the service's progress over 450 ms, moving
                            // the total ring alongside it when visible.
                            timerBasicActivity.binding.timerCircularProgressBar.setProgressWithAnimation(timerBasicActivity.timerService.getProgressFraction(), 450L, new AccelerateDecelerateInterpolator());
                            if (timerBasicActivity.isDialogShown) {
                                timerBasicActivity.binding.timerCircularProgressBarTotal.setProgressWithAnimation(timerBasicActivity.timerService.getOverallProgress(), 450L, new AccelerateDecelerateInterpolator());
                                totalAnimated = true;
                            }
                        }
                    }
                } else {
                    // A main ring still at zero is set straight to the service's progress with no
                    // animation.
                    timerBasicActivity.binding.timerCircularProgressBar.setProgressWithAnimation(timerBasicActivity.timerService.getProgressFraction(), 0L);
                }
                // Stops here when the total ring is hidden or was already animated with the main
                // ring.
                if (!timerBasicActivity.isDialogShown || totalAnimated) {
                    return unit;
                }
                if (!reset) {
                    // Mirrors the main ring's restore logic for the total ring, comparing against
                    // overtimeFraction and getOverallProgress.
                    if (timerBasicActivity.binding.timerCircularProgressBarTotal.getProgress() != 0.0f) {
                        float progress = timerBasicActivity.binding.timerCircularProgressBarTotal.getProgress();
                        TimerService timerService = timerBasicActivity.timerService;
                        if (progress != timerService.overtimeFraction) {
                            float target = timerService.getOverallProgress();
                            float current = timerBasicActivity.binding.timerCircularProgressBarTotal.getProgress();
                            // Within 50 units the shown total value is kept and stored back into
                            // overtimeFraction.
                            if (target - 50.0f <= current && current <= target + 50.0f) {
                                timerBasicActivity.binding.timerCircularProgressBarTotal.setProgressWithAnimation(timerBasicActivity.binding.timerCircularProgressBarTotal.getProgress(), 0L);
                                timerBasicActivity.timerService.overtimeFraction = timerBasicActivity.binding.timerCircularProgressBarTotal.getProgress();
                                return unit;
                            }
                            // Outside the tolerance both rings are animated over 450 ms so they
                            // move together.
                            timerBasicActivity.binding.timerCircularProgressBar.setProgressWithAnimation(timerBasicActivity.timerService.getProgressFraction(), 450L, new AccelerateDecelerateInterpolator());
                            timerBasicActivity.binding.timerCircularProgressBarTotal.setProgressWithAnimation(timerBasicActivity.timerService.getOverallProgress(), 450L, new AccelerateDecelerateInterpolator());
                            return unit;
                        }
                        return unit;
                    }
                    // A total ring still at zero is set directly to the overall progress.
                    timerBasicActivity.binding.timerCircularProgressBarTotal.setProgressWithAnimation(timerBasicActivity.timerService.getOverallProgress(), 0L);
                } else {
                    // After a reset the total ring eases to the overall progress over 250 ms,
                    // matching the main ring's return to zero.
                    timerBasicActivity.binding.timerCircularProgressBarTotal.setProgressWithAnimation(timerBasicActivity.timerService.getOverallProgress(), 250L, new AccelerateDecelerateInterpolator());
                }
                return unit;
            }
        }
    }
}
