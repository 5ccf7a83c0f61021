/*
 * Listens to the minute and second pickers of a preset edit row. On any change it gives haptic
 * feedback if the adapter enables it. It then stores the duration built from both pickers' current
 * values as the row's duration in the adapter. Both switch branches do the same work, so the type
 * only tells instances apart.
 */
package app.ui.holder;

import android.content.Context;
import android.widget.NumberPicker;

import com.lannobex.timer.app.adapter.PresetEditAddViewPagerAdapter;

import app.ui.ActivityHelper;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final int type;
    public final PresetEditAddViewPagerAdapter adapter;
    public final EditItemViewHolder viewHolder;

    public PickerValueChangeListener(int type, EditItemViewHolder editItemViewHolder, PresetEditAddViewPagerAdapter presetEditAddViewPagerAdapter) {
        this.type = type;
        this.adapter = presetEditAddViewPagerAdapter;
        this.viewHolder = editItemViewHolder;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        int type = this.type;
        EditItemViewHolder editItemViewHolder = this.viewHolder;
        PresetEditAddViewPagerAdapter presetEditAddViewPagerAdapter = this.adapter;
        switch (type) {
            case 0:
                {
                    if (presetEditAddViewPagerAdapter.hapticFeedback) {
                        // The minute picker's context is used even when the second picker fired.
                        Context context = editItemViewHolder.binding.minutePicker.getContext();
                        ActivityHelper.performHapticFeedback(context);
                    }
                    // Both pickers are read rather than newValue, so a change to either one still
                    // yields the full duration, e.g. minutes 2 and seconds 30. The row's position
                    // is looked up at change time.
                    presetEditAddViewPagerAdapter.updateListItem(editItemViewHolder.getAdapterPosition(), null, ActivityHelper.durationOf(editItemViewHolder.binding.minutePicker.getValue(), editItemViewHolder.binding.secondPicker.getValue()), null);
                    return;
                }
            // Every type other than 0 lands here and repeats the type 0 steps.
            default:
                {
                    if (presetEditAddViewPagerAdapter.hapticFeedback) {
                        Context context = editItemViewHolder.binding.minutePicker.getContext();
                        ActivityHelper.performHapticFeedback(context);
                    }
                    presetEditAddViewPagerAdapter.updateListItem(editItemViewHolder.getAdapterPosition(), null, ActivityHelper.durationOf(editItemViewHolder.binding.minutePicker.getValue(), editItemViewHolder.binding.secondPicker.getValue()), null);
                    return;
                }
        }
    }
}
