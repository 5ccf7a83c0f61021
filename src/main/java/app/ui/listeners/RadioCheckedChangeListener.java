/*
 * Forwards radio group selection changes to static handlers on FragmentSettings or
 * SettingsActivitySound, passing the dialog binding, a shared Ref holder, the group and the
 * checked id. The mode set at construction picks the handler.
 */
package app.ui.listeners;

import android.widget.RadioGroup;

import com.lannobex.timer.app.main.fragment.FragmentSettings;
import com.lannobex.timer.app.settings.SettingsActivitySound;

import java.io.Serializable;

import com.lannobex.timer.databinding.RadioDialogBinding;
import kotlin.jvm.internal.Ref;

public final class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final public RadioDialogBinding holder;
    /**
     * Typed Serializable so one field can carry either kind of Ref holder; its real type must
     * match the mode or the cast in onCheckedChanged throws.
     */
    final public Serializable extra;
    final public int mode;

    public RadioCheckedChangeListener(
            RadioDialogBinding binding,
            Serializable extra, int mode) {
        this.mode = mode;
        this.holder = binding;
        this.extra = extra;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int mode = this.mode;
        RadioDialogBinding binding = this.holder;
        Serializable extra = this.extra;
        // Modes 0 to 3 cast extra to IntRef: 0 dark mode, 1 purpose, 2 the sound radio dialog, 3
        // media output. Any other mode casts it to BooleanRef for the sequence setting.
        switch (mode) {
            case 0:
                FragmentSettings.darkModeRadioChanged(
                        binding,
                        (Ref.IntRef)extra,
                        radioGroup, checkedId);
                break;
            case 1:
                FragmentSettings.purposeRadioChanged(
                        binding,
                        (Ref.IntRef)extra,
                        radioGroup, checkedId);

                break;
            case 2:
                SettingsActivitySound.onRadioDialogCheckChanged(
                        binding,
                        (Ref.IntRef)extra,
                        radioGroup, checkedId);
                break;
            case 3:
                SettingsActivitySound.onMediaOutputCheckChanged(
                        binding,
                        (Ref.IntRef)extra,
                        radioGroup, checkedId);
                break;
            default:
                FragmentSettings.sequenceRadioChanged(
                        binding,
                        (Ref.BooleanRef)extra,
                        radioGroup, checkedId);
                break;
        }
    }
}
