/*
 * Row holder that turns taps and long presses on the card root into calls on the owning adapter's
 * listener. Only taps pass the row's current adapter position.
 */
package app.ui.holder;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.lannobex.timer.app.adapter.CollectionItemAdapter;

import com.lannobex.timer.databinding.ListItemCollectionBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

public final class CollectionItemViewHolder extends DragDropSwipeAdapter.ViewHolder implements
        View.OnClickListener, View.OnLongClickListener {

    public final ListItemCollectionBinding binding;
    public final CollectionItemAdapter adapter;

    public CollectionItemViewHolder(CollectionItemAdapter adapter, final ListItemCollectionBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        final CardView cardView = binding.rootView;
        this.binding = binding;
        // The holder itself is the listener, so one object handles both gestures for as long as
        // the row is in use.
        cardView.setOnClickListener(this);
        cardView.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(final View v) {
        // -1 is RecyclerView's no-position value, returned while the item is being removed or the
        // layout is not yet updated. Such clicks are dropped.
        if (getAdapterPosition() != -1) {
            this.adapter.listener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    public final boolean onLongClick(final View v) {
        if (getAdapterPosition() != -1) {
            this.adapter.listener.onItemLongClick(v);
        }
        // Always true, so the press counts as consumed and no plain click follows it, even when
        // the position check skipped the callback.
        return true;
    }
}
