/*
 * Turns swipe gestures on the collections list into list edits on FragmentCollections, passing the
 * swiped item and its position.
 */
package app.ui.listeners;

import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.utils.data.CollectionItem;
import kotlin.jvm.internal.Intrinsics;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;

public final class CollectionItemActionListener implements OnItemSwipeListener {
    final public FragmentCollections fragment;

    public CollectionItemActionListener(FragmentCollections fragmentCollections) {
        this.fragment = fragmentCollections;
    }

    @Override // i4.c_2
    public final boolean onItemSwiped(int position, OnItemSwipeListener.SwipeDirection action, Object item) {
        // The cast throws ClassCastException if the list holds anything other than a
        // CollectionItem.
        Intrinsics.checkNotNullParameter((CollectionItem)item, "item");
        // Dispatch uses the enum ordinal, so it follows the declaration order of SwipeDirection:
        // ordinal 0 removes the item, ordinal 1 copies it, and any other direction returns false
        // without touching the fragment.
        int ordinal = action.ordinal();
        FragmentCollections fragmentCollections = this.fragment;
        boolean handled = true;
        if (ordinal != 0) {
            if (ordinal == 1) {
                (fragmentCollections).copyItem((CollectionItem)item, position);

            } else {
                handled = false;
            }
        } else {
            (fragmentCollections).removeItem((CollectionItem)item, position);

        }
        return handled;
    }
}
