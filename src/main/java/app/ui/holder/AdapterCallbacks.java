/*
 * Callbacks through which list items report clicks, long clicks, time-to-next taps, drag start and
 * end, and swipe start to their host.
 */
package app.ui.holder;

import android.view.View;

import com.lannobex.timer.utils.data.PresetListItemExpandable;

public interface AdapterCallbacks {

    void onCardViewTimeToNextClick(View view, int position, PresetListItemExpandable item);

    void onClickableViewClick(View view);

    void onDragFinished();

    void onDragStarted();

    void onItemClick(View view, int position);

    void onItemLongClick(View view);

    void onSwipeStarted(int position);
}
