// Stand-in for DragDropSwipeRecyclerView's OnItemDragListener (com.ernestoyaquello.dragdropswiperecyclerview).
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnItemDragListener<T> {
    /** Called at each step of a drag, after the item moved one place in the adapter. */
    void onItemDragged(T item);

    /** Called once when the dragged item is let go, with where it started and where it ended. */
    void onItemDropped(int initialPosition, int finalPosition, T item);
}
