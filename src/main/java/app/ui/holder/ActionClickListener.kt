/*
 * Handles clicks on three controls of an exercise edit item in the preset pager adapter, and
 * action picks the control. Action 0 toggles the rest-between switch and writes the new state back
 * through adapter.updateListItem. Action 1 hides the soft keyboard and clears focus from the name
 * field. Any other value opens a duration picker seeded from the item's stored milliseconds. Every
 * branch first plays haptic feedback when the adapter's hapticFeedback flag is set. A
 * DialogClickListener built from the same adapter, dialog binding, holder and dialog handles the
 * picker's result.
 */
package app.ui.holder

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lannobex.timer.databinding.DialogBinding
import analytics.AnalyticsLogger as ViewHelper
import ui.ViewUtils
import com.lannobex.timer.app.adapter.PresetEditAddViewPagerAdapter
import com.lannobex.timer.utils.data.ExerciseListAdapterItem
import java.util.concurrent.TimeUnit

// action selects which control of the edit item this listener serves.
class ActionClickListener(
    val action: Int,
    val holder: EditItemViewHolder,
    val adapter: PresetEditAddViewPagerAdapter
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (adapter.hapticFeedback) ViewHelper.performHaptic(v, "getContext(...)")
                // The flag is flipped before both uses, so the adapter's list and the switch
                // receive the same new value.
                holder.selected = !holder.selected
                adapter.updateListItem(holder.itemPosition(), null, null, holder.selected)
                holder.binding.restBetweenSwitch.setChecked(holder.selected)
            }

            1 -> {
                if (adapter.hapticFeedback) ViewHelper.performHaptic(v, "getContext(...)")
                val inputMethodManager =
                    adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                adapter.hideSoftInput(inputMethodManager)
                // Focus is cleared after the keyboard is hidden, so the name field no longer holds
                // the caret.
                holder.binding.nameEditText.clearFocus()
            }

            else -> {
                if (adapter.hapticFeedback) ViewHelper.performHaptic(v, "getContext(...)")
                // Focus leaves the name field before the dialog opens, so the text field does not
                // keep editing focus under the picker.
                holder.binding.nameEditText.clearFocus()
                val dialogBuilder: DialogBinding = DialogBinding.inflate(adapter.layoutInflater)
                val materialDialog =
                    ViewUtils.createDialog(adapter.context, dialogBuilder)
                // Minutes are the whole minutes of the item's milliseconds and seconds are the
                // remainder. For example, 95,000 ms gives 1 minute and 95 % 60 = 35 seconds.
                // Minutes are not capped, so 3,700,000 ms gives 61 minutes and 40 seconds. The
                // cast throws if the item at this position is not an ExerciseListAdapterItem.
                ViewUtils.showDurationPicker(
                    adapter.context,
                    materialDialog,
                    dialogBuilder,
                    TimeUnit.MILLISECONDS
                        .toMinutes((adapter.itemList[holder.itemPosition()] as ExerciseListAdapterItem).milliseconds)
                        .toInt(),
                    TimeUnit.MILLISECONDS
                        .toSeconds((adapter.itemList[holder.itemPosition()] as ExerciseListAdapterItem).milliseconds)
                        .toInt() % 60,
                    adapter.hapticFeedback,
                    DialogClickListener(
                        adapter, dialogBuilder,
                        holder, materialDialog, 0
                    )
                )
            }
        }
    }
}
