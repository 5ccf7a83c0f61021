/*
 * Drives the on-screen side of an interval timer that runs in TimerService. onCreate picks a
 * theme, inflates the timer layout and looks up every view into a TimerBasicBinding, throwing if a
 * required one is missing. It then subscribes to the view model's LiveData streams and attaches
 * numbered click and seek-bar listeners. onStart binds to the service through serviceConnection,
 * and onStop removes the four service observers and unbinds. The public fields binding,
 * timerService, timerState and isBound are the state shared with the helper objects that receive
 * this activity. Nothing in this class sets timerService or timerState, and isBound is only ever
 * cleared here.
 */
package com.lannobex.timer.app.timer;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.MainActivity;
import com.lannobex.timer.app.timer.viewmodel.TimerViewModel;
import com.lannobex.timer.billing.BillingState;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;
import com.lannobex.timer.utils.custom.CustomImageButton;
import com.lannobex.timer.utils.custom.CustomTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.callbacks.CallbackAdapter;


import app.connection.TimerServiceConnection;

import com.lannobex.timer.databinding.TimerBasicBinding;

import com.lannobex.timer.databinding.DialogAdBinding;

import state.AppFlags;

import state.GlobalState;

import app.ui.ActivityHelper;

import java.util.ArrayList;
import java.util.Collection;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import observers.LiveDataObserverWrapper;

import app.injection.CreationExtrasProvider;
import app.injection.DefaultViewModelFactoryProvider;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import theme.ThemeMapper;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import app.timer.background.AdCallback;
import app.timer.background.ClickActionListener;
import app.timer.background.FinishedState;
import app.timer.background.RunningState;
import app.timer.background.SeekBarListener;
import app.timer.background.ThemeCollector;
import app.timer.background.TimerActivityBase;
import app.timer.background.TimerBasicActivityObserver;
import app.timer.background.TimerBasicObserver;
import app.timer.background.ViewRevealer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;

/**
 * Extends TimerActivityBase, passing 1 to its constructor. Every method below that touches a view
 * or the service first checks the matching field for null and throws
 * UninitializedPropertyAccessException naming that field. Calling them before onCreate has built
 * the binding, or while no service is held, therefore fails at once instead of reaching a null
 * view.
 */
public final class TimerBasicActivity extends TimerActivityBase {
    public static final int $stable = 0;

    /**
     * Assigned only in onCreate, after every required view has been found. Until then, each method
     * here that reads it throws instead of working on a partial layout.
     */
    public TimerBasicBinding binding;
    /**
     * Guards both ends of the service binding. onStart binds only while it is false. onStop
     * removes the observers and unbinds only while it is true, then clears it so the next onStart
     * binds again. Nothing in this class sets it to true.
     */
    public boolean isBound;
    public boolean isDialogShown;
    public boolean isPaused;
    public boolean isResumable;

    public ArrayList itemList;
    public boolean isStarted = true;
    /**
     * Read only by setControlsVisible. While it is true, the set-sequence layout is never hidden
     * or shown there. While it is false, the layout is set to GONE when the countdown appears and
     * back to VISIBLE when it leaves.
     */
    public boolean isSkipAllowed = true;

    /**
     * The TimerViewModel is created on the first getValue call, using the two factory providers
     * and the creation-extras provider, and the same instance is returned on every later call.
     * getViewModel is the only reader.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimerViewModel.class), new DefaultViewModelFactoryProvider(this, 17), new DefaultViewModelFactoryProvider(this, 16), new CreationExtrasProvider(this, 8));

    /**
     * Every use checks it for null first. navigateToMain and sendToService simply skip the call
     * when it is null. handleBackPress (when bound and running) and onStop (when bound) throw
     * instead.
     */
    public TimerService timerService;

    /**
     * The last known timer state. handleBackPress and onKeyDown compare it with RunningState, and
     * the rest branch of applyColorTheme compares it with FinishedState. When it is null, the two
     * back handlers do nothing, and applyColorTheme's rest branch throws.
     */
    public TimerState timerState;

    /**
     * Kept as a final field so that onStop can pass the exact instance to removeObserver. LiveData
     * matches observers by identity, so a fresh instance would not be removed.
     */
    public final TimerBasicActivityObserver indexObserver = new TimerBasicActivityObserver(this, 0);

