/*
 * Keeps a summary row's binding and registers no listeners of its own, so the row has no click
 * handling here.
 */
package app.ui.holder;

import com.lannobex.timer.databinding.PresetSummaryBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

public final class PresetSummaryViewHolder extends DragDropSwipeAdapter.ViewHolder {

    public final PresetSummaryBinding binding;

    public PresetSummaryViewHolder(final PresetSummaryBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
