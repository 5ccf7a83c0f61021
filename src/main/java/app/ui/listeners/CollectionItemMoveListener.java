/*
 * Reacts to drag-and-drop in the collections list. Starting a drag only checks the item. A drop at
 * a new position moves the item inside FragmentCollections' view model and then stores the
 * collections to Firestore.
 */
package app.ui.listeners;

import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.utils.data.CollectionItem;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionItemMoveListener implements OnItemDragListener {
    public final FragmentCollections fragment;

    public CollectionItemMoveListener(FragmentCollections fragmentCollections) {
        this.fragment = fragmentCollections;
    }

    @Override
    public final void onItemDragged(Object obj) {
        // Only enforces a non-null item; nothing else happens until the drop.
        Intrinsics.checkNotNullParameter((CollectionItem) obj, "item");
    }

    @Override
    public final void onItemDropped(int i5, int i7, Object obj) {
        CollectionItem collectionItem = (CollectionItem) obj;
        Intrinsics.checkNotNullParameter(collectionItem, "item");
        // Equal source and target indices mean the item was put back where it started, so no move
        // and no save happen.
        if (i5 != i7) {
            FragmentCollections fragmentCollections = this.fragment;
            fragmentCollections.getViewModel().removeCollectionItem(collectionItem);
            // The item is removed, then inserted at drop index i7. The save comes only after both
            // changes, so it runs on the new order.
            fragmentCollections.getViewModel().insertCollectionItem(collectionItem, i7);
            fragmentCollections.getViewModel().storeCollectionsToFirestore();
        }
    }
}
