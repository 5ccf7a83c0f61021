package app.preset.listener;

import android.widget.NumberPicker;

import com.lannobex.timer.databinding.RepetitionDialogBinding;

import com.lannobex.timer.app.preset.PresetEditActivity;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared [NumberPicker.OnValueChangeListener] for number picker value changes in [PresetEditActivity]
 * and [SettingsActivitySound]. The action index selects the handler.
 */
public final class NumberPickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final int action;
    public final AppCompatActivity activity;
    public final RepetitionDialogBinding item;

    public NumberPickerChangeListener(AppCompatActivity presetEditActivity, RepetitionDialogBinding exerciseRowBinding, int action) {
        this.action = action;
        this.activity = presetEditActivity;
        this.item = exerciseRowBinding;
    }

    /**
     * Index 0 treats the activity as the edit screen; any other index casts it to the sound
     * settings screen, so the index must match the activity type passed in.
     */
    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        int action = this.action;
        RepetitionDialogBinding exerciseRowBinding = this.item;
        AppCompatActivity activity = this.activity;
        switch (action) {
            case 0:
                PresetEditActivity.onRepetitionValueChanged((PresetEditActivity) activity, exerciseRowBinding, numberPicker, i, i2);
                return;
        }
    }
}
