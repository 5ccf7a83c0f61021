/*
 * Persists drag-and-drop reordering of presets. When an item is dropped at a new position, it is
 * removed from the view model's list, reinserted at the target index, and the list is stored to
 * Firestore. A drag only checks that the item is non-null.
 */
package app.ui.listeners;

import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.utils.data.PresetListItem;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;
import kotlin.jvm.internal.Intrinsics;

public final class PresetMoveListener implements OnItemDragListener {
    public final FragmentPresets presets;

    public PresetMoveListener(FragmentPresets fragmentPresets) {
        this.presets = fragmentPresets;
    }

    @Override
    public final void onItemDragged(Object obj) {
        Intrinsics.checkNotNullParameter((PresetListItem) obj, "item");
    }

    @Override
    public final void onItemDropped(int i, int i2, Object obj) {
        PresetListItem item = (PresetListItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        // Dropping at the same index skips all three calls and stores nothing. For example, a move
        // from 2 to 2 is ignored, while a move from 2 to 0 removes the item and reinserts it at 0.
        if (i != i2) {
            this.presets.getViewModel().removePresetListItem(item);
            this.presets.getViewModel().insertPresetListItem(item, i2);
            this.presets.getViewModel().storePresetListToFirestore();
        }
    }
}
