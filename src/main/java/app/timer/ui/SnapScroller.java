package app.timer.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

// Smooth scroller that brings the target item to the top of the list.
public final class SnapScroller extends LinearSmoothScroller {
    /**
     * With snap preferences of 0 and -1, the target item stops at the top of the list.
     */
    public SnapScroller(Context context) {
        super(context);
    }

    @Override
    public final int getHorizontalSnapPreference() {
        // 0 snaps to any edge, so a horizontal move is as short as possible.
        return 0;
    }

    @Override
    public final int getVerticalSnapPreference() {
        // -1 is SNAP_TO_START, which aligns the item's top with the list's top.
        return -1;
    }
}
