/*
 * Maps swipes on the preset list to fragment actions by the ordinal of the swipe direction:
 * ordinal 0 removes the item and ordinal 1 copies it, both at the swiped position.
 */
package app.ui.listeners;

import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.utils.data.PresetListItem;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;
import kotlin.jvm.internal.Intrinsics;

public final class PresetSwipeActionListener implements OnItemSwipeListener {
    public final FragmentPresets presets;

    public PresetSwipeActionListener(FragmentPresets fragmentPresets) {
        this.presets = fragmentPresets;
    }

    @Override
    public final boolean onItemSwiped(int i, OnItemSwipeListener.SwipeDirection direction, Object obj) {
        PresetListItem item = (PresetListItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        // Stays false for any other ordinal, so only the two handled directions report the swipe
        // as acted on.
        boolean z = false;
        switch (direction.ordinal()) {
            case 0:
                z = true;
                this.presets.removeItem(item, i);
                break;
            case 1:
                z = true;
                this.presets.copyItem(item, i);
                break;
        }
        return z;
    }
}
