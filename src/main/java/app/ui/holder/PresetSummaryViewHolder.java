package app.ui.holder;

import databinding.PresetSummaryBinding;

import h4.b_2;

public final class PresetSummaryViewHolder extends b_2 {

    public final PresetSummaryBinding binding;

    /**
     * A display-only holder that attaches no click or long-click listeners.
     */
    public PresetSummaryViewHolder(final PresetSummaryBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
