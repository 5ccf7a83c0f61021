/*
 * Shared click listener for twelve dialog and list buttons, picking its action by an integer type
 * set at construction. Most types pass value1 as the owning screen and value2 as its open dialog
 * to a static handler on that screen. Types 6 and 8 are handled inline with the same steps:
 * optional haptic feedback, dismiss the dialog, navigate up if the fragment still has an activity,
 * then post a recreate event to the fragment's view model. Types outside 0 to 11 do nothing.
 */
package app.ui.holder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lannobex.timer.app.adapter.PresetExpandableItemAdapter;
import com.lannobex.timer.app.collection.CollectionAddActivity;
import com.lannobex.timer.app.main.fragment.FragmentAccountEmail;
import com.lannobex.timer.app.main.fragment.FragmentAccountName;
import com.lannobex.timer.app.main.fragment.FragmentAccountPassword;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.app.main.fragment.FragmentInformation;
import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.app.main.fragment.FragmentSubscription;
import com.lannobex.timer.app.main.fragment.FragmentTimerMain;
import com.lannobex.timer.app.preset.PresetEditActivity;
import com.lannobex.timer.app.preset.fragment.ExerciseFragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import app.ui.ActivityHelper;
import kotlin.jvm.internal.Ref;
import dialogs.ViewUtils;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Must match the kinds stored in value1 and value2, since each case casts them unchecked; a
     * mismatch throws ClassCastException only when the view is tapped.
     */
    public final int type;
    public final Object value1;
    public final Object value2;

    public MultiClickListener(int type, Object first, Object second) {
        this.type = type;
        this.value1 = first;
        this.value2 = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object value2 = this.value2;
        Object value1 = this.value1;
        switch (type) {
            case 0:
                // Type 0 is the only list case: value2 is the row holder, not a dialog.
                PresetExpandableItemAdapter.onClickableViewClicked((PresetExpandableItemAdapter) value1, (ExpandableItemViewHolder) value2, view);
                return;
            case 1:
                CollectionAddActivity.onPresetDialogCancelClick((CollectionAddActivity) value1, (AlertDialog) value2, view);
                return;
            case 2:
                ((FragmentAccountEmail) value1).dismissErrorDialog((AlertDialog) value2, view);
                return;
            case 3:
                FragmentAccountName.onErrorDialogDismissClick((FragmentAccountName) value1, (AlertDialog) value2, view);
                return;
            case 4:
                FragmentAccountPassword.onErrorDialogDismissClick((FragmentAccountPassword) value1, (AlertDialog) value2, view);
                return;
            case 5:
                FragmentCollections.onDialogCancelClick((FragmentCollections) value1, (AlertDialog) value2, view);
                return;
            case 6:
                {
                    FragmentInformation fragmentInformation = (FragmentInformation) value1;
                    Dialog dialog = (AlertDialog) value2;
                    // Haptic feedback runs before the dismissal and uses the tapped view's
                    // context.
                    if (fragmentInformation.hapticFeedback) {
                        Context context = view.getContext();
                        ActivityHelper.performHapticFeedback(context);
                    }
                    dialog.dismiss();
                    // getActivity returns null once the fragment is detached. In that case
                    // navigation is skipped, but the recreate event below is still posted.
                    FragmentActivity activity = fragmentInformation.getActivity();
                    if (activity != null) {
                        ViewUtils.findNavController(activity).navigateUp();
                    }
                    fragmentInformation.getViewModel().postRecreateLiveEvent();
                    return;
                }
            case 7:
                FragmentPresets.onAddDialogCancelClicked((FragmentPresets) value1, (AlertDialog) value2, view);
                return;
            case 8:
                {
                    // Same sequence as type 6, for the subscription screen.
                    FragmentSubscription fragmentSubscription = (FragmentSubscription) value1;
                    Dialog dialog = (AlertDialog) value2;
                    if (fragmentSubscription.hapticFeedback) {
                        Context context = view.getContext();
                        ActivityHelper.performHapticFeedback(context);
                    }
                    dialog.dismiss();
                    FragmentActivity activity = fragmentSubscription.getActivity();
                    if (activity != null) {
                        ViewUtils.findNavController(activity).navigateUp();
                    }
                    fragmentSubscription.getViewModel().postRecreateLiveEvent();
                    return;
                }
            case 9:
                // Here value2 is a Kotlin Ref.IntRef holding an int, not a dialog.
                FragmentTimerMain.onDialogButtonClick((FragmentTimerMain) value1, (Ref.IntRef) value2, view);
                return;
            case 10:
                PresetEditActivity.onRepetitionDialogCancelClick((PresetEditActivity) value1, (AlertDialog) value2, view);
                return;
            case 11:
                // Type 11 is the last case; any larger or negative type leaves the switch with no
                // action.
                ExerciseFragment.handleDialogCancelClick((ExerciseFragment) value1, (AlertDialog) value2, view);
                return;
        }
    }
}
