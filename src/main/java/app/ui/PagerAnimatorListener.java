package app.ui;

import android.animation.Animator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import pager.FakeDragger;
import pager.ScrollEventTracker;

import recycler.ScrollFlinger;
import recycler.SmoothScrollerHandle;

/**
 * Animator listener that drives a fake drag on the ViewPager2 for the length of an animation.
 */
public final class PagerAnimatorListener implements Animator.AnimatorListener {
    public final ViewPager2 pager;

    public PagerAnimatorListener(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Called only on end; a cancelled animation does not reach this call.
        this.pager.a();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    // Starts a fake drag on the pager unless one is already in progress.
    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        FakeDragger fakeDragger = this.pager.D;
        ScrollEventTracker tracker = fakeDragger.scrollTracker;
        // Scroll state 1 means a drag is already in progress, so no second fake drag is started.
        if (tracker.scrollState != 1) {
            fakeDragger.dragOffset = 0;
            fakeDragger.dragDistance = 0;
            fakeDragger.dragStartTime = SystemClock.uptimeMillis();
            VelocityTracker velocityTracker = fakeDragger.velocityTracker;
            // The velocity tracker is created lazily; the maximum fling velocity is read only on
            // first creation.
            if (velocityTracker == null) {
                fakeDragger.velocityTracker = VelocityTracker.obtain();
                fakeDragger.maximumVelocity = ViewConfiguration.get(fakeDragger.viewPager.getContext()).getScaledMaximumFlingVelocity();
            } else {
                velocityTracker.clear();
            }
            // Setting the adapter state before notifying marks the scroll that follows as a fake
            // drag.
            tracker.adapterState = 4;
            tracker.notifyFakeDrag(true);
            // Any running scroll or fling is stopped so that the fake drag starts from rest.
            if (tracker.scrollState != 0) {
                RecyclerView recyclerView = fakeDragger.recyclerView;
                recyclerView.setScrollState(0);
                ScrollFlinger flinger = recyclerView.u0;
                flinger.recyclerView.removeCallbacks(flinger);
                flinger.scroller.abortAnimation();
                RecyclerView.LayoutManager layoutManager = recyclerView.D;
                if (layoutManager != null) {
                    SmoothScrollerHandle smoothScroller = layoutManager.e;
                    if (smoothScroller != null) {
                        smoothScroller.stop();
                    }
                }
            }
            long time = fakeDragger.dragStartTime;
            // A synthetic down event at the drag start time seeds the velocity tracker at position
            // 0,0.
            MotionEvent event = MotionEvent.obtain(time, time, 0, 0.0f, 0.0f, 0);
            fakeDragger.velocityTracker.addMovement(event);
            // MotionEvents come from a pool and must be recycled once recorded.
            event.recycle();
        }
    }
}
