/*
 * Shows presets that carry expandable details as rows of a drag-and-drop and swipe list, filling
 * each row with the name, a duration in whole minutes capped at 999, a theme colour, an exercise
 * preview list, a minutes:seconds countdown and a repetition count. Clicks, drag start and end,
 * and swipe start are forwarded to the AdapterCallbacks listener. While a drag is in progress the
 * card is tinted light gray; when it ends, a saved background is restored and every row is
 * rebound. Swiping picks a background layout from the repetition count and records the swiped row
 * view, which callers read or reset through the getter and setter. Rows whose views are in
 * expandedItemPositionList cannot be swiped, and the collapse click takes them out of that list
 * again.
 */
package com.lannobex.timer.app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.lannobex.timer.R;
import com.lannobex.timer.utils.data.PresetListItemExpandable;

import com.lannobex.timer.databinding.ExpandableItemBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

import theme.ThemeColors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.holder.AdapterCallbacks;
import app.ui.holder.ExpandableItemViewHolder;

@Keep
public final class PresetExpandableItemAdapter extends DragDropSwipeAdapter<PresetListItemExpandable, ExpandableItemViewHolder> {

    private final Context context;
    /**
     * Public, so code outside the adapter can reach the same callbacks that the click, drag and
     * swipe handlers below notify.
     */
    public final AdapterCallbacks listener;

    /**
     * Holds row item views, not positions; canBeSwiped checks whether a row's view is in this
     * list, and the collapse click removes it.
     */
    public final ArrayList<View> expandedItemPositionList;

    /**
     * Overwritten by every onCreateViewHolder call, so it holds the binding of the most recently
     * inflated row, which getViewHolder reuses.
     */
    private ExpandableItemBinding binding;
    /**
     * The card of the row whose drag started last; onDragFinished restores its colour only if a
     * drag has set it.
     */
    private CardView cardView;
    /**
     * Captured from the first dragged card only and then reused to restore the card after every
     * later drag.
     */
    private ColorStateList colorBackground;
    /**
     * Read only while binding, so a change affects only rows bound after it is made.
     */
    private boolean darkMode;
    private View swipedItemView;

