/*
 * Reacts to number-picker changes in a dialog by calling ActivityHelper.onPickerChanged with a
 * context from the dialog's binding, but only when enabled is true. Kind 0 takes the context from
 * the minutes picker and any other kind takes it from the seconds picker.
 */
package app.ui;

import android.content.Context;
import android.widget.NumberPicker;

import com.lannobex.timer.databinding.DialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final boolean enabled;
    public final DialogBinding dialogBinding;

    public ValueChangeListener(boolean enabled, DialogBinding dialogBinding, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        DialogBinding dialogBinding = this.dialogBinding;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                // enabled is fixed at construction, so a disabled listener stays silent for its
                // whole life.
                if (enabled) {
                    Context context = dialogBinding.minutesPicker.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ActivityHelper.onPickerChanged(context);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                if (enabled) {
                    Context context = dialogBinding.secondsPicker.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ActivityHelper.onPickerChanged(context);
                }
                return;
        }
    }
}
