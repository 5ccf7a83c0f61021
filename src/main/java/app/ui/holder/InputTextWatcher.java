/*
 * Watches the name field of a preset edit row. After each edit it shows an error on the name
 * layout while the text is longer than size, and clears the error otherwise. It then stores the
 * trimmed text as the row's name in the adapter. Only type 0 has a case, and the constructor
 * always sets that type.
 */
package app.ui.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lannobex.timer.R;
import com.lannobex.timer.app.adapter.PresetEditAddViewPagerAdapter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import kotlin.text.StringsKt;

public final class InputTextWatcher implements TextWatcher {
    public final int type;
    /**
     * Maximum name length. Longer text is flagged with an error but is still passed on to the
     * adapter.
     */
    public int size;
    public final Object value2;
    public final Object value1;

    public InputTextWatcher(int size, EditItemViewHolder editItemViewHolder, PresetEditAddViewPagerAdapter presetEditAddViewPagerAdapter) {
        this.type = 0;
        this.size = size;
        this.value2 = editItemViewHolder;
        this.value1 = presetEditAddViewPagerAdapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int type = this.type;
        Object value2 = this.value2;
        Object value1 = this.value1;
        switch (type) {
            case 0:
                // E.g. with size 20, a 21-character text gets the error and a 20-character text
                // clears it.
                if (editable.length() > this.size) {
                    EditItemViewHolder editItemViewHolder = (EditItemViewHolder) value2;
                    PresetEditAddViewPagerAdapter presetEditAddViewPagerAdapter = (PresetEditAddViewPagerAdapter) value1;
                    editItemViewHolder.binding.nameInputLayout.setError(presetEditAddViewPagerAdapter.context.getString(R.string.errorFieldInputLimitReached));
                } else {
                    EditItemViewHolder editItemViewHolder2 = (EditItemViewHolder) value2;
                    // Only clears an error that is actually shown.
                    if (editItemViewHolder2.binding.nameInputLayout.getError() != null) {
                        editItemViewHolder2.binding.nameInputLayout.setError(null);
                    }
                }
                ((PresetEditAddViewPagerAdapter) value1).updateListItem(((EditItemViewHolder) value2).getAdapterPosition(), StringsKt.trim(editable.toString()).toString(), null, null);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
