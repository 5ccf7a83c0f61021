/*
 * Implements both scroll callbacks of the drag-drop-swipe list with empty bodies, so registering
 * it reacts to no scroll state change and no scroll direction.
 */
package app.preset.listener;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnListScrollListener;

/**
 * No-op [DragCallback].
 */
public final class EmptyItemListener implements OnListScrollListener {
    @Override
    public final void onListScrollStateChanged(ScrollState dragEndEvent) {
    }

    @Override
    public final void onListScrolled(ScrollDirection dragStartEvent) {
    }
}
