/*
 * Handles swipes on PresetEditActivity's exercise list by the ordinal of the swipe direction.
 * Ordinal 0 removes the item, ordinal 1 copies it, and any other direction is reported as not
 * handled. Before the removal or copy, a haptic pulse is sent when the activity's hapticFeedback
 * flag is set. The boolean result tells the list whether the swipe was handled.
 */
package app.preset.listener;

import android.content.Context;
import android.view.View;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener.SwipeDirection;
import app.ui.ActivityHelper;

import com.lannobex.timer.app.adapter.ExerciseItemAdapter;
import com.lannobex.timer.app.preset.PresetEditActivity;
import com.lannobex.timer.utils.data.ExerciseItem;

/**
 * [ItemSwipeCallback] for [PresetEditActivity].
 * Remove swipe deletes the item, copy swipe duplicates it; both give haptic feedback when enabled.
 */
public final class ItemSwipeListener implements OnItemSwipeListener {
    public final PresetEditActivity activity;

    public ItemSwipeListener(PresetEditActivity presetEditActivity) {
        this.activity = presetEditActivity;
    }

    @Override
    public final boolean onItemSwiped(int position, SwipeDirection swipe, Object obj) {
        ExerciseItem exerciseItem = (ExerciseItem) obj;
        PresetEditActivity activity = this.activity;
        int ordinal = swipe.ordinal();
        // Starts as true, and only the branch for an unmatched direction clears it, so both
        // removal and copy report the swipe as handled.
        boolean z = true;
        if (ordinal == 0) {
            if (activity.hapticFeedback) {
                ExerciseItemAdapter exerciseItemAdapter = activity.adapter;
                View swipedItemView = exerciseItemAdapter.getSwipedItemView();
                // The context comes from the adapter's swiped item view. When that view is null,
                // the pulse is skipped but the removal still runs.
                Context context = swipedItemView != null ? swipedItemView.getContext() : null;
                if (context != null) {
                    ActivityHelper.performHapticFeedback(context);
                }
            }
            activity.removeItem(exerciseItem, position);
        } else if (ordinal != 1) {
            // Any ordinal other than 0 and 1 returns false without touching the item.
            z = false;
        } else {
            if (activity.hapticFeedback) {
                ExerciseItemAdapter exerciseItemAdapter2 = activity.adapter;
                View swipedItemView2 = exerciseItemAdapter2.getSwipedItemView();
                Context context2 = swipedItemView2 != null ? swipedItemView2.getContext() : null;
                if (context2 != null) {
                    ActivityHelper.performHapticFeedback(context2);
                }
            }
            // Follows the same haptic check as the removal branch, then hands the item and its
            // swiped position to copyItem.
            activity.copyItem(exerciseItem, position);
        }
        return z;
    }
}
