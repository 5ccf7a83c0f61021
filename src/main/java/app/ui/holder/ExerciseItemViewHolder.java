/*
 * Exercise row holder that forwards card taps, with the current adapter position, and long
 * presses, with the view only, to the owning adapter's listener.
 */
package app.ui.holder;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.lannobex.timer.app.adapter.ExerciseItemAdapter;

import com.lannobex.timer.databinding.ExerciseItemBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

/** @noinspection WeakerAccess */
public final class ExerciseItemViewHolder extends DragDropSwipeAdapter.ViewHolder implements
        View.OnClickListener, View.OnLongClickListener {

    public final ExerciseItemBinding binding;
    public final ExerciseItemAdapter adapter;

    public ExerciseItemViewHolder(final ExerciseItemAdapter adapter, final ExerciseItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        final CardView cardView = binding.rootView;
        this.binding = binding;
        // Both gestures go to this holder, which looks up the position only when the event
        // arrives, not when the holder is built.
        cardView.setOnClickListener(this);
        cardView.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(final View v) {
        // A position of -1 means the row is being removed or the layout is still pending, and the
        // tap is ignored.
        if (getAdapterPosition() != -1) {
            this.adapter.listener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    public final boolean onLongClick(final View v) {
        if (getAdapterPosition() != -1) {
            this.adapter.listener.onItemLongClick(v);
        }
        // The long press is reported as handled even when skipped, so it never turns into a tap as
        // well.
        return true;
    }
}
