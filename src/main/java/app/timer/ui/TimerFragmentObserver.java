/*
 * Pushes timer state and settings from observed values into a timer screen's views and fields. One
 * instance serves one value stream, chosen by the integer given at construction, and invoke is the
 * single entry point: it casts the incoming value and dispatches on that integer. Cases 0 and 3
 * and the default go through handleFlag, case 1 redraws buttons, colours and both progress rings
 * for each timer state, case 2 sets the dark-mode flag and case 4 writes the minute and second
 * digits. Flags written here, such as isActive, are read by later calls in case 1, so the order in
 * which values arrive matters.
 */
package app.timer.ui;

import util.ColorFilters;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.timer.background.FinishedState;
import app.timer.background.PausedState;
import app.timer.background.RunningState;

import app.ui.DisplayUtils;

import com.lannobex.timer.R;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.app.timer.TimerState;
import com.lannobex.timer.utils.data.TimerItem;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import com.lannobex.timer.databinding.FragmentTimerBinding;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the Kotlin runtime Lambda with arity 1, so it can be passed wherever a one-argument
 * Kotlin function is expected; each call returns Unit.
 */
public final class TimerFragmentObserver extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and handleFlag: 0 reacts to the active flag, 1 to a TimerState,
     * 2 to a colour int, 3 to the running flag, 4 to a minutes/seconds pair; any other value falls
     * to the default branches.
     */
    public final int kind;

    /**
     * Screen whose binding, flags and timerService every branch reads or writes; the binding must
     * be non-null whenever a value arrives, since each view access asserts it.
     */
    public final TimerFragment fragment;

    /**
     * super(1) declares the function arity; the kind is fixed for the life of the observer.
     */
    public TimerFragmentObserver(TimerFragment timerFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = timerFragment;
    }

    /**
     * Handles the three Boolean-valued kinds; a null Boolean fails the not-null check before any
     * view or field is touched.
     */
    public final void handleFlag(Boolean bool) {
        int kind = this.kind;
        TimerFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Log.d("TimerFragment", "progress " + bool);
                Intrinsics.checkNotNull(bool);
                // Stored before any view work so that later TimerState updates in invoke know
                // whether to drive the overall ring; that ring is only animated while this is
                // true.
                fragment.isActive = bool.booleanValue();
                if (bool.booleanValue()) {
                    FragmentTimerBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // When active, the overall ring is made visible (0) and given a maximum of
                    // 1000, the value the running and finished branches animate it toward.
                    binding.timerCircularProgressBarTotal.setVisibility(0);
                    FragmentTimerBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.timerCircularProgressBarTotal.setProgressMax(1000.0f);
                } else {
                    // When inactive, the ring container and digit text are resized instead; this
                    // branch does not change the overall ring's visibility.
                    int px;
                    int size;
                    // Progress ring size: 95% of the shorter screen side, capped
                    if (fragment.getResources().getConfiguration().orientation == 2) {
                        size = (int) (DisplayUtils.screenRect().height() * 0.95d);
                        px = DisplayUtils.toPx(340);
                        if (size > px) {
                            size = px;
                        }
                    } else {
                        size = (int) (DisplayUtils.screenRect().width() * 0.95d);
                        px = DisplayUtils.toPx(360);
                        if (size > px) {
                            size = px;
                        }
                    }
                    FragmentTimerBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ViewGroup.LayoutParams layoutParams = binding3.timerProgressLayout.getLayoutParams();
                    // Width and height are set to the same value so the ring container stays
                    // square.
                    layoutParams.height = size;
                    layoutParams.width = size;
                    FragmentTimerBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.timerProgressLayout.setLayoutParams(layoutParams);
                    FragmentTimerBinding binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    // Unit 0 means the dimension resources are applied as raw pixels, matching
                    // getDimension, which already returns pixels.
                    binding5.textViewTimerLarge.setTextSize(0, fragment.getResources().getDimension(R.dimen.textViewTimerLargeProgress));
                    FragmentTimerBinding binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.textViewTimerMinutes.setTextSize(0, fragment.getResources().getDimension(R.dimen.textViewTimerProgress));
                    FragmentTimerBinding binding7 = fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    binding7.textViewTimerSeconds.setTextSize(0, fragment.getResources().getDimension(R.dimen.textViewTimerProgress));
                    FragmentTimerBinding binding8 = fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    binding8.textViewTimerColon.setTextSize(0, fragment.getResources().getDimension(R.dimen.textViewTimerColonProgress));
                }
                return;
            case 3:
                Intrinsics.checkNotNull(bool);
                // Only records the running flag; no view changes for this kind.
                fragment.isRunning = bool.booleanValue();
                return;
            default:
                // Default kind toggles between the digit layout and the single large text view:
                // true hides the digits (8, gone) and shows the large text (0, visible), false
                // does the opposite.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    FragmentTimerBinding binding9 = fragment.binding;
                    Intrinsics.checkNotNull(binding9);
                    binding9.timerDigitsLayout.setVisibility(8);
                    FragmentTimerBinding binding10 = fragment.binding;
                    Intrinsics.checkNotNull(binding10);
                    binding10.textViewTimerLarge.setVisibility(0);
                } else {
                    FragmentTimerBinding binding11 = fragment.binding;
                    Intrinsics.checkNotNull(binding11);
                    binding11.timerDigitsLayout.setVisibility(0);
                    FragmentTimerBinding binding12 = fragment.binding;
                    Intrinsics.checkNotNull(binding12);
                    binding12.textViewTimerLarge.setVisibility(8);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, so callers never get a meaningful result value.
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        TimerFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Kind 0 is delegated so the Boolean handling lives in one place.
                handleFlag((Boolean) obj);
                return result;
            case 1:
                // Only running, finished and paused states are acted on; any other TimerState
                // leaves the stored state and all views unchanged.
                TimerState timerState = (TimerState) obj;
                final boolean isRunningState = timerState instanceof RunningState;
                if (isRunningState || (timerState instanceof FinishedState) || (timerState instanceof PausedState)) {
                    fragment.timerState = timerState;
                    // The item list is filled lazily from the service on the first state that
                    // arrives after the service is set; the list is also posted to the view
                    // model's pauseEvent. If neither the screen nor the service has a list,
                    // nothing below runs for this state.
                    boolean hasItems = fragment.itemList != null;
                    if (!hasItems) {
                        final TimerService timerService = fragment.timerService;
                        if (timerService != null) {
                            ArrayList arrayList = timerService.itemList;
                            if (arrayList == null) {
                                arrayList = null;
                            }
                            if (arrayList != null) {
                                fragment.itemList = arrayList;
                                fragment.getViewModel().pauseEvent.setValue(arrayList);
                            }
                            hasItems = fragment.itemList != null;
                        } else {
                            hasItems = false;
                        }
                    }
                    if (hasItems) {
                        final TimerService timerService2 = fragment.timerService;
                        if (timerService2 != null) {
                            // Read once here and used by both running and paused branches to
                            // decide how the first item is treated.
                            final boolean animationEnabled = fragment.isAnimationEnabled;
                            if (isRunningState) {
                                final boolean work = timerService2.getCurrentItem().getWork();
                                ArrayList arrayList2 = fragment.itemList;
                                if (arrayList2 == null) {
                                    // These helpers throw when the property is still null, so the
                                    // colour update below only runs with both list and service
                                    // present.
                                    Intrinsics.throwUninitializedPropertyAccessException("itemList");
                                    throw null;
                                }
                                TimerService timerService3 = fragment.timerService;
                                if (timerService3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                                    throw null;
                                }
                                // Colours come from the accent of the item at the service's
                                // current index, together with whether the current item is a work
                                // item.
                                TimerFragment.updateColors(fragment, work, ((TimerItem) arrayList2.get(timerService3.currentIndex)).getColorAccent());
                                FragmentTimerBinding binding13 = fragment.binding;
                                Intrinsics.checkNotNull(binding13);
                                binding13.buttonStartPause.setText(fragment.getString(R.string.buttonPause));
                                FragmentTimerBinding binding14 = fragment.binding;
                                Intrinsics.checkNotNull(binding14);
                                // While running, Stop and Reset are hidden with INVISIBLE (4) so
                                // the layout keeps their space, and the main button offers Pause.
                                binding14.buttonStop.setVisibility(4);
                                FragmentTimerBinding binding15 = fragment.binding;
                                Intrinsics.checkNotNull(binding15);
                                binding15.buttonReset.setVisibility(4);
                                FragmentTimerBinding binding16 = fragment.binding;
                                Intrinsics.checkNotNull(binding16);
                                binding16.buttonNextBack.setText(fragment.getString(R.string.buttonNext));
                                TimerFragment.updateUi(fragment);
                                // If the service's stored fraction differs from the ring, or the
                                // ring is empty, the ring first jumps to the service's fraction
                                // with zero duration, so the next animation starts from the true
                                // position rather than from a stale one.
                                if (timerService2.progressFraction != fragment.binding.timerCircularProgressBar.getProgress() || fragment.binding.timerCircularProgressBar.getProgress() == 0.0f) {
                                    FragmentTimerBinding binding17 = fragment.binding;
                                    Intrinsics.checkNotNull(binding17);
                                    CircularProgressBar circularProgressBar = binding17.timerCircularProgressBar;
                                    Intrinsics.checkNotNullExpressionValue(circularProgressBar, "timerCircularProgressBar");
                                    circularProgressBar.setProgressWithAnimation(timerService2.getProgressFraction(), 0L, null);
                                }
                                FragmentTimerBinding binding18 = fragment.binding;
                                Intrinsics.checkNotNull(binding18);
                                CircularProgressBar circularProgressBar2 = binding18.timerCircularProgressBar;
                                Intrinsics.checkNotNullExpressionValue(circularProgressBar2, "timerCircularProgressBar");
                                // Then animates linearly to 1000 over the remaining milliseconds
                                // of the current item, so the ring fills at the same rate the time
                                // runs out; e.g. 30000 ms left gives a 30 s linear fill.
                                circularProgressBar2.setProgressWithAnimation(1000.0f, timerService2.getRemainingMillis(), new LinearInterpolator());
                                // The overall ring is only driven while the active flag from kind
                                // 0 is true.
                                if (fragment.isActive) {
                                    // With animation enabled, the first item (index 0) keeps the
                                    // overall ring at zero; otherwise the overall ring is resynced
                                    // and then filled like the main ring.
                                    if (!animationEnabled || timerService2.currentIndex != 0) {
                                        // Same jump-then-animate pattern as the main ring,
                                        // compared against the service's overtimeFraction and
                                        // timed by the overall remaining milliseconds.
                                        if (timerService2.overtimeFraction != fragment.binding.timerCircularProgressBarTotal.getProgress() || fragment.binding.timerCircularProgressBarTotal.getProgress() == 0.0f) {
                                            FragmentTimerBinding binding19 = fragment.binding;
                                            Intrinsics.checkNotNull(binding19);
                                            CircularProgressBar circularProgressBar3 = binding19.timerCircularProgressBarTotal;
                                            Intrinsics.checkNotNullExpressionValue(circularProgressBar3, "timerCircularProgressBarTotal");
                                            circularProgressBar3.setProgressWithAnimation(timerService2.getOverallProgress(), 0L, null);
                                        }
                                        FragmentTimerBinding binding20 = fragment.binding;
                                        Intrinsics.checkNotNull(binding20);
                                        CircularProgressBar circularProgressBar4 = binding20.timerCircularProgressBarTotal;
                                        Intrinsics.checkNotNullExpressionValue(circularProgressBar4, "timerCircularProgressBarTotal");
                                        circularProgressBar4.setProgressWithAnimation(1000.0f, timerService2.getOverallRemainingMillis(), new LinearInterpolator());
                                    } else {
                                        FragmentTimerBinding binding21 = fragment.binding;
                                        Intrinsics.checkNotNull(binding21);
                                        CircularProgressBar circularProgressBar5 = binding21.timerCircularProgressBarTotal;
                                        Intrinsics.checkNotNullExpressionValue(circularProgressBar5, "timerCircularProgressBarTotal");
                                        circularProgressBar5.setProgressWithAnimation(0.0f, 0L, null);
                                    }
                                }
                            } else if (timerState instanceof PausedState) {
                                // Paused branch takes the accent directly from the service's
                                // current item rather than indexing the list.
                                final boolean work2 = timerService2.getCurrentItem().getWork();
                                TimerService timerService4 = fragment.timerService;
                                if (timerService4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                                    throw null;
                                }
                                TimerFragment.updateColors(fragment, work2, timerService4.getCurrentItem().getColorAccent());
                                FragmentTimerBinding binding22 = fragment.binding;
                                Intrinsics.checkNotNull(binding22);
                                // isStart distinguishes a timer not yet started (Start label) from
                                // one paused midway (Resume label).
                                binding22.buttonStartPause.setText(fragment.getString(((PausedState) timerState).isStart ? R.string.buttonStart : R.string.buttonResume));
                                FragmentTimerBinding binding23 = fragment.binding;
                                Intrinsics.checkNotNull(binding23);
                                binding23.buttonStop.setVisibility(0);
                                FragmentTimerBinding binding24 = fragment.binding;
                                Intrinsics.checkNotNull(binding24);
                                final boolean isStart = ((PausedState) timerState).isStart;
                                // Reset is visible only after the timer has been started; Stop is
                                // always visible while paused.
                                binding24.buttonReset.setVisibility(!isStart ? 0 : 4);
                                FragmentTimerBinding binding25 = fragment.binding;
                                Intrinsics.checkNotNull(binding25);
                                // Shows Next only when animation is enabled and the first item is
                                // current; every other case shows Back.
                                binding25.buttonNextBack.setText(animationEnabled ? timerService2.currentIndex == 0 ? fragment.getString(R.string.buttonNext) : fragment.getString(R.string.buttonBack) : fragment.getString(R.string.buttonBack));
                                TimerFragment.updateUi(fragment);
                                // Set when the overall ring is already animated in the main ring's
                                // branch, so the block after it does not animate the overall ring
                                // a second time.
                                boolean totalAnimated = false;
                                // At the start the main ring goes back to zero: instantly if it
                                // already reads zero, otherwise with a 250 ms eased animation.
                                if (isStart) {
                                    if (fragment.binding.timerCircularProgressBar.getProgress() == 0.0f) {
                                        FragmentTimerBinding binding26 = fragment.binding;
                                        Intrinsics.checkNotNull(binding26);
                                        CircularProgressBar circularProgressBar6 = binding26.timerCircularProgressBar;
                                        Intrinsics.checkNotNullExpressionValue(circularProgressBar6, "timerCircularProgressBar");
                                        circularProgressBar6.setProgressWithAnimation(0.0f, 0L, null);
                                    } else {
                                        FragmentTimerBinding binding27 = fragment.binding;
                                        Intrinsics.checkNotNull(binding27);
                                        CircularProgressBar circularProgressBar7 = binding27.timerCircularProgressBar;
                                        Intrinsics.checkNotNullExpressionValue(circularProgressBar7, "timerCircularProgressBar");
                                        circularProgressBar7.setProgressWithAnimation(0.0f, 250L, new AccelerateDecelerateInterpolator());
                                    }
                                } else if (fragment.binding.timerCircularProgressBar.getProgress() != 0.0f) {
                                    FragmentTimerBinding binding28 = fragment.binding;
                                    Intrinsics.checkNotNull(binding28);
                                    if (binding28.timerCircularProgressBar.getProgress() != timerService2.progressFraction) {
                                        final float progressFraction = timerService2.getProgressFraction();
                                        FragmentTimerBinding binding29 = fragment.binding;
                                        Intrinsics.checkNotNull(binding29);
                                        // Only animate when the bar is more than 50 units away from the target
                                        if (progressFraction - 50.0f > binding29.timerCircularProgressBar.getProgress() || binding29.timerCircularProgressBar.getProgress() > 50.0f + progressFraction) {
                                            // Example: target 400 with the ring at 300 gives 350 >
                                            // 300, so the ring eases to 400 over 450 ms and, if
                                            // active, the overall ring eases to the overall
                                            // progress too.
                                            FragmentTimerBinding binding30 = fragment.binding;
                                            Intrinsics.checkNotNull(binding30);
                                            CircularProgressBar circularProgressBar8 = binding30.timerCircularProgressBar;
                                            Intrinsics.checkNotNullExpressionValue(circularProgressBar8, "timerCircularProgressBar");
                                            circularProgressBar8.setProgressWithAnimation(timerService2.getProgressFraction(), 450L, new AccelerateDecelerateInterpolator());
                                            if (fragment.isActive) {
                                                FragmentTimerBinding binding31 = fragment.binding;
                                                Intrinsics.checkNotNull(binding31);
                                                CircularProgressBar circularProgressBar9 = binding31.timerCircularProgressBarTotal;
                                                Intrinsics.checkNotNullExpressionValue(circularProgressBar9, "timerCircularProgressBarTotal");
                                                TimerService timerService5 = fragment.timerService;
                                                if (timerService5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                                                    throw null;
                                                }
                                                circularProgressBar9.setProgressWithAnimation(timerService5.getOverallProgress(), 450L, new AccelerateDecelerateInterpolator());
                                                totalAnimated = true;
                                            }
                                        } else {
                                            // Within tolerance, the ring is left where it is and
                                            // the service's stored fraction is overwritten with
                                            // the ring's value; e.g. target 400, ring 420 stores
                                            // 420, so the next comparison against the ring finds
                                            // them equal.
                                            FragmentTimerBinding binding32 = fragment.binding;
                                            Intrinsics.checkNotNull(binding32);
                                            CircularProgressBar circularProgressBar10 = binding32.timerCircularProgressBar;
                                            Intrinsics.checkNotNullExpressionValue(circularProgressBar10, "timerCircularProgressBar");
                                            circularProgressBar10.setProgressWithAnimation(fragment.binding.timerCircularProgressBar.getProgress(), 0L, null);
                                            timerService2.progressFraction = fragment.binding.timerCircularProgressBar.getProgress();
                                        }
                                    }
                                } else {
                                    // A ring reading zero while paused mid-run is jumped straight
                                    // to the service's fraction without animation.
                                    FragmentTimerBinding binding33 = fragment.binding;
                                    Intrinsics.checkNotNull(binding33);
                                    CircularProgressBar circularProgressBar11 = binding33.timerCircularProgressBar;
                                    Intrinsics.checkNotNullExpressionValue(circularProgressBar11, "timerCircularProgressBar");
                                    circularProgressBar11.setProgressWithAnimation(timerService2.getProgressFraction(), 0L, null);
                                }
                                // Skipped when the overall ring was already eased above, and
                                // always skipped while inactive.
                                if (fragment.isActive && !totalAnimated) {
                                    // At the start, or when the overall ring reads zero, it is set
                                    // to the overall progress: eased over 250 ms at the start,
                                    // instant otherwise.
                                    if (isStart || fragment.binding.timerCircularProgressBarTotal.getProgress() == 0.0f) {
                                        FragmentTimerBinding binding34 = fragment.binding;
                                        Intrinsics.checkNotNull(binding34);
                                        CircularProgressBar circularProgressBar12 = binding34.timerCircularProgressBarTotal;
                                        Intrinsics.checkNotNullExpressionValue(circularProgressBar12, "timerCircularProgressBarTotal");
                                        circularProgressBar12.setProgressWithAnimation(timerService2.getOverallProgress(), isStart ? 250L : 0L, isStart ? new AccelerateDecelerateInterpolator() : null);
                                    } else if (fragment.binding.timerCircularProgressBarTotal.getProgress() != timerService2.overtimeFraction) {
                                        final float overallProgress = timerService2.getOverallProgress();
                                        FragmentTimerBinding binding35 = fragment.binding;
                                        Intrinsics.checkNotNull(binding35);
                                        if (overallProgress - 50.0f > binding35.timerCircularProgressBarTotal.getProgress() || binding35.timerCircularProgressBarTotal.getProgress() > overallProgress + 50.0f) {
                                            // Outside tolerance both rings are eased over 450 ms,
                                            // the main ring to the current fraction and the
                                            // overall ring to the overall progress.
                                            FragmentTimerBinding binding36 = fragment.binding;
                                            Intrinsics.checkNotNull(binding36);
                                            CircularProgressBar circularProgressBar13 = binding36.timerCircularProgressBar;
                                            Intrinsics.checkNotNullExpressionValue(circularProgressBar13, "timerCircularProgressBar");
                                            circularProgressBar13.setProgressWithAnimation(timerService2.getProgressFraction(), 450L, new AccelerateDecelerateInterpolator());
                                            FragmentTimerBinding binding37 = fragment.binding;
                                            Intrinsics.checkNotNull(binding37);
                                            CircularProgressBar circularProgressBar14 = binding37.timerCircularProgressBarTotal;
                                            Intrinsics.checkNotNullExpressionValue(circularProgressBar14, "timerCircularProgressBarTotal");
                                            TimerService timerService6 = fragment.timerService;
                                            if (timerService6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                                                throw null;
                                            }
                                            circularProgressBar14.setProgressWithAnimation(timerService6.getOverallProgress(), 450L, new AccelerateDecelerateInterpolator());
                                        } else {
                                            // Within tolerance the overall ring keeps its value
                                            // and the service's overtimeFraction is overwritten
                                            // with it, so the two match from then on.
                                            FragmentTimerBinding binding38 = fragment.binding;
                                            Intrinsics.checkNotNull(binding38);
                                            CircularProgressBar circularProgressBar15 = binding38.timerCircularProgressBarTotal;
                                            Intrinsics.checkNotNullExpressionValue(circularProgressBar15, "timerCircularProgressBarTotal");
                                            circularProgressBar15.setProgressWithAnimation(fragment.binding.timerCircularProgressBarTotal.getProgress(), 0L, null);
                                            timerService2.overtimeFraction = fragment.binding.timerCircularProgressBarTotal.getProgress();
                                        }
                                    }
                                }
                            } else if (timerState instanceof FinishedState) {
                                // Finished state resets colours with no work flag and no accent,
                                // before the UI refresh and button updates.
                                TimerFragment.updateColors(fragment, false, null);
                                TimerFragment.updateUi(fragment);
                                FragmentTimerBinding binding39 = fragment.binding;
                                Intrinsics.checkNotNull(binding39);
                                binding39.buttonStartPause.setText(fragment.getString(R.string.buttonFinish));
                                FragmentTimerBinding binding40 = fragment.binding;
                                Intrinsics.checkNotNull(binding40);
                                binding40.buttonStop.setVisibility(0);
                                FragmentTimerBinding binding41 = fragment.binding;
                                Intrinsics.checkNotNull(binding41);
                                // Both Stop and Reset are shown (0) once finished, and the main
                                // button carries the Finish label.
                                binding41.buttonReset.setVisibility(0);
                                FragmentTimerBinding binding42 = fragment.binding;
                                Intrinsics.checkNotNull(binding42);
                                CircularProgressBar circularProgressBar16 = binding42.timerCircularProgressBar;
                                Intrinsics.checkNotNullExpressionValue(circularProgressBar16, "timerCircularProgressBar");
                                // Both rings are set to 1000 with no animation; the overall ring
                                // only when active.
                                circularProgressBar16.setProgressWithAnimation(1000.0f, 0L, null);
                                if (fragment.isActive) {
                                    FragmentTimerBinding binding43 = fragment.binding;
                                    Intrinsics.checkNotNull(binding43);
                                    CircularProgressBar circularProgressBar17 = binding43.timerCircularProgressBarTotal;
                                    Intrinsics.checkNotNullExpressionValue(circularProgressBar17, "timerCircularProgressBarTotal");
                                    circularProgressBar17.setProgressWithAnimation(1000.0f, 0L, null);
                                }
                                // Called with false on each finished state this observer receives.
                                TimerFragment.showInterstitialAd(fragment, false);
                            }
                        }
                    }
                }
                return result;
            case 2:
                // Colour int is classified against the current context; a null value fails the
                // not-null check before the flag is written.
                Integer num = (Integer) obj;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intrinsics.checkNotNull(num);
                // The flag is only stored here; nothing in this observer redraws because of it.
                fragment.isDarkMode = ColorFilters.isDarkColor(requireContext, num);
                return result;
            case 3:
                handleFlag((Boolean) obj);
                return result;
            case 4:
                Pair pair = (Pair) obj;
                // A null minutes or seconds string is shown as "00", so the views never display an
                // empty or missing value.
                String str = (String) pair.getFirst();
                if (str == null) {
                    str = "00";
                }
                String str2 = (String) pair.getSecond();
                if (str2 == null) {
                    str2 = "00";
                }
                FragmentTimerBinding binding44 = fragment.binding;
                Intrinsics.checkNotNull(binding44);
                binding44.textViewTimerMinutes.setText(str);
                FragmentTimerBinding binding45 = fragment.binding;
                Intrinsics.checkNotNull(binding45);
                binding45.textViewTimerSeconds.setText(str2);
                FragmentTimerBinding binding46 = fragment.binding;
                Intrinsics.checkNotNull(binding46);
                // The large single view shows the seconds string, not the minutes, which is what
                // handleFlag's default branch makes visible in place of the digit layout.
                binding46.textViewTimerLarge.setText(str2);
                return result;
            default:
                // Kinds 3 and above share handleFlag, whose own default branch handles every kind
                // other than 0 and 3.
                handleFlag((Boolean) obj);
                return result;
        }
    }
}
