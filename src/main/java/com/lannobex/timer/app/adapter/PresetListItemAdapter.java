/*
 * Shows preset items as rows of a drag-and-drop and swipe list, filling each row with the name, a
 * duration in whole minutes capped at 999, a date in the device's date format, and a dark or light
 * theme colour. While a drag is in progress the card is tinted light gray, and when it ends the
 * saved background is restored; the listener is not notified and rows are not rebound here. A
 * swipe only records the swiped row view, which callers read or reset through the getter and
 * setter. The darkMode flag is read at bind time.
 */
package com.lannobex.timer.app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.lannobex.timer.R;
import com.lannobex.timer.utils.data.PresetListItem;

import com.lannobex.timer.databinding.PresetListItemBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

import theme.ThemeColors;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.holder.PresetItemCallbacks;
import app.ui.holder.PresetItemViewHolder;

@Keep
public final class PresetListItemAdapter extends DragDropSwipeAdapter<PresetListItem,
        PresetItemViewHolder>
{
    private final Context context;
    public final PresetItemCallbacks listener;

    /**
     * Replaced on every onCreateViewHolder call; getViewHolder builds its holder from whichever
     * binding was stored last.
     */
    private PresetListItemBinding binding;
    private CardView cardView;
    /**
     * Saved from the first dragged card only, then used to restore the card after every later
     * drag.
     */
    private ColorStateList colorBackground;
    private boolean darkMode;
    private View swipedItemView;

    @Override
    public void onBindViewHolder(@NonNull PresetListItem item,
                                 @NonNull PresetItemViewHolder viewHolder, int position)
    {
        long duration = TimeUnit.MILLISECONDS.toMinutes(item.getMilliseconds());

        viewHolder.binding.name.setText(item.getName());
        // For example, 61,000,000 ms is 1016 whole minutes and is shown as 999.
        viewHolder.binding.duration.setText(duration > 999 ? "999" : String.valueOf(duration));
        // Converts the item's timestamp to a Date and formats it with the date pattern from the
        // context's locale settings.
        viewHolder.binding.date.setText(DateFormat.getDateFormat(context).format(item.getTimestamp().toDate()));
        viewHolder.binding.colorView.setBackgroundColor(darkMode ? ContextCompat.getColor(context, ThemeColors.getDarkColor(item.getColor()))
                : ContextCompat.getColor(context, ThemeColors.getLightColor(item.getColor())));
    }

    @Override
    public void onDragFinished(@NonNull PresetListItem item,
                               @NonNull PresetItemViewHolder viewHolder)
    {
        // Both fields are set together by onDragStarted, so this does nothing if no drag has
        // started yet.
        if (colorBackground != null && cardView != null) cardView.setCardBackgroundColor(colorBackground);
    }

    @Override
    public void onDragStarted(@NonNull PresetListItem item,
                              @NonNull PresetItemViewHolder viewHolder)
    {
        cardView = viewHolder.itemView.findViewById(R.id.listItemPresetCardView);
        if (colorBackground == null) colorBackground = cardView.getCardBackgroundColor();

        cardView.setCardBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onSwipeStarted(@NonNull PresetListItem item,
                               @NonNull PresetItemViewHolder viewHolder)
    {
        // Only records the row view; no listener is told, and the swipe background is left to the
        // library.
        swipedItemView = viewHolder.itemView;
    }

    @NonNull
    @Override
    public PresetItemViewHolder getViewHolder(@NonNull View itemView) {
        // Uses the stored binding and ignores the itemView argument.
        return new PresetItemViewHolder(this, binding);
    }

    @Nullable
    @Override
    public View getViewToTouchToStartDraggingItem(@NonNull PresetListItem item,
                                                  @NonNull PresetItemViewHolder viewHolder,
                                                  int position)
    {
        // Returning null names no dedicated handle view for starting a drag.
        return null;
    }

    @NonNull
    @Override
    public PresetItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = PresetListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PresetItemViewHolder(this, binding);
    }

    public PresetListItemAdapter(@NonNull Context context, @NonNull PresetItemCallbacks listener,
                                 @NonNull List<PresetListItem> itemList)
    {
        super(itemList);
        this.context = context;
        this.listener = listener;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public View getSwipedItemView() {
        return swipedItemView;
    }

    public void setSwipedItemView(View swipedItemView) {
        this.swipedItemView = swipedItemView;
    }
}
