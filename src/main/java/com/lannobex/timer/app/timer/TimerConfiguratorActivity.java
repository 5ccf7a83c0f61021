/*
 * Runs a three-page configurator: page 0 sets the number of sets, and pages 1 and 2 are time
 * pages, with a worm dot indicator following the ViewPager2. onCreate applies a theme, builds the
 * binding, observes five LiveData values of TimerConfiguratorViewModel and wires up the toolbar
 * navigation and the main button. The button advances one page, or closes the screen once finished
 * is true. The navigation icon and the back key set backPressed first. Each call to finish goes
 * through the override, which relaunches MainActivity and picks the slide direction from
 * backPressed.
 */
package com.lannobex.timer.app.timer;

import adapter.FragmentPageAdapter;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.MainActivity;
import com.lannobex.timer.app.main.fragment.FragmentConfiguratorSets;
import com.lannobex.timer.app.main.fragment.FragmentConfiguratorTime;
import com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel;
import com.lannobex.timer.utils.custom.CustomButton;
import com.google.android.material.appbar.AppBarLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import com.lannobex.timer.databinding.TimerConfiguratorBinding;

import kotlin.Lazy;

import com.tbuonomo.viewpagerdotsindicator.attacher.ViewPager2Attacher;

import state.GlobalState;

import app.injection.CreationExtrasProvider;
import app.injection.DefaultViewModelFactoryProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserverWrapper;

import pagecallbacks.PageChangeListener;

import theme.ThemeMapper;

import app.timer.background.ConfiguratorClickListener;
import timerscreen.ConfiguratorObserver;
import app.timer.background.ThemeValueReader;
import app.timer.background.TimerConfiguratorActivityBase;
import timerscreen.TimerConfiguratorCompanion;

import app.ui.ActivityHelper;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.viewbinding.ViewBindings;

@Keep
public final class TimerConfiguratorActivity extends TimerConfiguratorActivityBase {

    private static final String TAG = "TimerConfiguratorViewModel";
    public static final TimerConfiguratorCompanion Companion = new TimerConfiguratorCompanion();
    /**
     * Resolves TimerConfiguratorViewModel lazily on the first getViewModel() call.
     */
    private final Lazy viewModelDelegate;
    /**
     * True when leaving by the navigation icon or the back key; finish uses it to pick the
     * backward slide animation.
     */
    private boolean backPressed;

    /**
     * When true, both click handlers trigger haptic feedback; nothing in this class assigns it.
     */
    public boolean hapticFeedback;

    public int purpose;

    /**
     * Once true, the main button finishes the screen instead of moving to the next page; nothing
     * in this class assigns it.
     */
    public boolean finished;

    public TimerConfiguratorBinding binding;

