/*
 * Row holder that only keeps the preview binding. It attaches no click handlers, so a preview row
 * does not react to taps itself.
 */
package app.ui.holder;

import com.lannobex.timer.databinding.ExerciseListItemPreviewBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

public final class ExercisePreviewViewHolder extends DragDropSwipeAdapter.ViewHolder {

    public final ExerciseListItemPreviewBinding binding;

    public ExercisePreviewViewHolder(final ExerciseListItemPreviewBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
