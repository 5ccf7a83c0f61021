/*
 * Forwards NumberPicker value changes to one of two static handlers, chosen by action. The stored
 * activity and view binding are cast to the types that handler expects. Action 0 goes to
 * PresetEditActivity's repetition dialog handler; any other value goes to SettingsActivitySound's
 * number dialog handler.
 */
package app.preset.listener;

import android.widget.NumberPicker;

import com.lannobex.timer.databinding.RepetitionDialogBinding;
import com.lannobex.timer.databinding.NumberDialogBinding;
import androidx.viewbinding.ViewBinding;

import com.lannobex.timer.app.preset.PresetEditActivity;
import com.lannobex.timer.app.settings.SettingsActivitySound;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared [NumberPicker.OnValueChangeListener] for number picker value changes in [PresetEditActivity]
 * and [SettingsActivitySound]. The action index selects the handler.
 */
public final class NumberPickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final int action;
    public final AppCompatActivity activity;
    public final ViewBinding item;

    public NumberPickerChangeListener(AppCompatActivity presetEditActivity, ViewBinding exerciseRowBinding, int action) {
        this.action = action;
        this.activity = presetEditActivity;
        this.item = exerciseRowBinding;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        int action = this.action;
        ViewBinding exerciseRowBinding = this.item;
        AppCompatActivity activity = this.activity;
        switch (action) {
            case 0:
                // These casts require that a listener built with action 0 holds a
                // PresetEditActivity and a RepetitionDialogBinding; any other pairing throws
                // ClassCastException on the first change.
                PresetEditActivity.onRepetitionValueChanged((PresetEditActivity) activity, (RepetitionDialogBinding) exerciseRowBinding, numberPicker, i, i2);
                return;
            default:
                // Every other action requires a SettingsActivitySound and a NumberDialogBinding
                // under the same rule.
                SettingsActivitySound.onNumberPickerValueChanged((SettingsActivitySound) activity, (NumberDialogBinding) exerciseRowBinding, numberPicker, i, i2);
                return;
        }
    }
}