    /**
     * Observer for the service's timeTextLiveData; onStop removes the same instance.
     */
    public final TimerBasicActivityObserver timeTextObserver = new TimerBasicActivityObserver(this, 1);

    /**
     * Observer for the service's timerState LiveData; onStop removes the same instance.
     */
    public final TimerBasicActivityObserver timerStateObserver = new TimerBasicActivityObserver(this, 2);

    /**
     * Observer for the service's lastMinuteLiveData; onStop removes the same instance.
     */
    public final TimerBasicActivityObserver lastMinuteObserver = new TimerBasicActivityObserver(this, 3);

    /**
     * The same instance has to reach both bindService in onStart and unbindService in onStop,
     * because Android identifies a binding by its connection object.
     */
    public final TimerServiceConnection serviceConnection = new TimerServiceConnection(this, 3);

    public TimerBasicActivity() {
        super(1);
    }

    public final TimerViewModel getViewModel() {
        // The cast is needed because ViewModelLazy is used here without a type argument. The first
        // call builds the view model, and later calls return that same object.
        return (TimerViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Tears down the timer screen and returns to MainActivity. The service, if one is held, is
     * shut down first. MainActivity is then started with the existing flags and a boolean extra,
     * the slide transition is optionally applied, and this activity finishes. onCreate passes
     * false for animate, while both back paths pass true.
     */
    public final void navigateToMain(boolean animate) {
        if (this.timerService != null) {
            TimerService timerService = this.timerService;
            if (timerService != null) {
                // The service is told to shut down before MainActivity starts. When no service has
                // been received yet, this step is skipped and navigation still goes ahead.
                timerService.shutdown();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }
        }
        Intent intent = new Intent(this, (Class<?>) MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.setFlags(276824064);
        // The launched activity receives the boolean true under the key fromTimerActivity.
        intent.putExtra("fromTimerActivity", true);
        startActivity(intent);
        if (animate) {
            // The left-slide transition runs only when animate is true. Otherwise the platform's
            // default transition applies.
            ActivityHelper.overrideTransition(this, false, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // Finishing removes this screen from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

    /**
     * Forwards a volume value to the service. With no service held the value is dropped without
     * error, so changes made before binding never reach it.
     */
    public final void sendToService(int volume) {
        if (this.timerService != null) {
            TimerService timerService = this.timerService;
            if (timerService != null) {
                timerService.setVolume(volume);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }
        }
    }

    /**
     * Shows the loaded interstitial ad unless the user owns an in-app purchase or a subscription.
     * The ad dialog is inflated and built as a non-cancelable AlertDialog. It is not shown here
     * but handed to AdCallback together with closeAfterAd, and that callback is attached to the ad
     * before any purchase check runs.
     */
    public static final void showInterstitialAd(TimerBasicActivity activity, boolean closeAfterAd) {
        DialogAdBinding dialogBinding = DialogAdBinding.inflate(activity.getLayoutInflater());
        // setCancelable(false) means neither back nor a tap outside can dismiss this dialog. It is
        // built before the readiness check, so it is also created on the early-return path.
        AlertDialog create = new AlertDialog.Builder(activity, R.style.DialogTheme).setView((ConstraintLayout) dialogBinding.root).setCancelable(false).create();
        InterstitialAd interstitialAd = GlobalState.interstitialAd;
        if (interstitialAd == null) {
            Log.d("InterstitialAd", "InterstitialAd The interstitial ad wasn't ready yet.");
            // When no ad is loaded, an analytics event is logged with no parameters and the method
            // returns before any callback is attached.
            activity.getViewModel().getAnalytics().logEvent("EVENT_AD_NOT_READY", null);
            return;
        }
        // The callback is attached before the purchase checks, so a loaded ad carries it even when
        // a purchase stops it from being shown.
        interstitialAd.setFullScreenContentCallback(new AdCallback(activity, closeAfterAd, create, 0));
        BillingState billingState = GlobalState.billingState;
        Collection<?> collection = null;
        Collection<?> purchasesInApp = billingState != null ? billingState.getPurchasesInApp() : null;
        // the ad is only shown when neither an in-app purchase nor a subscription is owned
        if (purchasesInApp == null || purchasesInApp.isEmpty()) {
            BillingState billingState2 = GlobalState.billingState;
            if (billingState2 != null) {
                collection = billingState2.getPurchasesSubscription();
            }
            // Example: with no in-app purchases and one active subscription, this returns and no
            // ad shows. With billingState null, both collections stay null and the ad is shown.
            if (collection != null && !collection.isEmpty()) {
                return;
            }
        } else {
            return;
        }
        // The global is read again rather than reusing the earlier local, and the ad is shown only
        // if it is non-null at this point.
        InterstitialAd interstitialAd2 = GlobalState.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.show(activity);
        }
    }

    /**
     * Recolours the timer controls for a work phase (colorAccent, buttonTextColor, button_work) or
     * a rest phase (colorRest, buttonTextColorRest, button_rest). Both branches colour the volume
     * seek bar's track and thumb, both progress rings, the start/pause button's background and
     * text, and the large, minute and second texts. They then share one final step, which colours
     * the set text with whichever main colour was chosen.
     */
    public static final void applyColorTheme(TimerBasicActivity timerBasicActivity, boolean isWorkPhase) {
        int color;
        int buttonTextColor;
        TimerBasicBinding timerBasicBinding;
        if (isWorkPhase) {
            color = ActivityHelper.getThemeColor(timerBasicActivity, R.attr.colorAccent);
            buttonTextColor = ActivityHelper.getThemeColor(timerBasicActivity, R.attr.buttonTextColor);
            TimerBasicBinding timerBasicBinding2 = timerBasicActivity.binding;
            if (timerBasicBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A SRC_ATOP filter paints the chosen colour only where the drawable already has
            // pixels, so the track keeps its shape and only its colour changes.
            timerBasicBinding2.timerSeekBarVolume.getProgressDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP));
            TimerBasicBinding timerBasicBinding3 = timerBasicActivity.binding;
            if (timerBasicBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding3.timerSeekBarVolume.getThumb().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP));
            TimerBasicBinding timerBasicBinding4 = timerBasicActivity.binding;
            if (timerBasicBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding4.timerCircularProgressBar.setProgressBarColor(color);
            TimerBasicBinding timerBasicBinding5 = timerBasicActivity.binding;
            if (timerBasicBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In a work phase the total ring always uses colorAccentLight, whatever the timer
            // state.
            timerBasicBinding5.timerCircularProgressBarTotal.setProgressBarColor(ActivityHelper.getThemeColor(timerBasicActivity, R.attr.colorAccentLight));
            TimerBasicBinding timerBasicBinding6 = timerBasicActivity.binding;
            if (timerBasicBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable = ContextCompat.getDrawable(timerBasicActivity, R.drawable.button_work);
            timerBasicBinding6.timerButtonStartPause.setBackground(drawable);
            TimerBasicBinding timerBasicBinding7 = timerBasicActivity.binding;
            if (timerBasicBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding7.timerButtonStartPause.setTextColor(buttonTextColor);
            TimerBasicBinding timerBasicBinding8 = timerBasicActivity.binding;
            if (timerBasicBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding8.timerTextViewTimerLarge.setTextColor(color);
            TimerBasicBinding timerBasicBinding9 = timerBasicActivity.binding;
            if (timerBasicBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding9.timerTextViewMinute.setTextColor(color);
            TimerBasicBinding timerBasicBinding10 = timerBasicActivity.binding;
            if (timerBasicBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding10.timerTextViewSecond.setTextColor(color);
            timerBasicBinding = timerBasicActivity.binding;
            if (timerBasicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            int restColor = ActivityHelper.getThemeColor(timerBasicActivity, R.attr.colorRest);
            int restButtonTextColor = ActivityHelper.getThemeColor(timerBasicActivity, R.attr.buttonTextColorRest);
            TimerBasicBinding timerBasicBinding11 = timerBasicActivity.binding;
            if (timerBasicBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding11.timerSeekBarVolume.getProgressDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(restColor, BlendModeCompat.SRC_ATOP));
            TimerBasicBinding timerBasicBinding12 = timerBasicActivity.binding;
            if (timerBasicBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding12.timerSeekBarVolume.getThumb().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(restColor, BlendModeCompat.SRC_ATOP));
            TimerBasicBinding timerBasicBinding13 = timerBasicActivity.binding;
            if (timerBasicBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding13.timerCircularProgressBar.setProgressBarColor(restColor);
            TimerBasicBinding timerBasicBinding14 = timerBasicActivity.binding;
            if (timerBasicBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only the rest branch reads timerState, so a rest-phase call made before any state
            // arrives throws here. A work-phase call does not need a state at all.
            TimerState timerState = timerBasicActivity.timerState;
            if (timerState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerState");
                throw null;
            }
            // Example: in a rest phase, a FinishedState turns the total ring colorRestLight. Any
            // other state, such as a running rest, leaves it colorAccentLight, matching the
            // work-phase ring.
            timerBasicBinding14.timerCircularProgressBarTotal.setProgressBarColor(ActivityHelper.getThemeColor(timerBasicActivity, timerState instanceof FinishedState ? R.attr.colorRestLight : R.attr.colorAccentLight));
            TimerBasicBinding timerBasicBinding15 = timerBasicActivity.binding;
            if (timerBasicBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable2 = ContextCompat.getDrawable(timerBasicActivity, R.drawable.button_rest);
            timerBasicBinding15.timerButtonStartPause.setBackground(drawable2);
            TimerBasicBinding timerBasicBinding16 = timerBasicActivity.binding;
            if (timerBasicBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding16.timerButtonStartPause.setTextColor(restButtonTextColor);
            TimerBasicBinding timerBasicBinding17 = timerBasicActivity.binding;
            if (timerBasicBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding17.timerTextViewTimerLarge.setTextColor(restColor);
            TimerBasicBinding timerBasicBinding18 = timerBasicActivity.binding;
            if (timerBasicBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding18.timerTextViewMinute.setTextColor(restColor);
            TimerBasicBinding timerBasicBinding19 = timerBasicActivity.binding;
            if (timerBasicBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding19.timerTextViewSecond.setTextColor(restColor);
            timerBasicBinding = timerBasicActivity.binding;
            if (timerBasicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // color is set to the rest colour so that the shared last step below uses it.
            color = restColor;
        }
        // Both branches end here with a checked binding, and color holds the phase's main colour.
        timerBasicBinding.timerTextViewSet.setTextColor(color);
    }

    /**
     * Back handling driven by timerState. With no state it does nothing. In any non-running state
     * it leaves for the main screen with the slide animation. While running and bound it pauses
     * the timer, passing false, and stays on this screen. While running but not yet bound it does
     * nothing.
     */
    public final void handleBackPress() {
        TimerState timerState = this.timerState;
        if (timerState == null) {
            return;
        }
        if (!(timerState instanceof RunningState)) {
            navigateToMain(true);
        } else if (this.isBound) {
            TimerService timerService = this.timerService;
            if (timerService != null) {
                timerService.pauseTimer(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }
        }
    }

    /**
     * Chooses the volume icon from the seek bar's current position rather than from the view
     * model. The bands are: 0 shows volume off, 1 to 333 shows mute, 334 to 666 shows down, and
     * above 666 shows up. Example: a progress of 500 fails the 666 test, passes the 333 test and
     * shows ic_volume_down.
     */
    public final void updateVolumeIcon() {
        Drawable drawable;
        TimerBasicBinding timerBasicBinding = this.binding;
        if (timerBasicBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int progress = timerBasicBinding.timerSeekBarVolume.getProgress();
        // An exact zero is tested first so that it gets its own icon, separate from the low band
        // that follows.
        if (progress == 0) {
            TimerBasicBinding timerBasicBinding2 = this.binding;
            if (timerBasicBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_volume_off);
            timerBasicBinding2.timerButtonVolume.setImageDrawable(drawable);
            return;
        }
        if (progress > 666) {
            TimerBasicBinding timerBasicBinding3 = this.binding;
            if (timerBasicBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_volume_up);
            timerBasicBinding3.timerButtonVolume.setImageDrawable(drawable);
            return;
        }
        if (progress > 333) {
            TimerBasicBinding timerBasicBinding4 = this.binding;
            if (timerBasicBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_volume_down);
            timerBasicBinding4.timerButtonVolume.setImageDrawable(drawable);
            return;
        }
        // Reached for progress 1 to 333, and also for negative values, since nothing above catches
        // them.
        TimerBasicBinding timerBasicBinding5 = this.binding;
        if (timerBasicBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawable = ContextCompat.getDrawable(this, R.drawable.ic_volume_mute);
        timerBasicBinding5.timerButtonVolume.setImageDrawable(drawable);
    }

    /**
     * Switches between countdown mode and the normal set display. With countdownVisible true, the
     * purpose, set and hint views are hidden, and the countdown appears either through the
     * ViewRevealer coroutine or directly. With false, the countdown is hidden and those views
     * return.
     */
    public final void setControlsVisible(boolean countdownVisible, boolean animated) {
        if (countdownVisible) {
            TimerBasicBinding timerBasicBinding = this.binding;
            if (timerBasicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 4 is View.INVISIBLE. The hidden views keep their space, so the surrounding layout
            // does not shift while the countdown is shown.
            timerBasicBinding.timerTextViewPurpose.setVisibility(4);
            TimerBasicBinding timerBasicBinding2 = this.binding;
            if (timerBasicBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding2.timerTextViewSet.setVisibility(4);
            TimerBasicBinding timerBasicBinding3 = this.binding;
            if (timerBasicBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timerBasicBinding3.timerTextViewSetHint.setVisibility(4);
            if (!this.isSkipAllowed) {
                TimerBasicBinding timerBasicBinding4 = this.binding;
                if (timerBasicBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, which removes the sequence row from the layout entirely. This
                // happens only when skipping is not allowed.
                timerBasicBinding4.timerLayoutSetSequence.setVisibility(8);
            }
            if (animated) {
                // The reveal runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed. The method returns at once, and making the countdown
                // visible is left to ViewRevealer.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ViewRevealer(this).invoke(continuation));
                return;
            }
            TimerBasicBinding timerBasicBinding5 = this.binding;
            if (timerBasicBinding5 != null) {
                // 0 is View.VISIBLE. Without animation, the countdown simply appears.
                timerBasicBinding5.timerTextViewCountdown.setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        TimerBasicBinding timerBasicBinding6 = this.binding;
        if (timerBasicBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On leaving countdown mode, the countdown is hidden first and the normal views are then
        // shown again.
        timerBasicBinding6.timerTextViewCountdown.setVisibility(4);
        TimerBasicBinding timerBasicBinding7 = this.binding;
        if (timerBasicBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        timerBasicBinding7.timerTextViewPurpose.setVisibility(0);
        TimerBasicBinding timerBasicBinding8 = this.binding;
        if (timerBasicBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        timerBasicBinding8.timerTextViewSet.setVisibility(0);
        TimerBasicBinding timerBasicBinding9 = this.binding;
        if (timerBasicBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        timerBasicBinding9.timerTextViewSetHint.setVisibility(0);
        // When skipping is allowed, the sequence row is left in whatever state it already has.
        if (this.isSkipAllowed) {
            return;
        }
        TimerBasicBinding timerBasicBinding10 = this.binding;
        if (timerBasicBinding10 != null) {
            timerBasicBinding10.timerLayoutSetSequence.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("TimerBasicActivity", "onCreate())");
        // When the newTimer flag is off, navigateToMain finishes this activity. onCreate still
        // runs to the end, and the platform destroys the activity only after onCreate returns.
        if (!AppFlags.newTimer) {
            navigateToMain(false);
        }
        // A theme already held in GlobalState wins. Otherwise the stored theme is read.
        Integer num = GlobalState.themeResId;
        if (num != null) {
            setTheme(num.intValue());
        } else {
            int i = -1;
            try {
                // runBlocking holds the calling thread until ThemeCollector produces the stored
                // theme number. Any exception leaves i at -1.
                i = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ThemeCollector(this).invoke(continuation))).intValue();
            } catch (Exception e) {
                // the stored theme could not be read; -1 selects the fallback theme
            }
            // ThemeMapper turns the number into a theme resource. This must happen before
            // inflation, because views created earlier would keep the old theme.
            setTheme(ThemeMapper.toThemeResId(i));
        }
        // Inflated with no parent and attachToRoot false. This same root becomes both the
        // binding's root and the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_timer, null, false);
        // viewId always holds the id of the required view currently being looked up. When a lookup
        // returns null, the nesting falls through to the throw at the end, which names that view.
        // Example: a layout lacking timerButtonVolume stops with viewId set to
        // R.id.timerButtonVolume.
        int viewId = R.id.timerButtonReset;
        CustomImageButton customImageButton4 = (CustomImageButton) ViewBindings.findChildViewById(inflate, R.id.timerButtonReset);
        if (customImageButton4 != null) {
            viewId = R.id.timerButtonSetBackward;
            CustomImageButton customImageButton5 = (CustomImageButton) ViewBindings.findChildViewById(inflate, R.id.timerButtonSetBackward);
            if (customImageButton5 != null) {
                viewId = R.id.timerButtonSetForward;
                CustomImageButton customImageButton6 = (CustomImageButton) ViewBindings.findChildViewById(inflate, R.id.timerButtonSetForward);
                if (customImageButton6 != null) {
                    viewId = R.id.timerButtonStartPause;
                    CustomButton customButton2 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.timerButtonStartPause);
                    if (customButton2 != null) {
                        viewId = R.id.timerButtonTimerMain;
                        CustomImageButton customImageButton7 = (CustomImageButton) ViewBindings.findChildViewById(inflate, R.id.timerButtonTimerMain);
                        if (customImageButton7 != null) {
                            viewId = R.id.timerButtonVolume;
                            CustomImageButton customImageButton8 = (CustomImageButton) ViewBindings.findChildViewById(inflate, R.id.timerButtonVolume);
                            if (customImageButton8 != null) {
                                viewId = R.id.timerCircularProgressBar;
                                CircularProgressBar circularProgressBar3 = (CircularProgressBar) ViewBindings.findChildViewById(inflate, R.id.timerCircularProgressBar);
                                if (circularProgressBar3 != null) {
                                    viewId = R.id.timerCircularProgressBarLayout;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.timerCircularProgressBarLayout);
                                    if (relativeLayout2 != null) {
                                        viewId = R.id.timerCircularProgressBarTotal;
                                        CircularProgressBar circularProgressBar4 = (CircularProgressBar) ViewBindings.findChildViewById(inflate, R.id.timerCircularProgressBarTotal);
                                        if (circularProgressBar4 != null) {
                                            // The guideline has no null check and is not passed to
                                            // the binding, so the layout may lack it.
                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.timerGuidelineHorizontal);
                                            viewId = R.id.timerLayoutMinuteSecond;
                                            CustomConstraintLayout customConstraintLayout2 = (CustomConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.timerLayoutMinuteSecond);
                                            if (customConstraintLayout2 != null) {
                                                // Like the guideline, timerLayoutSet is looked up
                                                // without a check and not stored.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.timerLayoutSet);
                                                viewId = R.id.timerLayoutSetSequence;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.timerLayoutSetSequence);
                                                if (linearLayout2 != null) {
                                                    viewId = R.id.timerLayoutTimer;
                                                    // timerLayoutTimer must exist, but only its presence
                                                    // is checked; the view itself is not kept.
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.timerLayoutTimer)) != null) {
                                                        viewId = R.id.timerSeekBarVolume;
                                                        AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.timerSeekBarVolume);
                                                        if (appCompatSeekBar2 != null) {
                                                            viewId = R.id.timerSkipRest;
                                                            CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(inflate, R.id.timerSkipRest);
                                                            if (customTextView4 != null) {
                                                                viewId = R.id.timerTextViewColon;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewColon);
                                                                if (textView8 != null) {
                                                                    viewId = R.id.timerTextViewCountdown;
                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewCountdown);
                                                                    if (textView13 != null) {
                                                                        viewId = R.id.timerTextViewMinute;
                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewMinute);
                                                                        if (textView14 != null) {
                                                                            viewId = R.id.timerTextViewMinuteHint;
                                                                            // The minute hint is required to exist but is not
                                                                            // stored in the binding.
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewMinuteHint)) != null) {
                                                                                viewId = R.id.timerTextViewPurpose;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewPurpose);
                                                                                if (textView9 != null) {
                                                                                    viewId = R.id.timerTextViewSecond;
                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewSecond);
                                                                                    if (textView15 != null) {
                                                                                        viewId = R.id.timerTextViewSecondHint;
                                                                                        // The second hint is required to exist but is not
                                                                                        // stored in the binding.
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewSecondHint)) != null) {
                                                                                            viewId = R.id.timerTextViewSet;
                                                                                            CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewSet);
                                                                                            if (customTextView5 != null) {
                                                                                                viewId = R.id.timerTextViewSetHint;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewSetHint);
                                                                                                if (textView10 != null) {
                                                                                                    // The set-hint helper is looked up without a check
                                                                                                    // and is not stored.
                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewSetHintHelper);
                                                                                                    viewId = R.id.timerTextViewSetSequenceMaximum;
                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewSetSequenceMaximum);
                                                                                                    if (textView12 != null) {
                                                                                                        viewId = R.id.timerTextViewSetSequenceOf;
                                                                                                        // The "of" text of the set sequence is required to
                                                                                                        // exist but is not stored.
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewSetSequenceOf)) != null) {
                                                                                                            viewId = R.id.timerTextViewTimerLarge;
                                                                                                            CustomTextView customTextView6 = (CustomTextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewTimerLarge);
                                                                                                            if (customTextView6 != null) {
                                                                                                                // This point is reached only when every required
                                                                                                                // lookup succeeded. The arguments must follow
                                                                                                                // TimerBasicBinding's constructor order, because
                                                                                                                // several share a type and would not be caught if
                                                                                                                // swapped.
                                                                                                                this.binding = new TimerBasicBinding((ConstraintLayout) inflate, customImageButton4, customImageButton5, customImageButton6, customButton2, customImageButton7, customImageButton8, circularProgressBar3, relativeLayout2, circularProgressBar4, customConstraintLayout2, linearLayout2, appCompatSeekBar2, customTextView4, textView8, textView13, textView14, textView9, textView15, customTextView5, textView10, textView12, customTextView6);
                                                                                                                setContentView(inflate);
                                                                                                                // Each stream is observed with this activity as the
                                                                                                                // lifecycle owner, so updates arrive only while it
                                                                                                                // is started and the observers are dropped when it
                                                                                                                // is destroyed. Each observer is wrapped with the
                                                                                                                // same code 28, and the index given to
                                                                                                                // TimerBasicObserver chooses which stream it
                                                                                                                // handles.
                                                                                                                getViewModel().hapticFeedback.observe(this, new LiveDataObserverWrapper(28, new TimerBasicObserver(this, 1)));
                                                                                                                getViewModel().countdown.observe(this, new LiveDataObserverWrapper(28, new TimerBasicObserver(this, 2)));
                                                                                                                getViewModel().overtime.observe(this, new LiveDataObserverWrapper(28, new TimerBasicObserver(this, 3)));
                                                                                                                getViewModel().setsAndIntegerSets.observe(this, new LiveDataObserverWrapper(28, new TimerBasicObserver(this, 4)));
                                                                                                                getViewModel().timerState.observe(this, new LiveDataObserverWrapper(28, new TimerBasicObserver(this, 5)));
                                                                                                                getViewModel().pairState.observe(this, new LiveDataObserverWrapper(28, new TimerBasicObserver(this, 6)));
                                                                                                                getViewModel().progress.observe(this, new LiveDataObserverWrapper(28, new TimerBasicObserver(this, 7)));
                                                                                                                getViewModel().finishedEvent.observe(this, new LiveDataObserverWrapper(28, new TimerBasicObserver(this, 8)));
                                                                                                                getViewModel().startEvent.observe(this, new LiveDataObserverWrapper(28, new TimerBasicObserver(this, 0)));
                                                                                                                // A mutable boolean box, starting as false, that the
                                                                                                                // volume observer keeps across deliveries because
                                                                                                                // the adapter holds this one shared instance.
                                                                                                                Ref.BooleanRef adCallbackTracker = new Ref.BooleanRef();
                                                                                                                getViewModel().volume.observe(this, new LiveDataObserverWrapper(28, new CallbackAdapter(9, adCallbackTracker, this)));
                                                                                                                TimerBasicBinding timerBasicBinding2 = this.binding;
                                                                                                                if (timerBasicBinding2 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Each view gets a ClickActionListener whose index,
                                                                                                                // 0 to 9, selects the action. An index must stay
                                                                                                                // paired with its view, or taps would trigger
                                                                                                                // another control's action.
                                                                                                                timerBasicBinding2.timerButtonVolume.setOnClickListener(new ClickActionListener(this, 0));
                                                                                                                TimerBasicBinding timerBasicBinding3 = this.binding;
                                                                                                                if (timerBasicBinding3 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Drag changes on the volume seek bar go to
                                                                                                                // SeekBarListener. updateVolumeIcon reads the same
                                                                                                                // bar's progress.
                                                                                                                timerBasicBinding3.timerSeekBarVolume.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
                                                                                                                TimerBasicBinding timerBasicBinding4 = this.binding;
                                                                                                                if (timerBasicBinding4 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                timerBasicBinding4.timerTextViewTimerLarge.setOnClickListener(new ClickActionListener(this, 1));
                                                                                                                TimerBasicBinding timerBasicBinding5 = this.binding;
                                                                                                                if (timerBasicBinding5 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                timerBasicBinding5.timerLayoutMinuteSecond.setOnClickListener(new ClickActionListener(this, 2));
                                                                                                                TimerBasicBinding timerBasicBinding6 = this.binding;
                                                                                                                if (timerBasicBinding6 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                timerBasicBinding6.timerButtonTimerMain.setOnClickListener(new ClickActionListener(this, 3));
                                                                                                                TimerBasicBinding timerBasicBinding7 = this.binding;
                                                                                                                if (timerBasicBinding7 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                timerBasicBinding7.timerButtonReset.setOnClickListener(new ClickActionListener(this, 4));
                                                                                                                TimerBasicBinding timerBasicBinding8 = this.binding;
                                                                                                                if (timerBasicBinding8 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                timerBasicBinding8.timerButtonStartPause.setOnClickListener(new ClickActionListener(this, 5));
                                                                                                                TimerBasicBinding timerBasicBinding9 = this.binding;
                                                                                                                if (timerBasicBinding9 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                timerBasicBinding9.timerTextViewSet.setOnClickListener(new ClickActionListener(this, 6));
                                                                                                                TimerBasicBinding timerBasicBinding10 = this.binding;
                                                                                                                if (timerBasicBinding10 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                timerBasicBinding10.timerButtonSetBackward.setOnClickListener(new ClickActionListener(this, 7));
                                                                                                                TimerBasicBinding timerBasicBinding11 = this.binding;
                                                                                                                if (timerBasicBinding11 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                timerBasicBinding11.timerButtonSetForward.setOnClickListener(new ClickActionListener(this, 8));
                                                                                                                TimerBasicBinding timerBasicBinding12 = this.binding;
                                                                                                                if (timerBasicBinding12 != null) {
                                                                                                                    // The last listener is attached and the method
                                                                                                                    // returns. This is the only path out of the lookup
                                                                                                                    // chain that does not throw.
                                                                                                                    timerBasicBinding12.timerSkipRest.setOnClickListener(new ClickActionListener(this, 9));
                                                                                                                    return;
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was missing. The exception message carries the
        // resource name of the id held in viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. With a known state that is not running, back leaves for the
        // main screen with the slide animation. While running, nothing happens here, unlike
        // handleBackPress, which pauses.
        if (keyCode == 4) {
            if (this.timerState != null) {
                TimerState timerState = this.timerState;
                if (timerState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerState");
                    throw null;
                }
                if (!(timerState instanceof RunningState)) {
                    navigateToMain(true);
                }
            }
        }
        // Every key, back included, is still passed on to the superclass after the check above.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        // Binding happens on every start unless a binding is still marked as active.
        super.onStart();
        Log.d("TimerBasicActivity", "onStart()");
        if (this.isBound) {
            return;
        }
        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
        // running. The connection's callback then delivers the service.
        bindService(new Intent(this, (Class<?>) TimerService.class), this.serviceConnection, 1);
    }

    @Override
    public void onStop() {
        // While bound, the four observers are removed from the service's LiveData and the service
        // is unbound. The removals happen while the timerService reference is still usable, and
        // each check throws if a binding is marked active but no service was stored.
        super.onStop();
        Log.d("TimerBasicActivity", "onStop()");
        if (this.isBound) {
            TimerService timerService = this.timerService;
            if (timerService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }
            timerService.indexLiveData.removeObserver(this.indexObserver);
            TimerService timerService2 = this.timerService;
            if (timerService2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }
            timerService2.timeTextLiveData.removeObserver(this.timeTextObserver);
            TimerService timerService3 = this.timerService;
            if (timerService3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }
            timerService3.timerState.removeObserver(this.timerStateObserver);
            TimerService timerService4 = this.timerService;
            if (timerService4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }
            timerService4.lastMinuteLiveData.removeObserver(this.lastMinuteObserver);
            // Unbinding uses the same connection instance passed to bindService. Clearing isBound
            // afterwards lets the next onStart bind again, although timerService keeps its old
            // reference.
            unbindService(this.serviceConnection);
            this.isBound = false;
        }
    }
}
