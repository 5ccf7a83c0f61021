/*
 * Confirmation dialog for removing a preset. It fetches the name of the last swiped preset from
 * the main activity's adapter and shows it in bold under the warning text. Its two buttons are
 * routed to the hosting activity through RemovePresetDialogListener. onAttach binds the listener
 * to the host and fails fast if the host does not implement the interface, so the button handlers
 * have a listener once the dialog is built.
 */
package com.lannobex.timer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public class PresetRemoveDialog_OLD extends AppCompatDialogFragment {

    private RemovePresetDialogListener listener;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Depends on PresetMainActivity_OLD's static instance and the adapter's recorded position,
        // so the dialog only makes sense after a swipe.
        String presetName = PresetMainActivity_OLD.getInstance().getAdapter().getPresetName();
        String warningText = getString(R.string.remove_dialog_message);
        String warningTitle = getString(R.string.remove_dialog_warning);
        String negativeButtonString = getString(R.string.remove_dialog_negative_button);
        String positiveButtonString = getString(R.string.remove_dialog_positive_button);

        builder.setTitle(warningTitle)
                .setMessage(
                        Html.fromHtml(
                            "<br/>" + warningText + "<br/>" +
                                    "<b>" + presetName + "</b>" + "<br/>"
                        )
                )
                .setNegativeButton(negativeButtonString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegativeButtonClicked();
                    }
                })
                .setPositiveButton(positiveButtonString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositiveButtonClicked();
                    }
                });
        return builder.create();
    }

    /**
     * Implemented by the host activity; PresetMainActivity_OLD removes the row on positive and
     * only gives haptic feedback on negative.
     */
    public interface RemovePresetDialogListener {
        void onPositiveButtonClicked();
        void onNegativeButtonClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener  = (RemovePresetDialogListener) context;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the host that lacks the interface.
            throw new ClassCastException(context.toString() + " must implement RemovePresetDialogListener");
        }
    }
}
