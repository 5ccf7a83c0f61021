/*
 * Row holder for the preset edit list that keeps the row's view binding and its adapter, so the
 * listeners built for the row can reach both.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lannobex.timer.app.adapter.PresetEditAddViewPagerAdapter;

import com.lannobex.timer.databinding.PresetEditItemBinding;

public final class EditItemViewHolder extends RecyclerView.ViewHolder {
    public final PresetEditItemBinding binding;
    public final PresetEditAddViewPagerAdapter adapter;
    public boolean selected;

    /**
     * The binding's root view becomes the holder's item view.
     */
    public EditItemViewHolder(PresetEditAddViewPagerAdapter adapter, PresetEditItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

    /** The holder's position in the adapter (ActionClickListener's name for it). */
    public final int itemPosition() {
        return getAdapterPosition();
    }
}
