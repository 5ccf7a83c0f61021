package app.ui.listeners;

import com.lannobex.timer.app.main.fragment.FragmentTimerStorage;
import com.lannobex.timer.app.timer.storage.TimerStorageItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe handler for timer storage rows; only direction ordinals 0 and 1 remove the item.
 */
public final class TimerStorageItemActionListener implements i4.c_2 {
    public final FragmentTimerStorage fragment;

    public TimerStorageItemActionListener(FragmentTimerStorage activity) {
        this.fragment = activity;
    }

    @Override // i4.c_2
    public final boolean a(int position, i4.b_2 direction, Object obj) {
        TimerStorageItem timerStorageItem = (TimerStorageItem) obj;
        Intrinsics.checkNotNullParameter(timerStorageItem, "item");
        switch (direction.ordinal()) {
            case 0:
            case 1:
                // Returning true reports the swipe as handled; other directions return false and
                // leave the row.
                this.fragment.removeItem(position);
                return true;
            default:
                return false;
        }
    }
}
