package app.preset.listener;

import app.list.DragCallback;
import app.list.DragEndEvent;
import app.list.DragStartEvent;

/**
 * No-op [DragCallback].
 */
public final class EmptyItemListener implements DragCallback {
    /**
     * Drag events are accepted and ignored.
     */
    @Override
    public final void onDragEnd(DragEndEvent dragEndEvent) {
    }

    @Override
    public final void onDragStart(DragStartEvent dragStartEvent) {
    }
}
