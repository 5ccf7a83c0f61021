/*
 * Implemented by the adapter to receive row moves and swipes with their RecyclerView.
 */
package com.lannobex.timer;

import androidx.recyclerview.widget.RecyclerView;

public interface PresetTouchHelperAdapter_OLD {
    void onItemMove(int fromPosition, int toPosition);
    void onItemSwiped(int position, RecyclerView recyclerView);
}