    public TimerConfiguratorActivity() {
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimerConfiguratorViewModel.class), new DefaultViewModelFactoryProvider(this, 19), new DefaultViewModelFactoryProvider(this, 18), new CreationExtrasProvider(this, 9));
    }

    /**
     * Public entry point that forwards to the private navigation handler, so code outside the
     * class can invoke it.
     */
    public static void onNavigationClicked(TimerConfiguratorActivity activity, View view) {
        onCreate$lambda$6(activity, view);
    }

    public final TimerConfiguratorViewModel getViewModel() {
        return (TimerConfiguratorViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Public entry point that forwards to the private main-button handler.
     */
    public static void onButtonClicked(TimerConfiguratorActivity activity, View view) {
        onCreate$lambda$7(activity, view);
    }

    /**
     * Navigation handler. It gives optional haptic feedback, then sets backPressed before finish
     * so that the transition slides back rather than forward.
     */
    private static final void onCreate$lambda$6(TimerConfiguratorActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(view.getContext());
        }
        this$0.backPressed = true;
        this$0.finish();
    }

    /**
     * Main button handler. When not finished, it moves to the current page plus one, so from page
     * 0 the target is page 1. An active fake drag is ended first and the jump uses an animated
     * setCurrentItem; otherwise smoothScrollTo animates the move. If either path throws, any fake
     * drag is ended and a plain setCurrentItem is used instead.
     */
    private static final void onCreate$lambda$7(TimerConfiguratorActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(view.getContext());
        }
        if (this$0.finished) {
            this$0.finish();
        } else {
            try {
                TimerConfiguratorBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 pager = binding.pager;
                if (pager.isFakeDragging()) {
                    // a drag is still in progress: end it and jump to the next page
                    pager.endFakeDrag();
                    TimerConfiguratorBinding binding1 = this$0.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 nextPager = binding1.pager;
                    nextPager.setCurrentItem(nextPager.getCurrentItem() + 1, true);
                } else {
                    Intrinsics.checkNotNullExpressionValue(pager, "timerConfiguratorViewPager");
                    TimerConfiguratorBinding binding1 = this$0.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The duration in milliseconds comes from the platform's medium animation time
                    // resource.
                    ActivityHelper.smoothScrollTo(pager, binding1.pager.getCurrentItem() + 1,
                            this$0.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                }
            } catch (Exception exception) {
                TimerConfiguratorBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 pager = binding.pager;
                if (pager.isFakeDragging()) {
                    pager.endFakeDrag();
                }
                TimerConfiguratorBinding binding1 = this$0.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 nextPager = binding1.pager;
                nextPager.setCurrentItem(nextPager.getCurrentItem() + 1, true);
            }
        }
    }

    /**
     * super.finish runs first, then MainActivity is started. When backPressed is true the screen
     * slides in from the left and out to the right; otherwise it slides in from the right and out
     * to the left. finishAndRemoveTask then also removes this task from the recent tasks list.
     */
    @Override
    public void finish() {
        super.finish();
        Intent intent = new Intent(this, MainActivity.class);
        // Flag bitmask passed as-is.
        intent.setFlags(276824064);
        startActivity(intent);
        int enter;
        int exit;

        if (backPressed) {
            enter = R.anim.slide_in_left;
            exit = R.anim.slide_out_right;
        } else {
            enter = R.anim.slide_in_right;
            exit = R.anim.slide_out_left;
        }

        ActivityHelper.overrideTransition(this, true, enter, exit);
        finishAndRemoveTask();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int themeValue;
        // A theme id already held in GlobalState takes priority; only when it is null is the
        // stored value read.
        Integer themeOverride = GlobalState.themeResId;

        if (themeOverride != null) {
            themeValue = themeOverride;
        } else {
            int storedTheme = -1;

            try {
                // runBlocking blocks the calling thread, which here is the main thread in
                // onCreate, until ThemeValueReader returns. Any exception leaves storedTheme at
                // -1, which is then passed to ThemeMapper as-is.
                storedTheme = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ThemeValueReader(this, null))).intValue();
            } catch (Exception ignored) {
            }

            themeValue = ThemeMapper.toThemeResId(storedTheme);
        }

        // Set before inflation so that the layout resolves the chosen theme's attributes.
        setTheme(themeValue);
        View view = getLayoutInflater().inflate(R.layout.activity_timer_configurator, null, false);

        // each view is looked up only if the previous one was found; missingId tracks the last one tried
        int missingId = R.id.timerConfiguratorButton;
        WormDotsIndicator indicator = null;
        Toolbar toolbar = null;
        TextView title = null;
        ViewPager2 viewPager = null;
        CustomButton button = (CustomButton) ViewBindings.findChildViewById(view, R.id.timerConfiguratorButton);
        if (button != null) {
            missingId = R.id.timerConfiguratorTabIndicator;
            indicator = (WormDotsIndicator) ViewBindings.findChildViewById(view, R.id.timerConfiguratorTabIndicator);
            if (indicator != null) {
                missingId = R.id.timerConfiguratorToolbar;
                toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.timerConfiguratorToolbar);
                if (toolbar != null) {
                    missingId = R.id.timerConfiguratorToolbarLayout;
                    // The app bar layout must exist, but it is not kept in the binding.
                    if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.timerConfiguratorToolbarLayout) != null) {
                        missingId = R.id.timerConfiguratorToolbarTitle;
                        title = (TextView) ViewBindings.findChildViewById(view, R.id.timerConfiguratorToolbarTitle);
                        if (title != null) {
                            missingId = R.id.timerConfiguratorViewPager;
                            viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.timerConfiguratorViewPager);
                        }
                    }
                }
            }
        }

        // viewPager stays null whenever any view in the chain of six lookups is missing, so this
        // single check covers all of them. For example, a missing toolbar leaves missingId at
        // timerConfiguratorToolbar, and the message names that view.
        if (viewPager == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        ConstraintLayout layout = (ConstraintLayout) view;
        this.binding = new TimerConfiguratorBinding(layout, button, indicator, toolbar, title, viewPager);
        setContentView(layout);

        // Each of the five view-model values is observed with this activity as the owner, through
        // a ConfiguratorObserver whose integer argument, 0 to 4, is the only thing that differs.
        LiveData hapticFeedback = getViewModel().getHapticFeedback();
        ConfiguratorObserver observer0 = new ConfiguratorObserver(this, 0);
        hapticFeedback.observe(this, new LiveDataObserverWrapper(29, observer0));

        LiveData purpose = getViewModel().getPurpose();
        ConfiguratorObserver observer1 = new ConfiguratorObserver(this, 1);
        purpose.observe(this, new LiveDataObserverWrapper(29, observer1));

        LiveData integerSets = getViewModel().getIntegerSets();
        ConfiguratorObserver observer2 = new ConfiguratorObserver(this, 2);
        integerSets.observe(this, new LiveDataObserverWrapper(29, observer2));

        LiveData millisecondsWork = getViewModel().getMillisecondsWork();
        ConfiguratorObserver observer3 = new ConfiguratorObserver(this, 3);
        millisecondsWork.observe(this, new LiveDataObserverWrapper(29, observer3));

        LiveData millisecondsRest = getViewModel().getMillisecondsRest();
        ConfiguratorObserver observer4 = new ConfiguratorObserver(this, 4);
        millisecondsRest.observe(this, new LiveDataObserverWrapper(29, observer4));

        Resources res = getResources();
        Resources resources = getResources();
        // Both values are in pixels. The keypad height is scaled by 1.5 and compared with the
        // screen height. A 400 px keypad gives 600.0, and on a 1920 px screen 600.0 < 1920, so
        // keyboard_size_standard is true.
        int heightPixels = resources.getDisplayMetrics().heightPixels;
        int dimension = res.getDimensionPixelSize(R.dimen.numericKeypadHeight);
        double keypadHeight = (double) dimension * 1.5d;

        Log.d(TAG, "keypadHeight < screenHeight | " + keypadHeight + " < " + heightPixels);
        // All three pages get the same keyboard_size_standard flag; the time pages also get a
        // position equal to their page index, 1 and 2.
        Fragment setsFragment = new FragmentConfiguratorSets();
        Bundle setsArguments = new Bundle();
        setsArguments.putBoolean("keyboard_size_standard", keypadHeight < heightPixels);
        setsFragment.setArguments(setsArguments);
        Fragment firstTimeFragment = new FragmentConfiguratorTime();
        Bundle firstTimeArguments = new Bundle();
        firstTimeArguments.putInt("position", 1);
        firstTimeArguments.putBoolean("keyboard_size_standard", keypadHeight < heightPixels);
        firstTimeFragment.setArguments(firstTimeArguments);
        Fragment secondTimeFragment = new FragmentConfiguratorTime();
        Bundle secondTimeArguments = new Bundle();
        secondTimeArguments.putInt("position", 2);
        secondTimeArguments.putBoolean("keyboard_size_standard", keypadHeight < heightPixels);
        secondTimeFragment.setArguments(secondTimeArguments);
        // Page order is sets at index 0, then the two time pages; the button's plus-one step walks
        // through this order.
        ArrayList fragmentList = CollectionsKt.arrayListOf(new Fragment[]{setsFragment, firstTimeFragment, secondTimeFragment});
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(fragmentList, supportFragmentManager, lifecycle);
        TimerConfiguratorBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.pager.setAdapter(fragmentPageAdapter);
        TimerConfiguratorBinding binding1 = this.binding;

        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ViewPager2 pager = binding1.pager;
        Intrinsics.checkNotNullExpressionValue(pager, "timerConfiguratorViewPager");
        WormDotsIndicator wormDotsIndicator = binding1.indicator;
        ViewPager2Attacher dotsIndicatorAttacher = new ViewPager2Attacher();
        // Attached after the adapter is set, so the indicator tracks this pager and its three
        // pages.
        dotsIndicatorAttacher.setup(wormDotsIndicator, pager);
        TimerConfiguratorBinding binding2 = this.binding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Registered before the initial setCurrentItem, so a jump to a non-zero start page is also
        // reported to this listener.
        binding2.pager.registerOnPageChangeCallback(new PageChangeListener(this, 3));
        TimerConfiguratorBinding binding3 = this.binding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The POSITION extra picks the start page without animation; when it is absent, the start
        // page is 0.
        int position = getIntent().getIntExtra("POSITION", 0);
        binding3.pager.setCurrentItem(position, false);
        TimerConfiguratorBinding binding4 = this.binding;

        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Toolbar navigation goes through ConfiguratorClickListener with argument 0, and the main
        // button through the same class with argument 1.
        ConfiguratorClickListener object0 = new ConfiguratorClickListener(this, 0);
        binding4.toolbar.setNavigationOnClickListener(object0);
        TimerConfiguratorBinding binding5 = this.binding;

        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ConfiguratorClickListener object1 = new ConfiguratorClickListener(this, 1);
        binding5.button.setOnClickListener(object1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK; setting backPressed before super handles the key makes any
        // resulting finish slide backward.
        if (keyCode == 4) {
            backPressed = true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
