/*
 * Hosts the running timer screen: a two-page ViewPager2 holding the timer and its exercise list,
 * bound to TimerService while the activity is started. onStart binds the service through
 * serviceConnection, and onStop detaches the four TimerActivityObserver instances from the
 * service's LiveData before unbinding and clearing bound, so the two methods must stay in step.
 * The back key and exitToList share timerState: the back key leaves only when a state exists and
 * is not a RunningState. Leaving shuts the service down and relaunches the preset or collection
 * list for GlobalState.itemId. onResume locks the pager to its first page in landscape.
 */
package com.lannobex.timer.app.timer;

import adapter.FragmentPageAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.lannobex.timer.R;
import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.preset.PresetActivity;
import com.lannobex.timer.app.timer.viewmodel.TimerViewModel;
import com.lannobex.timer.utils.custom.CustomButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.connection.TimerServiceConnection;

import state.AppFlags;

import app.coroutines.Consumer2;

import state.GlobalState;

import app.injection.CreationExtrasProvider;
import app.injection.DefaultViewModelFactoryProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserverWrapper;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lannobex.timer.databinding.ActivityTimerViewPagerBinding;

import app.timer.ui.TimerExercisesFragment;
import app.timer.ui.TimerFragment;

import app.timer.background.RunningState;
import app.timer.background.TimerActivityBase;
import app.timer.background.TimerActivityObserver;
import app.timer.background.TimerIndicatorInitializer;

import app.ui.ActivityHelper;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.viewbinding.ViewBindings;

public final class TimerActivity extends TimerActivityBase {
    /**
     * Passed as the selector of stateObserver; the four observers differ only by this integer
     * argument, 0 to 3.
     */
    public static final int NONE = 0;
    /**
     * Assigned outside the shown methods; onStop throws UninitializedPropertyAccessException if
     * bound is true while this is still null.
     */
    public TimerService timerService;
    public ActivityTimerViewPagerBinding binding;
    /**
     * Keeps onStart from calling bindService a second time and keeps onStop from unbinding when no
     * binding exists; onStop resets it to false.
     */
    public boolean bound;
    /**
     * Latest timer state; while it is null the back key only gets the default handling.
     */
    public TimerState timerState;
    /**
     * Resolved on the first getViewModel() call, not when the activity is constructed.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimerViewModel.class), new DefaultViewModelFactoryProvider(this, 15), new DefaultViewModelFactoryProvider(this, 14), new CreationExtrasProvider(this, 7));
    public boolean restored;

    public final TimerActivityObserver stateObserver = new TimerActivityObserver(this, NONE);
    public final TimerActivityObserver timeObserver = new TimerActivityObserver(this, 1);
    public final TimerActivityObserver finishedObserver = new TimerActivityObserver(this, 2);

    public final TimerActivityObserver tickObserver = new TimerActivityObserver(this, 3);
    /**
     * The same instance goes to bindService in onStart and unbindService in onStop, as the
     * platform requires for a matching unbind.
     */
    public final TimerServiceConnection serviceConnection = new TimerServiceConnection(this, 2);

    public TimerActivity() {
        super(0);
    }

    public final TimerViewModel getViewModel() { return (TimerViewModel) this.viewModelLazy.getValue(); }

    /**
     * Leaves the timer for the list it was launched from. The service is shut down first if it has
     * been assigned. PresetActivity is chosen when AppFlags.presetRun is set, otherwise
     * CollectionActivity when AppFlags.collectionRun is set. With neither flag set it returns
     * after the shutdown without finishing. z selects the slide-in-from-left transition used by
     * the back key.
     */
    public final void exitToList(boolean z) {
        TimerService timerService = this.timerService;

        if (timerService != null) {
            if (timerService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }
            timerService.shutdown();
        }

        Class clazz;
        if (AppFlags.presetRun) {
            clazz = PresetActivity.class;
        } else if (AppFlags.collectionRun) {
            clazz = CollectionActivity.class;
        } else {
            return;
        }

        Intent intent1 = new Intent(this, clazz);
        // Flag bitmask passed as-is; the extra below tells the list screen that the launch came
        // from here.
        intent1.setFlags(276824064);
        intent1.putExtra("fromTimerActivity", true);

        // An unset GlobalState.itemId throws here, after the service has already been shut down
        // and before any activity starts.
        String itemId = GlobalState.itemId;

        if (itemId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemId");
            throw null;
        }

        intent1.putExtra("itemId", itemId);
        startActivity(intent1);

        if (z) {
            ActivityHelper.overrideTransition(this, false, R.anim.slide_in_left, R.anim.slide_out_right);
        }

        // Finishes this screen after launching the list, so it is not left underneath it.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // When the flag is not set, this hands off to the list at once and without an animation.
        if (!AppFlags.newTimer) {
            exitToList(false);
        }

        // The theme has to be applied before inflation so that the inflated views resolve its
        // attributes.
        setTheme(GlobalState.presetTheme);
        View view = getLayoutInflater().inflate(R.layout.activity_timer_view_pager, null, false);
        CustomButton button = (CustomButton) ViewBindings.findChildViewById(view, R.id.timerButtonStartPauseHelper);
        WormDotsIndicator indicator = (WormDotsIndicator) ViewBindings.findChildViewById(view, R.id.timerTabIndicator);
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.timerViewPager);

