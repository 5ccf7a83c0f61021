// Stand-in for DragDropSwipeRecyclerView's OnItemSwipeListener (com.ernestoyaquello.dragdropswiperecyclerview).
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnItemSwipeListener<T> {

    enum SwipeDirection {
        RIGHT_TO_LEFT,
        LEFT_TO_RIGHT,
        DOWN_TO_UP,
        UP_TO_DOWN
    }

    /**
     * Returns true when the listener has dealt with the item itself; false lets the list remove
     * the swiped item from the adapter.
     */
    boolean onItemSwiped(int position, SwipeDirection direction, T item);
}
