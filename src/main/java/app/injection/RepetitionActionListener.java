/*
 * Turns swipes on a CollectionActivity preset row into repetition changes. Direction ordinal 0
 * decreases the repetition of the item at the swiped position, and ordinal 1 increases it.
 */
package app.injection;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.utils.data.PresetListItemExpandable;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;

import kotlin.jvm.internal.Intrinsics;

public final class RepetitionActionListener
        implements OnItemSwipeListener {

    public final CollectionActivity activity;

    public RepetitionActionListener(
            CollectionActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public boolean onItemSwiped(
            int i,
            OnItemSwipeListener.SwipeDirection direction,
            Object obj
    ) {
        PresetListItemExpandable item =
                (PresetListItemExpandable) obj;
        Intrinsics.checkNotNullParameter(item, "item");

        boolean ab = true;
        // Set before the direction is checked, so every swipe marks the activity changed,
        // including one whose direction is ignored.
        activity.changed = true;

        int ordinal = direction.ordinal();
        if (ordinal != 0) {
            // Ordinals above 1 change nothing and return false; ordinals 0 and 1 return true.
            if (ordinal != 1) {
                ab = false;
            } else {
                activity.increaseRepetition(item, i);
            }
        } else {
            activity.decreaseRepetition(item, i);
        }
        return ab;
    }
}
