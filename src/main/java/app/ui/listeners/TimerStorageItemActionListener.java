/*
 * Handles swipes on timer list items: a swipe whose direction ordinal is 0 or 1 removes the item
 * at its position through the fragment, and any other direction is refused.
 */
package app.ui.listeners;

import com.lannobex.timer.app.main.fragment.FragmentTimerStorage;
import com.lannobex.timer.app.timer.storage.TimerStorageItem;
import kotlin.jvm.internal.Intrinsics;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;

public final class TimerStorageItemActionListener implements OnItemSwipeListener {
    public final FragmentTimerStorage fragment;

    public TimerStorageItemActionListener(FragmentTimerStorage activity) {
        this.fragment = activity;
    }

    @Override // i4.c_2
    public final boolean onItemSwiped(int position, OnItemSwipeListener.SwipeDirection direction, Object obj) {
        TimerStorageItem timerStorageItem = (TimerStorageItem) obj;
        // The item is only null-checked; removal goes by position alone.
        Intrinsics.checkNotNullParameter(timerStorageItem, "item");
        // The method returns true only for ordinals 0 and 1, the same cases that call removeItem,
        // and false otherwise with nothing removed.
        switch (direction.ordinal()) {
            case 0:
            case 1:
                this.fragment.removeItem(position);
                return true;
            default:
                return false;
        }
    }
}
