// Stand-in for DragDropSwipeRecyclerView's DragDropSwipeAdapter (com.ernestoyaquello.dragdropswiperecyclerview).
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items for {@link DragDropSwipeRecyclerView}: the list moves items while
 * they are dragged and removes swiped ones, and tells the subclass through the hooks below.
 */
public abstract class DragDropSwipeAdapter<T, U extends DragDropSwipeAdapter.ViewHolder> extends RecyclerView.Adapter<U> {

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View layout) {
            super(layout);
        }
    }

    private List<T> dataSet;
    private DragDropSwipeRecyclerView recyclerView;

    public DragDropSwipeAdapter(List<T> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    public void setDataSet(List<T> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
        notifyDataSetChanged();
    }

    public void insertItem(int position, T item) {
        dataSet.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        dataSet.remove(position);
        notifyItemRemoved(position);
    }

    void moveItem(int from, int to) {
        dataSet.add(to, dataSet.remove(from));
        notifyItemMoved(from, to);
    }

    protected abstract U getViewHolder(View itemLayout);

    protected abstract void onBindViewHolder(T item, U viewHolder, int position);

    /** The view that starts a drag when touched; null lets a long press on the item start it. */
    protected abstract View getViewToTouchToStartDraggingItem(T item, U viewHolder, int position);

    protected boolean canBeSwiped(T item, U viewHolder, int position) {
        return true;
    }

    protected void onDragStarted(T item, U viewHolder) {
    }

    protected void onDragFinished(T item, U viewHolder) {
    }

    protected void onSwipeStarted(T item, U viewHolder) {
    }

    /** The layout the list shows behind an item swiped right to left. */
    protected Integer getBehindSwipedItemLayoutId(T item, U viewHolder, int position) {
        return recyclerView != null ? recyclerView.getBehindSwipedItemLayoutId() : null;
    }

    /** The layout the list shows behind an item swiped left to right. */
    protected Integer getBehindSwipedItemSecondaryLayoutId(T item, U viewHolder, int position) {
        return recyclerView != null ? recyclerView.getBehindSwipedItemSecondaryLayoutId() : null;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(U holder, int position) {
        T item = dataSet.get(position);
        onBindViewHolder(item, holder, position);
        View handle = getViewToTouchToStartDraggingItem(item, holder, position);
        if (handle != null) {
            handle.setOnTouchListener((view, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && recyclerView != null) {
                    recyclerView.startDrag(holder);
                }
                return false;
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof DragDropSwipeRecyclerView) {
            this.recyclerView = (DragDropSwipeRecyclerView) recyclerView;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }
}
