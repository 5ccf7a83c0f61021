/*
 * Tracks drag-and-drop reordering of timer list items and passes each completed move to the
 * fragment's view model.
 */
package app.ui.listeners;

import com.lannobex.timer.app.main.fragment.FragmentTimerStorage;
import com.lannobex.timer.app.timer.storage.TimerStorageItem;
import kotlin.jvm.internal.Intrinsics;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;

public final class TimerStorageListener implements OnItemDragListener {
    public final FragmentTimerStorage fragment;

    public TimerStorageListener(FragmentTimerStorage activity) {
        this.fragment = activity;
    }

    @Override // i4.a_2
    public final void onItemDragged(Object obj) {
        TimerStorageItem timerStorageItem = (TimerStorageItem) obj;
        // Dragging alone does nothing beyond a null check on the item.
        Intrinsics.checkNotNullParameter(timerStorageItem, "item");
    }

    @Override // i4.a_2
    public final void onItemDropped(int from, int to, Object obj) {
        TimerStorageItem timerStorageItem = (TimerStorageItem) obj;
        Intrinsics.checkNotNullParameter(timerStorageItem, "item");
        // A drop back at its start is ignored: 2 to 2 makes no call, while 2 to 5 sends both
        // positions and the item to updateTimerStorageItem.
        if (from != to) {
            this.fragment.getViewModel().updateTimerStorageItem(from, to, timerStorageItem);
        }
    }
}