    /**
     * This will check if the list item can be swiped.
     * List items that are expanded cannot be swiped.
     */
    @Override
    public boolean canBeSwiped(@NonNull PresetListItemExpandable item,
                               @NonNull ExpandableItemViewHolder viewHolder, int position)
    {
        if (expandedItemPositionList.contains(viewHolder.itemView)) return false;
        return super.canBeSwiped(item, viewHolder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull PresetListItemExpandable item,
                                 @NonNull ExpandableItemViewHolder viewHolder, int position) {
        // Truncates to whole minutes: 61,000,000 ms gives 1016, which the next line shows as 999.
        long duration = TimeUnit.MILLISECONDS.toMinutes(item.getMilliseconds());

        viewHolder.binding.name.setText(item.getName());
        viewHolder.binding.duration.setText(duration > 999 ? "999" : String.valueOf(duration));
        // Resolves the dark or light variant of the item's theme colour to a colour int, depending
        // on the darkMode flag.
        viewHolder.binding.colorView.setBackgroundColor(darkMode ? ContextCompat.getColor(context, ThemeColors.getDarkColor(item.getColor()))
                : ContextCompat.getColor(context, ThemeColors.getLightColor(item.getColor())));
        viewHolder.binding.recyclerView.setAdapter(new ExerciseItemPreviewExpandableAdapter(context, item.getExerciseItemList()));
        viewHolder.binding.timeToNextMinute.setText(String.format("%02d", (int) TimeUnit.MILLISECONDS.toMinutes(item.getMillisecondsNext())));
        viewHolder.binding.timeToNextSecond.setText(String.format("%02d", (int) TimeUnit.MILLISECONDS.toSeconds(item.getMillisecondsNext()) % 60));
        viewHolder.binding.repetition.setText(String.valueOf(item.getRepetitions()));
        // The singular hint is used only when the count is exactly 1; 0 and counts above 1 get the
        // plural.
        viewHolder.binding.repetitionHint.setText(item.getRepetitions() == 1 ? context.getString(R.string.hintRepetitionSingular) : context.getString(R.string.hintRepetitionPlural));

        // The lambda captures the position as it was at bind time, so the row must be rebound
        // after a move for this value to stay current.
        viewHolder.binding.timeToNextCardView.setOnClickListener(view -> onTimeToNextClicked(position, item, view));
        viewHolder.binding.clickableView.setOnClickListener(view -> onClickableViewClicked(viewHolder, view));
    }

    @Override
    public void onDragFinished(@NonNull PresetListItemExpandable item,
                               @NonNull ExpandableItemViewHolder viewHolder) {
        listener.onDragFinished();
        if (colorBackground != null && cardView != null) cardView.setCardBackgroundColor(colorBackground);

        // Rebinds all rows, which refreshes the positions captured in the click lambdas after a
        // reorder.
        notifyDataSetChanged();
    }

    @Override
    public void onDragStarted(@NonNull PresetListItemExpandable item,
                                 @NonNull ExpandableItemViewHolder viewHolder) {
        listener.onDragStarted();
        cardView = viewHolder.itemView.findViewById(R.id.listItemPresetExpandableCardView);
        if (colorBackground == null) colorBackground = cardView.getCardBackgroundColor();

        // The light gray tint stays until onDragFinished puts back the saved colour.
        cardView.setCardBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onSwipeStarted(@NonNull PresetListItemExpandable item,
                               @NonNull ExpandableItemViewHolder viewHolder) {
        // For example, 3 repetitions selects the repetition-remove background, while 1 or 0
        // selects the delete background.
        int swipeLayout = item.getRepetitions() > 1
                ? R.layout.background_swipe_repetition_remove
                : R.layout.background_swipe_delete;

        // Only ask for a new background layout when the current one differs
        Integer behindSwipedItemLayoutId = getBehindSwipedItemLayoutId(item, viewHolder, viewHolder.getPosition());
        // A null id counts as a difference, so the listener is asked for a layout in that case
        // too.
        if (behindSwipedItemLayoutId == null || swipeLayout != behindSwipedItemLayoutId) listener.onSwipeStarted(swipeLayout);

        swipedItemView = viewHolder.itemView;
    }

    @NonNull
    @Override
    public ExpandableItemViewHolder getViewHolder(@NonNull View itemView) {
        // Builds the holder from the stored binding rather than from the itemView argument.
        return new ExpandableItemViewHolder(this, binding);
    }

    @Nullable
    @Override
    public View getViewToTouchToStartDraggingItem(@NonNull PresetListItemExpandable item,
                                                  @NonNull ExpandableItemViewHolder viewHolder,
                                                  int position)
    {
        // Returning null names no dedicated handle view for starting a drag.
        return null;
    }

    @NonNull
    @Override
    public ExpandableItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ExpandableItemBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_preset_expandable, parent, false));

        return new ExpandableItemViewHolder(this, binding);
    }

    public PresetExpandableItemAdapter(@NonNull Context context, @NonNull AdapterCallbacks listener,
                                       @NonNull List<PresetListItemExpandable> itemList)
    {
        super(itemList);
        this.context = context;
        this.listener = listener;

        expandedItemPositionList = new ArrayList<>();
    }

    private void onClickableViewClicked(@NonNull ExpandableItemViewHolder viewHolder, @NonNull View view) {
        listener.onClickableViewClick(view);
        // The preview list is hidden at once, while the clicked view is hidden 350 ms later on the
        // main thread.
        viewHolder.binding.recyclerView.setVisibility(View.GONE);

        // Hide the clicked view after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> view.setVisibility(View.GONE), 350);
        // Taking the view out of the list lets canBeSwiped accept this row again.
        expandedItemPositionList.remove(viewHolder.itemView);
    }

    private void onTimeToNextClicked(int position, @NonNull PresetListItemExpandable item,
                                     @NonNull View view)
    {
        listener.onCardViewTimeToNextClick(view, position, item);
    }

    /** The lambda bodies under the names the R8 dispatchers call (ArgClickListener kind 0, MultiClickListener kind 0). */
    public static void onTimeToNextClicked(PresetExpandableItemAdapter adapter, int position, PresetListItemExpandable item, View view) {
        // Each static method forwards its adapter argument to the private instance method of the
        // same name.
        adapter.onTimeToNextClicked(position, item, view);
    }

    public static void onClickableViewClicked(PresetExpandableItemAdapter adapter, ExpandableItemViewHolder viewHolder, View view) {
        adapter.onClickableViewClicked(viewHolder, view);
    }

    public View getSwipedItemView() {
        return swipedItemView;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public void setSwipedItemView(View swipedItemView) {
        this.swipedItemView = swipedItemView;
    }
}
