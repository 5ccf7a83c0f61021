// Stand-in for DragDropSwipeRecyclerView (com.ernestoyaquello.dragdropswiperecyclerview), on ItemTouchHelper; usable in layout XML.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnListScrollListener;

/**
 * A RecyclerView whose {@link DragDropSwipeAdapter} items are dragged (after a long press) to
 * reorder them and swiped to remove them; the listeners hear of each.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DragDropSwipeRecyclerView extends RecyclerView {

    // Only the vertical list with vertical dragging exists in this stub; the library also offers
    // unconstrained-dragging, horizontal and grid orientations.
    public enum ListOrientation {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);

        final int dragFlags;
        final int swipeFlags;

        ListOrientation(int dragFlags, int swipeFlags) {
            this.dragFlags = dragFlags;
            this.swipeFlags = swipeFlags;
        }
    }

    private ListOrientation orientation = ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING;
    private OnItemSwipeListener<?> swipeListener;
    private OnItemDragListener<?> dragListener;
    private OnListScrollListener scrollListener;
    private Integer behindSwipedItemLayoutId;
    private Integer behindSwipedItemSecondaryLayoutId;
    private View behindSwipedItemView;
    private int behindSwipedItemViewLayoutId;
    private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeAndDragCallback());

    public DragDropSwipeRecyclerView(Context context) {
        this(context, null);
    }

    // This stub reads none of the library's own XML attributes, such as the behind-swiped-item
    // layout, so those values come only from the setters.
    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemTouchHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (scrollListener != null) {
                    scrollListener.onListScrollStateChanged(OnListScrollListener.ScrollState.values()[newState]);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollListener == null || (dx == 0 && dy == 0)) return;
                scrollListener.onListScrolled(dy > 0 ? OnListScrollListener.ScrollDirection.DOWN
                        : dy < 0 ? OnListScrollListener.ScrollDirection.UP
                        : dx > 0 ? OnListScrollListener.ScrollDirection.RIGHT
                        : OnListScrollListener.ScrollDirection.LEFT);
            }
        });
    }

    public ListOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(ListOrientation orientation) {
        this.orientation = orientation;
    }

    public OnItemSwipeListener<?> getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(OnItemSwipeListener<?> swipeListener) {
        this.swipeListener = swipeListener;
    }

    public OnItemDragListener<?> getDragListener() {
        return dragListener;
    }

    public void setDragListener(OnItemDragListener<?> dragListener) {
        this.dragListener = dragListener;
    }

    public OnListScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(OnListScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public Integer getBehindSwipedItemLayoutId() {
        return behindSwipedItemLayoutId;
    }

    public void setBehindSwipedItemLayoutId(Integer behindSwipedItemLayoutId) {
        this.behindSwipedItemLayoutId = behindSwipedItemLayoutId;
    }

    public Integer getBehindSwipedItemSecondaryLayoutId() {
        return behindSwipedItemSecondaryLayoutId;
    }

    public void setBehindSwipedItemSecondaryLayoutId(Integer behindSwipedItemSecondaryLayoutId) {
        this.behindSwipedItemSecondaryLayoutId = behindSwipedItemSecondaryLayoutId;
    }

    void startDrag(ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    /** Draws the given layout in the place of the item that is being swiped away. */
    private void drawBehindSwipedItem(Canvas canvas, View itemView, Integer layoutId) {
        // Only a layout is drawn behind the item here; the library can also paint a background
        // color and an icon there.
        if (layoutId == null) return;
        if (behindSwipedItemView == null || behindSwipedItemViewLayoutId != layoutId) {
            behindSwipedItemView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            behindSwipedItemViewLayoutId = layoutId;
        }
        View view = behindSwipedItemView;
        if (view.getWidth() != itemView.getWidth() || view.getHeight() != itemView.getHeight()) {
            view.measure(MeasureSpec.makeMeasureSpec(itemView.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemView.getHeight(), MeasureSpec.EXACTLY));
            view.layout(0, 0, itemView.getWidth(), itemView.getHeight());
        }
        canvas.save();
        canvas.translate(itemView.getLeft(), itemView.getTop());
        view.draw(canvas);
        canvas.restore();
    }

    private final class SwipeAndDragCallback extends ItemTouchHelper.Callback {
        private int dragStartPosition = NO_POSITION;

        private DragDropSwipeAdapter adapter() {
            return (DragDropSwipeAdapter) getAdapter();
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            DragDropSwipeAdapter adapter = adapter();
            int position = viewHolder.getAdapterPosition();
            if (adapter == null || position == NO_POSITION) return 0;
            boolean swipe = adapter.canBeSwiped(adapter.getDataSet().get(position), (DragDropSwipeAdapter.ViewHolder) viewHolder, position);
            // Drag flags come from the orientation alone; the library's adapter is also asked
            // canBeDragged for each item, which this stub never does.
            return makeMovementFlags(orientation.dragFlags, swipe ? orientation.swipeFlags : 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            if (from == NO_POSITION || to == NO_POSITION) return false;
            DragDropSwipeAdapter adapter = adapter();
            adapter.moveItem(from, to);
            if (dragListener != null) ((OnItemDragListener) dragListener).onItemDragged(adapter.getDataSet().get(to));
            return true;
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            if (position == NO_POSITION) return;
            DragDropSwipeAdapter adapter = adapter();
            OnItemSwipeListener.SwipeDirection swipeDirection =
                    direction == ItemTouchHelper.LEFT ? OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT
                    : direction == ItemTouchHelper.RIGHT ? OnItemSwipeListener.SwipeDirection.LEFT_TO_RIGHT
                    : direction == ItemTouchHelper.UP ? OnItemSwipeListener.SwipeDirection.DOWN_TO_UP
                    : OnItemSwipeListener.SwipeDirection.UP_TO_DOWN;
            boolean handled = swipeListener != null
                    && ((OnItemSwipeListener) swipeListener).onItemSwiped(position, swipeDirection, adapter.getDataSet().get(position));
            if (!handled) adapter.removeItem(position);
        }

        @Override
        public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (viewHolder == null) return;
            int position = viewHolder.getAdapterPosition();
            DragDropSwipeAdapter adapter = adapter();
            if (position == NO_POSITION || adapter == null) return;
            Object item = adapter.getDataSet().get(position);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                dragStartPosition = position;
                adapter.onDragStarted(item, (DragDropSwipeAdapter.ViewHolder) viewHolder);
            } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                adapter.onSwipeStarted(item, (DragDropSwipeAdapter.ViewHolder) viewHolder);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            int start = dragStartPosition;
            dragStartPosition = NO_POSITION;
            int end = viewHolder.getAdapterPosition();
            DragDropSwipeAdapter adapter = adapter();
            if (start == NO_POSITION || end == NO_POSITION || adapter == null) return;
            Object item = adapter.getDataSet().get(end);
            adapter.onDragFinished(item, (DragDropSwipeAdapter.ViewHolder) viewHolder);
            if (dragListener != null) ((OnItemDragListener) dragListener).onItemDropped(start, end, item);
        }

        @Override
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0) {
                Integer secondary = behindSwipedItemSecondaryLayoutId != null ? behindSwipedItemSecondaryLayoutId : behindSwipedItemLayoutId;
                drawBehindSwipedItem(canvas, viewHolder.itemView, dX > 0 ? secondary : behindSwipedItemLayoutId);
            }
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
