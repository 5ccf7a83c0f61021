package ui.holder;

import android.widget.FrameLayout;

/**
 * Holder for an item view backed by a {@link FrameLayout}.
 */
public final class FrameViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * View type constant; zero is the only value this holder declares.
     */
    public static final int VIEW_TYPE = 0;

    public FrameViewHolder(FrameLayout view) {
        super(view);
    }
}
