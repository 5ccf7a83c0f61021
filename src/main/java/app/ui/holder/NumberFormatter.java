/*
 * Formats NumberPicker values by type. Types 2 and 3 defer to CollectionActivity's second and
 * minute formatters, and every other type pads the value to at least two digits.
 */
package app.ui.holder;

import android.widget.NumberPicker;

import com.lannobex.timer.app.collection.CollectionActivity;

import java.util.Arrays;

public final class NumberFormatter implements NumberPicker.Formatter {
    public final int type;

    public NumberFormatter(int type) {
        this.type = type;
    }

    @Override // android.widget.NumberPicker.Formatter
    public final String format(int value) {
        switch (this.type) {
            case 0:
                // %02d gives two digits for 0 to 99, e.g. 7 becomes "07". Larger values keep all
                // their digits, and -5 becomes "-5". Arrays.copyOf only builds the one-element
                // varargs array.
                String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
                return format;
            case 1:
                String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
                return format2;
            case 2:
                return CollectionActivity.formatPickerSecond(value);
            case 3:
                return CollectionActivity.formatPickerMinute(value);
            case 4:
                String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
                return format3;
            default:
                String format4 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
                return format4;
        }
    }
}
