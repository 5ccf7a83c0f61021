/*
 * Row holder for the expandable preset list that registers itself as the card's click and
 * long-click listener. A click is reported to the adapter's listener first. It then expands the
 * row by making its details and indicator visible, and records the clicked view in the adapter's
 * shared expanded list. A long click is only reported.
 */
package app.ui.holder;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.lannobex.timer.app.adapter.PresetExpandableItemAdapter;

import com.lannobex.timer.databinding.ExpandableItemBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class ExpandableItemViewHolder extends DragDropSwipeAdapter.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final ExpandableItemBinding binding;
    public final PresetExpandableItemAdapter adapter;

    public ExpandableItemViewHolder(PresetExpandableItemAdapter adapter, ExpandableItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        CardView cardView = binding.rootView;
        this.binding = binding;
        cardView.setOnClickListener(this);
        cardView.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // -1 is RecyclerView.NO_POSITION: the holder has no current position, so the tap is
        // ignored.
        if (getAdapterPosition() == -1) return;
        AdapterCallbacks adapterCallbacks = this.adapter.listener;
        adapterCallbacks.onItemClick(view, getAdapterPosition());
        ExpandableItemBinding expandableItemBinding = this.binding;
        // 0 is View.VISIBLE.
        expandableItemBinding.detailsLayout.setVisibility(0);
        expandableItemBinding.indicatorView.setVisibility(0);
        ArrayList arrayList = this.adapter.expandedItemPositionList;
        Objects.requireNonNull(view);
        // This check keeps each view in the shared list at most once, however often it is tapped.
        if (arrayList.contains(view)) {
            return;
        }
        this.adapter.expandedItemPositionList.add(view);
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the long press even when it is ignored, so no plain click
        // follows it.
        if (getAdapterPosition() == -1) return true;
        AdapterCallbacks adapterCallbacks = this.adapter.listener;
        adapterCallbacks.onItemLongClick(view);
        return true;
    }
}
