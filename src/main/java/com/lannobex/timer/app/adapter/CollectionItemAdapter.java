/*
 * Supplies collection cards to a drag, drop and swipe list, showing each collection's name, preset
 * count with a singular or plural hint, and capped duration in minutes. View holders are built
 * from a manually checked binding, and the first required child view that is missing is named in
 * the thrown error. Drag callbacks share state through fields: onDragStarted stores the dragged
 * card and name views and, on the first drag only, the card's original background. It then grays
 * both views, and onDragFinished repaints those same stored views. Swipe start records the touched
 * row view for callers to read or reset.
 */
package com.lannobex.timer.app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import com.lannobex.timer.R;
import com.lannobex.timer.utils.data.CollectionItem;

import com.lannobex.timer.databinding.ListItemCollectionBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

import theme.ThemeColors;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.holder.CollectionItemCompanion;
import app.ui.holder.CollectionItemClickListener;
import app.ui.holder.CollectionItemViewHolder;

import androidx.viewbinding.ViewBindings;

@Keep
public final class CollectionItemAdapter extends DragDropSwipeAdapter<CollectionItem, CollectionItemViewHolder> {
    /**
     * Static flag shared by every instance through the Companion accessors; it is separate from
     * the per-instance darkMode that binding actually reads.
     */
    private static boolean sharedDarkMode;
    private final Context context;
    public final CollectionItemClickListener listener;
    private boolean darkMode;
    private ColorStateList colorBackground;
    /**
     * These two fields point at the views of the most recent drag and are reused by
     * onDragFinished.
     */
    private TextView textView;
    private CardView cardView;
    private ListItemCollectionBinding binding;
    /**
     * Set only by onSwipeStarted or the setter; null until a swipe begins.
     */
    private View swipedItemView;
    public static final CollectionItemCompanion Companion = new CollectionItemCompanion();

    public CollectionItemAdapter(Context context, CollectionItemClickListener listener, List<CollectionItem> collections) {
        super(collections);
        this.context = context;
        this.listener = listener;
    }

    // Accessors used by the companion object
    public static final boolean access$getDarkMode$cp() {
        return sharedDarkMode;
    }

    public static final void access$setDarkMode$cp(boolean darkMode) {
        CollectionItemAdapter.sharedDarkMode = darkMode;
    }

    @Override
    public CollectionItemViewHolder getViewHolder(View itemView) {
        // Ignores itemView and wraps the binding field, which is the one built by the latest
        // onCreateViewHolder call, or null if none has run.
        return new CollectionItemViewHolder(this, binding);
    }

    @Override
    public View getViewToTouchToStartDraggingItem(CollectionItem item, CollectionItemViewHolder viewHolder, int position) {
        return null;
    }

    @Override
    public CollectionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_collection, parent, false);
        CardView rootView = (CardView) view;
        // missingId always holds the ID being checked next, so when a lookup returns null the
        // exception below reports exactly that view. If the duration view is absent, for example,
        // the message names listItemCollectionDuration.
        int missingId = R.id.listItemCollectionDuration;
        TextView duration = (TextView) ViewBindings.findChildViewById(view, R.id.listItemCollectionDuration);
        if (duration != null) {
            missingId = R.id.listItemCollectionDurationHint;
            // The hint, layout and preset container views are only checked for presence; the
            // binding does not keep them.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemCollectionDurationHint) != null) {
                missingId = R.id.listItemCollectionLayout;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.listItemCollectionLayout) != null) {
                    missingId = R.id.listItemCollectionLayoutDuration;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemCollectionLayoutDuration) != null) {
                        missingId = R.id.listItemCollectionLayoutPresets;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemCollectionLayoutPresets) != null) {
                            missingId = R.id.listItemCollectionName;
                            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.listItemCollectionName);
                            if (name != null) {
                                missingId = R.id.listItemCollectionPreset;
                                TextView presetCount = (TextView) ViewBindings.findChildViewById(view, R.id.listItemCollectionPreset);
                                if (presetCount != null) {
                                    missingId = R.id.listItemCollectionPresetHint;
                                    TextView presetHint = (TextView) ViewBindings.findChildViewById(view, R.id.listItemCollectionPresetHint);
                                    if (presetHint != null) {
                                        // Stored in the field as well as the holder so that
                                        // getViewHolder can reuse it.
                                        this.binding = new ListItemCollectionBinding(rootView, duration, name, presetCount, presetHint);
                                        return new CollectionItemViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups failed; getResourceName turns the numeric ID
        // into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(CollectionItem item, CollectionItemViewHolder viewHolder, int position) {
        ListItemCollectionBinding binding = viewHolder.binding;

        long duration              = TimeUnit.MILLISECONDS.toMinutes(item.getMilliseconds());
        final int presetListLength = item.getPresetItemList().size();

        binding.name.setText(item.getName());
        binding.presetCount.setText(String.valueOf(presetListLength));
        // Exactly one preset uses the singular hint; zero or two or more use the plural.
        binding.presetHint.setText(presetListLength == 1 ? this.context.getString(R.string.hintPresetSingular) : this.context.getString(R.string.hintPresetPlural));
        // Durations are capped at three digits for display
        binding.duration.setText(duration > 999 ? "999" : String.valueOf(duration));
        // The name strip's fill follows the dark-mode flag, while its text color below depends
        // only on the item's color.
        binding.name.setBackgroundColor(ContextCompat.getColor(this.context, this.darkMode ? ThemeColors.darkColorRes(item.getColor()) : ThemeColors.lightColorRes(item.getColor())));
        binding.name.setTextColor(ContextCompat.getColor(this.context, ThemeColors.textColorRes(item.getColor())));
    }

    @Override
    public void onDragFinished(CollectionItem item, CollectionItemViewHolder viewHolder) {
        // Does nothing unless a drag has already started and captured the views and background; it
        // restores the stored views, not necessarily the ones in viewHolder.
        if (this.colorBackground != null && this.cardView != null && this.textView != null) {
            this.cardView.setCardBackgroundColor(colorBackground);
            this.textView.setBackgroundColor(ContextCompat.getColor(this.context, this.darkMode ? ThemeColors.darkColorRes(item.getColor()) : ThemeColors.lightColorRes(item.getColor())));
        }
    }

    @Override
    public void onDragStarted(CollectionItem item, CollectionItemViewHolder viewHolder) {
        final View itemView = viewHolder.itemView;
        // Lookups run on the dragged row so later callbacks can undo the highlight without the
        // holder.
        this.cardView = (CardView) itemView.findViewById(R.id.listItemCollectionCardView);
        this.textView = (TextView) itemView.findViewById(R.id.listItemCollectionName);

        // Captured once and never cleared, so the color from the first dragged card is reused to
        // restore every later drag. Capturing it after graying would store the gray instead.
        if (this.colorBackground == null) {
            this.colorBackground = this.cardView.getCardBackgroundColor();
        }

        this.cardView.setCardBackgroundColor(Color.LTGRAY);
        this.textView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onSwipeStarted(CollectionItem item, CollectionItemViewHolder viewHolder) {
        // Keeps the row view so that code handling the swipe outcome can reach it through
        // getSwipedItemView.
        this.swipedItemView = viewHolder.itemView;
    }

    public final View getSwipedItemView() {
        return swipedItemView;
    }

    public final void setDarkMode(boolean isDarkMode) {
        this.darkMode = isDarkMode;
    }

    public final void setSwipedItemView(View swipedItemView) {
        this.swipedItemView = swipedItemView;
    }
}
