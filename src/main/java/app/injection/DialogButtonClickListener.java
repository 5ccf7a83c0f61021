/*
 * Routes a dialog confirm-button click to one of eight static handlers in activities and
 * fragments, chosen by type. Each handler receives the target cast to its class, the data cast to
 * the kind it expects, the dialog and the clicked view. The data can be a name binding, a message
 * binding, a duration binding, a preset list or a Kotlin IntRef. The general constructor takes the
 * type from the caller, who must pair type, target and data correctly, or the casts in onClick
 * throw ClassCastException.
 */
package app.injection;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.collection.CollectionAddActivity;
import com.lannobex.timer.app.main.MainActivity;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.app.main.fragment.FragmentSettings;
import com.lannobex.timer.app.preset.PresetActivity;
import com.lannobex.timer.app.settings.SettingsActivitySound;

import com.lannobex.timer.databinding.DialogBinding;
import com.lannobex.timer.databinding.DialogMessageBinding;
import com.lannobex.timer.databinding.DialogNameBinding;

import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * 0 CollectionActivity
 * 1 CollectionAddActivity
 * 2 MainActivity
 * 3 FragmentCollections
 * 4 FragmentPresets
 * 5 FragmentSettings
 * 6 PresetActivity
 * 7 SettingsActivitySound
 */
public final class DialogButtonClickListener
        implements View.OnClickListener {

    public final Object target;
    /**
     * Held as Object because its kind depends on type. For example, types 0, 3, 4 and 6 expect
     * DialogNameBinding, type 2 expects DialogMessageBinding, type 5 expects DialogBinding and
     * type 7 expects Ref.IntRef.
     */
    public final Object data;
    public final AlertDialog dialog;
    public final int type;

    /**
     * Fixes type 1, so the list is delivered to CollectionAddActivity's preset dialog confirm
     * handler.
     */
    public DialogButtonClickListener(
            CollectionAddActivity activity,
            AlertDialog dialog,
            List presetList
    ) {
        this.type = 1;
        this.target = activity;
        this.dialog = dialog;
        this.data = presetList;
    }

    /**
     * Argument order is target, data, dialog, type. Passing type 1 here behaves the same as the
     * list constructor.
     */
    public DialogButtonClickListener(
            Object o,
            Object item,
            AlertDialog dialog,
            int type
    ) {
        this.type = type;
        this.target = o;
        this.data = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                CollectionActivity.onNameConfirmClick(
                        (CollectionActivity) target,
                        (DialogNameBinding) data,
                        dialog,
                        view
                );
                break;
            case 1:
                CollectionAddActivity.onPresetDialogConfirmClick(
                        (CollectionAddActivity) target,
                        dialog,
                        (List) data,
                        view
                );
                break;
            case 2:
                MainActivity.onDynamicLinkRetryClick(
                        (MainActivity) target,
                        (DialogMessageBinding) data,
                        dialog,
                        view
                );
                break;
            case 3:
                FragmentCollections.onDialogSaveClick(
                        (FragmentCollections) target,
                        (DialogNameBinding) data,
                        dialog,
                        view
                );
                break;
            case 4:
                FragmentPresets.onAddDialogConfirmClicked(
                        (FragmentPresets) target,
                        (DialogNameBinding) data,
                        dialog,
                        view
                );
                break;
            case 5:
                FragmentSettings.countdownDurationApplyClick(
                        (FragmentSettings) target,
                        (DialogBinding) data,
                        dialog,
                        view
                );
                break;
            case 6:
                PresetActivity.onRenameConfirmClick(
                        (PresetActivity) target,
                        (DialogNameBinding) data,
                        dialog, view
                );
                break;
            // Reached for type 7 and for any value outside 0 to 6.
            default:
                SettingsActivitySound.onMediaOutputDialogConfirmed(
                        (SettingsActivitySound) target,
                        (Ref.IntRef) data,
                        dialog,
                        view
                );
                break;
        }
    }
}
