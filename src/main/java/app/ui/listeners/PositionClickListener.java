/*
 * Handles a click tied to a fixed position, for one of two targets chosen by kind. Kind 0 passes
 * the position to FragmentTimerMain's snackbar configure handler. Any other kind treats the target
 * as a worm dots indicator and moves its pager to that position.
 */
package app.ui.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lannobex.timer.app.main.fragment.FragmentTimerMain;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    // Selects whether the target is the timer fragment or a dots indicator.
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments come in the order target, position, kind. The target must be a FragmentTimerMain
     * for kind 0 and a WormDotsIndicator otherwise, or onClick throws ClassCastException.
     */
    public PositionClickListener(Object obj, int i5, int i7) {
        this.kind = i7;
        this.target = obj;
        this.position = i5;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int i5 = this.position;
        Object obj = this.target;
        switch (kind) {
            case 0:
                FragmentTimerMain.onSnackbarConfigureClick((FragmentTimerMain) obj, i5, view);
                return;
            default:
                Intrinsics.checkNotNullParameter((BaseDotsIndicator) obj, "this$0");
                // Clicks do nothing while the dots are not clickable.
                if (((WormDotsIndicator) ((BaseDotsIndicator) obj)).getDotsClickable()) {
                    BaseDotsIndicator.Pager pager = ((WormDotsIndicator) ((BaseDotsIndicator) obj)).getPager();
                    // A missing pager counts as 0 pages, so nothing moves. With 3 pages, position
                    // 2 scrolls there smoothly, while position 3 fails the check and is ignored.
                    if (i5 < (pager != null ? pager.getCount() : 0)) {
                        BaseDotsIndicator.Pager pager2 = ((WormDotsIndicator) ((BaseDotsIndicator) obj)).getPager();
                        Intrinsics.checkNotNull(pager2);
                        pager2.setCurrentItem(i5, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
