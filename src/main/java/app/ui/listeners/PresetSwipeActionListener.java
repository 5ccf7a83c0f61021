package app.ui.listeners;

import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.utils.data.PresetListItem;

import i4.b_2;
import i4.c_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe in the first direction removes the preset and in the second copies it; other directions
 * are not handled.
 */
public final class PresetSwipeActionListener implements c_2 {
    public final FragmentPresets presets;

    public PresetSwipeActionListener(FragmentPresets fragmentPresets) {
        this.presets = fragmentPresets;
    }

    @Override
    public final boolean a(int i, b_2 direction, Object obj) {
        PresetListItem item = (PresetListItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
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
        // Returning true reports that the swipe was handled; unknown directions return false.
        return z;
    }
}
