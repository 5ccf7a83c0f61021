/*
 * Reacts to drag-and-drop in CollectionActivity's preset list. Dragging only null-checks the item.
 * A drop at a new position moves the item in the view model's list for the activity's itemId, then
 * calls initializeMilliseconds on the activity and marks it changed.
 */
package app.injection;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.collection.viewmodel.CollectionViewModel;
import com.lannobex.timer.utils.data.PresetListItemExpandable;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;

import kotlin.jvm.internal.Intrinsics;

public final class PresetItemClickListener
    implements OnItemDragListener {

    public final CollectionActivity activity;

    public PresetItemClickListener(
            CollectionActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onItemDragged(Object o) {
        PresetListItemExpandable item = (PresetListItemExpandable) o;

        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onItemDropped(int i, int i2, Object o) {
        PresetListItemExpandable item = (PresetListItemExpandable) o;

        Intrinsics.checkNotNullParameter(item, "item");

        // Dropping an item back where it started (i equal to i2) leaves the list, the timing and
        // the changed flag untouched.
        if (i != i2) {
            CollectionViewModel model = activity.getViewModel();
            String itemId = activity.itemId;
            // itemId must be set before any drop. If it is unset, Kotlin's uninitialized-property
            // exception is thrown, and the throw that follows is never reached.
            if (itemId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemId");
                throw null;
            }
            model.changePositionPresetItemList(
                    itemId, i, i2, item
            );
            activity.initializeMilliseconds();
            activity.changed = true;
        }
    }
}
