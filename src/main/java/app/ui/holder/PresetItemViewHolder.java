/*
 * Preset row holder that passes card taps, with the current adapter position, and long presses to
 * the owning adapter's listener.
 */
package app.ui.holder;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.lannobex.timer.app.adapter.PresetListItemAdapter;

import com.lannobex.timer.databinding.PresetListItemBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

public final class PresetItemViewHolder extends DragDropSwipeAdapter.ViewHolder implements
        View.OnClickListener, View.OnLongClickListener {

    public final PresetListItemBinding binding;
    public final PresetListItemAdapter adapter;

    public PresetItemViewHolder(final PresetListItemAdapter adapter, final PresetListItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        final CardView cview = binding.rootView;
        this.binding = binding;
        // This holder handles both gestures and reads the position only when an event arrives.
        cview.setOnClickListener(this);
        cview.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(final View v) {
        // -1 marks a row that is being removed or not yet laid out, and such taps are dropped.
        if (getAdapterPosition() != -1) {
            this.adapter.listener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    public final boolean onLongClick(final View v) {
        if (getAdapterPosition() != -1) {
            this.adapter.listener.onItemLongClick(v);
        }
        // Returns true even when the callback was skipped, so a long press is never also delivered
        // as a tap.
        return true;
    }
}
