package app.ui;

import android.animation.Animator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;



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
        this.pager.endFakeDrag();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    // Starts a fake drag on the pager unless one is already in progress.
    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // ViewPager2.beginFakeDrag (R8 had inlined it here) starts nothing while a drag is in progress.
        this.pager.beginFakeDrag();
    }
}
