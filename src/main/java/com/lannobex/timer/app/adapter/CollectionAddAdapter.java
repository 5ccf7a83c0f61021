/*
 * Binds preset items into cards showing name, date, whole minutes and a color bar, for a list
 * where some rows can be marked. Callers mark rows by adding adapter positions to the list
 * returned by getPositionList; at bind time a marked row's card turns light gray. Otherwise the
 * card gets colorBackground when that has been set. The dark-mode flag picks between the dark and
 * light color resource for the bar. It takes effect only when rows are bound again, since setting
 * it triggers no refresh.
 */
package com.lannobex.timer.app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.lannobex.timer.utils.data.PresetListItem;

import com.lannobex.timer.databinding.ListItemCollectionAddBinding;

import theme.ThemeColors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.holder.CollectionItemClickListener;
import app.ui.holder.CollectionAddViewHolder;

@Keep
public final class CollectionAddAdapter extends RecyclerView.Adapter<CollectionAddViewHolder> {
    private final Context context;
    private final List<PresetListItem> itemList;
    /**
     * Holds adapter positions, not item identities, so entries point at different items if the
     * list is reordered; contains is a linear scan per bind.
     */
    private final ArrayList<Integer> positionList;
    private final MutableLiveData visibility;
    public final CollectionItemClickListener listener;
    public ColorStateList colorBackground;
    private boolean darkMode;
    private ListItemCollectionAddBinding binding;

    public CollectionAddAdapter(Context context, CollectionItemClickListener listener, List<PresetListItem> itemList) {
        super();
        this.context = context;
        this.listener = listener;
        this.itemList = itemList;
        this.positionList = new ArrayList<>();
        this.visibility = new MutableLiveData();
    }

    @Override
    public CollectionAddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each new holder overwrites this field, so it only ever refers to the most recently
        // created row binding.
        this.binding = ListItemCollectionAddBinding.inflate(inflater, parent, false);
        return new CollectionAddViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(CollectionAddViewHolder viewHolder, int position) {
        ListItemCollectionAddBinding binding = viewHolder.getBinding();

        // A marked row wins over colorBackground; when neither applies the card keeps whatever
        // color the recycled view already had.
        if (positionList.contains(position)) {
            binding.card.setCardBackgroundColor(Color.LTGRAY);
        } else if (this.colorBackground != null) {
            binding.card.setCardBackgroundColor(colorBackground);
        }

        // Truncates toward zero, so 119,999 ms shows as 1 and anything under 60,000 ms shows as 0;
        // 65,000,000 ms is 1083 minutes and hits the cap below.
        long duration = TimeUnit.MILLISECONDS.toMinutes(itemList.get(position).getMilliseconds());

        binding.name.setText(itemList.get(position).getName());
        binding.date.setText(DateFormat.getDateFormat(this.context).format(itemList.get(position).getTimestamp().toDate()));
        // Durations are capped at three digits for display
        binding.minutes.setText(duration > 999 ? "999" : String.valueOf(duration));
        binding.colorBar.setBackgroundColor(ContextCompat.getColor(this.context, this.darkMode ? ThemeColors.darkColorRes(itemList.get(position).getColor()) : ThemeColors.lightColorRes(itemList.get(position).getColor())));
    }

    @Override
    public int getItemCount() { return itemList.size(); }

    /**
     * Returns the live list itself, so callers edit marks directly and must call a notify method
     * for rows to redraw.
     */
    public final ArrayList<Integer> getPositionList() { return positionList; }

    public final MutableLiveData getVisibility() { return visibility; }

    public final void setDarkMode(boolean isDarkMode) { this.darkMode = isDarkMode; }
}
