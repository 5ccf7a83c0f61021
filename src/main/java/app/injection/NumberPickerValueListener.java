/*
 * Forwards NumberPicker value changes from a CollectionActivity duration dialog to the minute
 * handler (type 0) or the second handler (any other type). It passes the activity, the dialog
 * binding, the picker and the old and new values.
 */
package app.injection;

import android.widget.NumberPicker;

import com.lannobex.timer.app.collection.CollectionActivity;

import com.lannobex.timer.databinding.DialogBinding;

/**
 * 0 CollectionActivity
 * 1 CollectionActivity
 */
public final class NumberPickerValueListener
        implements NumberPicker.OnValueChangeListener {

    public final CollectionActivity activity;
    /**
     * Holds the dialog's DialogBinding, which is handed unchanged to both handlers.
     */
    public final DialogBinding item;
    public final int type;

    public NumberPickerValueListener(
            CollectionActivity activity,
            DialogBinding binding,
            int i
    ) {
        this.type = i;
        this.activity = activity;
        this.item = binding;
    }

    @Override
    public void onValueChange(
            NumberPicker numberPicker,
            int i_old,
            int i_new
    ) {
        // Only 0 selects the minute handler, so type 1 and every other value reach
        // onSecondPickerChanged.
        switch (type) {
            case 0:
                CollectionActivity.onMinutePickerChanged(
                        activity,
                        item,
                        numberPicker,
                        i_old,
                        i_new
                );
                break;
            default:
                CollectionActivity.onSecondPickerChanged(
                        activity,
                        item,
                        numberPicker,
                        i_old,
                        i_new
                );
                break;
        }
    }
}
