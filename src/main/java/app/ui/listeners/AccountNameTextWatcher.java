/*
 * Validates and clears errors on the name and password fields of the account name fragment as the
 * user types. Mode 0 watches the name field: it enforces a 25-character cap by showing a limit
 * error, and otherwise clears errors left from earlier input. Any other mode watches the password
 * field and only clears errors. The before and on change callbacks only reject a null sequence.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentAccountName;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNameTextWatcher implements TextWatcher {

    final public int mode;

    final public FragmentAccountName fragment;

    public AccountNameTextWatcher(FragmentAccountName fragmentAccountName, int mode) {
        this.mode = mode;
        this.fragment = fragmentAccountName;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String error;
        int nMode = this.mode;
        FragmentAccountName fragmentAccountName = this.fragment;
        switch (nMode) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "editable");


                TextInputLayout layout;
                // A length of 26 or more sets the limit message on the name layout; exactly 25
                // passes. While the name is over the cap, the password error is left as it is.
                if (editable.length() > 25) {
                    layout = (fragmentAccountName).getBinding().textInputLayoutName;
                    error = fragmentAccountName.getString(R.string.errorFieldInputLimitReached);
                } else {
                    // The breaks leave the switch early: with no name error nothing changes, and
                    // the password error is cleared only when a name error was just cleared.
                    if ((fragmentAccountName).getBinding().textInputLayoutName.getError() == null) {
                        break;
                    }
                    (fragmentAccountName).getBinding().textInputLayoutName.setError(null);
                    if ((fragmentAccountName).getBinding().textInputLayoutPassword.getError() == null) {
                        break;
                    }
                    // layout and error are filled by both branches, so the single setError call
                    // below applies either the limit message or null.
                    layout = (fragmentAccountName).getBinding().textInputLayoutPassword;
                    error = null;
                }
                layout.setError(error);

                break;
            default:
                // Password edits clear the password error first, and the name error only if a
                // password error existed; a name still over the cap loses its limit message here
                // as well.
                Intrinsics.checkNotNullParameter(editable, "editable");


                FragmentAccountName fragmentAccountName2 = (FragmentAccountName)fragmentAccountName;
                if ((fragmentAccountName2).getBinding().textInputLayoutPassword
                        .getError() != null) {
                    ((FragmentAccountName)fragmentAccountName).getBinding().textInputLayoutPassword
                            .setError(null);
                    FragmentAccountName fragmentAccountName3 = (FragmentAccountName)fragmentAccountName;
                    if ((fragmentAccountName3).getBinding().textInputLayoutName
                            .getError() != null) {
                        ((FragmentAccountName)fragmentAccountName).getBinding().textInputLayoutName
                                .setError(null);
                    }
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(sequence, "s");

                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(sequence, "s");

                break;
        }
    }
}
