// Stand-in for DragDropSwipeRecyclerView's OnListScrollListener (com.ernestoyaquello.dragdropswiperecyclerview).
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnListScrollListener {

    enum ScrollState {
        IDLE,
        DRAGGING,
        SETTLING
    }

    enum ScrollDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT
    }

    void onListScrollStateChanged(ScrollState scrollState);

    void onListScrolled(ScrollDirection scrollDirection);
}
