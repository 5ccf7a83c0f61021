/*
 * Satisfies the drag-drop-swipe list's scroll listener with empty callbacks, so scroll-state
 * changes and scroll moves are ignored.
 */
package app.injection;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnListScrollListener;



public final class NoOpItemListener
        implements OnListScrollListener {
    @Override
    public void onListScrollStateChanged(OnListScrollListener.ScrollState state) {
    }

    @Override
    public void onListScrolled(OnListScrollListener.ScrollDirection event) {
    }
}
