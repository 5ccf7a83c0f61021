/*
 * Enforces a maximum name length on a dialog's name field by setting or clearing the error on
 * binding.nameInputLayout after each edit. CollectionActivity and FragmentCollections (types 0 and
 * 1) allow 30 characters. FragmentPresets and PresetActivity (type 2 and any other) allow 40. The
 * error text comes from the target's string resources, so the target must be of the class the type
 * names. The before-change and on-change callbacks only check their argument for null.
 */
package app.injection;

import android.text.Editable;
import android.text.TextWatcher;

import com.lannobex.timer.R;
import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.app.preset.PresetActivity;

import com.lannobex.timer.databinding.DialogNameBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 0 CollectionActivity
 * 1 FragmentCollections
 * 2 FragmentPresets
 * 3 PresetActivity
 */
public final class InputLimitTextWatcher
        implements TextWatcher {

    public final DialogNameBinding binding;
    /**
     * Used only to load the error string; it is cast to the class that matches type.
     */
    public final Object target;
    public final int type;

    public InputLimitTextWatcher(
            DialogNameBinding binding,
            Object target,
            int i
    ) {
        this.type = i;
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(
            CharSequence charSequence,
            int i,
            int i2,
            int i3
    ) {
        // Every branch does the same thing: Kotlin's parameter check throws if the sequence is
        // null.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
        }
    }

    @Override
    public void onTextChanged(
            CharSequence charSequence,
            int i,
            int i2,
            int i3
    ) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
        }
    }

    @Override
    public void afterTextChanged(
            Editable editable
    ) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "editable");
                // The limit here is 30: a 31-character name sets the error, while 30 or fewer
                // clears it.
                if (editable.length() > 30) {
                    binding.nameInputLayout.setError(((CollectionActivity) target).getString(R.string.errorFieldInputLimitReached));
                } else if (binding.nameInputLayout.getError() != null) {
                    binding.nameInputLayout.setError(null);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "editable");
                if (editable.length() > 30) {
                    binding.nameInputLayout.setError(((FragmentCollections) target).getString(R.string.errorFieldInputLimitReached));
                } else if (binding.nameInputLayout.getError() != null) {
                    binding.nameInputLayout.setError(null);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(editable, "editable");
                // The presets limit is 40: a 41-character name sets the error, while 40 does not.
                if (editable.length() > 40) {
                    binding.nameInputLayout.setError(((FragmentPresets) target).getString(R.string.errorFieldInputLimitReached));
                } else if (binding.nameInputLayout.getError() != null) {
                    binding.nameInputLayout.setError(null);
                }
                break;
            default:
                // Type 3 and any unknown value land here, with the 40-character limit and the
                // target cast to PresetActivity.
                Intrinsics.checkNotNullParameter(editable, "editable");
                if (editable.length() > 40) {
                    binding.nameInputLayout.setError(((PresetActivity) target).getString(R.string.errorFieldInputLimitReached));
                } else if (binding.nameInputLayout.getError() != null) {
                    binding.nameInputLayout.setError(null);
                }
                break;
        }
    }
}
