/*
 * Handles dialog button clicks, choosing its action by an integer type. Type 0 confirms a
 * minutes-and-seconds picker dialog for one edit row. It rejects a zero duration with a toast,
 * writes zero-padded text into the row, stores the new duration in the adapter and closes the
 * dialog. Any other type hands its objects to the account fragment's password-confirm handler.
 */
package app.ui.holder;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lannobex.timer.R;
import com.lannobex.timer.app.adapter.PresetEditAddViewPagerAdapter;
import com.lannobex.timer.app.main.fragment.FragmentAccount;

import java.util.concurrent.TimeUnit;

import com.lannobex.timer.databinding.DialogConfirmPasswordBinding;
import com.lannobex.timer.databinding.DialogBinding;
import com.lannobex.timer.databinding.PresetEditItemBinding;
import app.ui.ActivityHelper;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final AlertDialog value4;

    /**
     * value4 is the dialog that type 0 dismisses on success and that the other type passes
     * through; the other three slots are cast in onClick, so their kinds must match the type.
     */
    public DialogClickListener(Object first, Object second, Object third, AlertDialog alertDialog, int type) {
        this.type = type;
        this.value1 = first;
        this.value2 = second;
        this.value3 = third;
        this.value4 = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        AlertDialog alertDialog = this.value4;
        Object value3 = this.value3;
        Object value2 = this.value2;
        Object value1 = this.value1;
        switch (type) {
            case 0:
                PresetEditAddViewPagerAdapter presetEditAddViewPagerAdapter = (PresetEditAddViewPagerAdapter) value1;
                DialogBinding dialogBinding = (DialogBinding) value2;
                EditItemViewHolder editItemViewHolder = (EditItemViewHolder) value3;
                if (presetEditAddViewPagerAdapter.hapticFeedback) {
                    Context context = view.getContext();
                    ActivityHelper.performHapticFeedback(context);
                }
                int minutes = dialogBinding.minutePicker.getValue();
                int seconds = dialogBinding.secondPicker.getValue();
                // Both parts are converted to milliseconds and summed, so only 0 min 0 s is
                // rejected, e.g. 0 and 5 give 5000 and pass. On rejection the method returns
                // before dismiss, which leaves the dialog open for another pick.
                if (TimeUnit.MILLISECONDS.convert(minutes, TimeUnit.MINUTES) + TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS) == 0) {
                    Toast.makeText(presetEditAddViewPagerAdapter.context, presetEditAddViewPagerAdapter.context.getString(R.string.errorToastDurationZero), 0).show();
                    return;
                }
                PresetEditItemBinding presetEditItemBinding = editItemViewHolder.binding;
                String minuteText = String.valueOf(minutes);
                // Pads to two digits, e.g. 5 becomes "05" while 12 stays "12"; the seconds below
                // are handled the same way.
                if (minutes < 10) {
                    minuteText = "0".concat(minuteText);
                }
                presetEditItemBinding.minuteText.setText(minuteText);
                String secondText = String.valueOf(seconds);
                if (seconds < 10) {
                    secondText = "0".concat(secondText);
                }
                presetEditItemBinding.secondText.setText(secondText);
                // Only the duration argument is given here, and the row is found by the holder's
                // current adapter position.
                presetEditAddViewPagerAdapter.updateListItem(editItemViewHolder.getAdapterPosition(), null, ActivityHelper.durationOf(minutes, seconds), null);
                alertDialog.dismiss();
                return;
            // Every type other than 0 goes here, with value2 cast to an AlertDialog.Builder and
            // value3 to the password dialog binding.
            default:
                FragmentAccount.onConfirmPasswordButtonClick((FragmentAccount) value1, (AlertDialog.Builder) value2, (DialogConfirmPasswordBinding) value3, alertDialog, view);
                return;
        }
    }
}