        // Only the pager is required here; the start/pause button and the tab indicator may be
        // missing from the layout and are then stored as null.
        if (pager == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.timerViewPager));
            throw new NullPointerException(message);
        }

        ConstraintLayout layout = (ConstraintLayout) view;
        this.binding = new ActivityTimerViewPagerBinding(layout, button, indicator, pager);
        setContentView((ConstraintLayout) this.binding.primary);

        // Night-mode changes are observed with this activity as the owner, so delivery stops when
        // the activity is destroyed.
        LiveData nightMode = getViewModel().nightMode;

        Consumer2 lambda_block = new Consumer2(this, 8);
        nightMode.observe(this, new LiveDataObserverWrapper(27, lambda_block));

        ActivityTimerViewPagerBinding binding = this.binding;
        ViewPager2 viewPager2;

        if (binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            viewPager2 = (ViewPager2) binding.quaternary;
        }

        // Page 0 is TimerFragment and page 1 is TimerExercisesFragment; onResume forces index 0,
        // the timer page, in landscape.
        java.util.List fragmentList = kotlin.collections.CollectionsKt.listOf(new Fragment[]{new TimerFragment(), new TimerExercisesFragment()});
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        viewPager2.setAdapter(new FragmentPageAdapter(fragmentList, supportFragmentManager, lifecycle));

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The indicator setup runs as a coroutine in the lifecycle scope, so it is cancelled if
        // the activity is destroyed before it completes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerIndicatorInitializer(this, null));
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. If a state is present and is not a RunningState, the
        // activity exits to the list with the back slide. A running timer or a null state only
        // gets the default handling, and super is called in every case.
        if (i == 4) {
            TimerState timerState = this.timerState;

            if (timerState != null && !(timerState instanceof RunningState)) {
                exitToList(true);
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityTimerViewPagerBinding binding;
        ViewPager2 viewPager2;
        boolean useInput;

        // Orientation 2 is ORIENTATION_LANDSCAPE. Outside landscape, swiping is enabled. In
        // landscape the pager is first moved to page 0 without animation, then swiping is
        // disabled, so rotating while on page 1 ends on page 0.
        if (getResources().getConfiguration().orientation != 2) {
            binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewPager2 = (ViewPager2) binding.quaternary;
            useInput = true;
        } else {
            binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The jump is skipped when the pager is already on page 0.
            if (((ViewPager2) binding.quaternary).getCurrentItem() != 0) {
                binding = this.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ViewPager2) binding.quaternary).setCurrentItem(0, false);
            }

            binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewPager2 = (ViewPager2) binding.quaternary;
            useInput = false;
        }

        viewPager2.setUserInputEnabled(useInput);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("TimerActivity", "onStart()");

        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
        // running.
        if (!this.bound) {
            bindService(new Intent(this, TimerService.class), this.serviceConnection, 1);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("TimerActivity", "onStop()");

        // Observers are removed before unbindService so that no LiveData keeps delivering to this
        // stopped activity; each access throws if timerService was never assigned.
        if (this.bound) {
            TimerService timerService = this.timerService;

            if (timerService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }

            timerService.indexLiveData.removeObserver(this.stateObserver);
            TimerService timerService2 = this.timerService;

            if (timerService2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }

            timerService2.timeTextLiveData.removeObserver(this.timeObserver);
            TimerService timerService3 = this.timerService;

            if (timerService3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }

            timerService3.timerState.removeObserver(this.finishedObserver);
            TimerService timerService4 = this.timerService;

            if (timerService4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }

            timerService4.lastMinuteLiveData.removeObserver(this.tickObserver);
            unbindService(this.serviceConnection);
            this.bound = false;
        }
    }
}
