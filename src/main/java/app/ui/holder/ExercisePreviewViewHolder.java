package app.ui.holder;

import databinding.ExerciseListItemPreviewBinding;

import h4.b_2;

public final class ExercisePreviewViewHolder extends b_2 {

    public final ExerciseListItemPreviewBinding binding;

    /**
     * A display-only holder that attaches no click or long-click listeners.
     */
    public ExercisePreviewViewHolder(final ExerciseListItemPreviewBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
