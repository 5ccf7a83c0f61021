/*
 * Clears validation errors on text input layouts as the user edits, so an error shown for a field
 * goes away once its text changes. One class serves three fields, chosen by mode: mode 0 is the
 * email field and mode 1 the password field of the account email fragment, and any other mode is
 * the single field of the confirm-password dialog binding. Only afterTextChanged does real work;
 * the other two callbacks just reject a null sequence.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lannobex.timer.app.main.fragment.FragmentAccountEmail;

import com.lannobex.timer.databinding.DialogConfirmPasswordBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AccountEmailTextWatcher implements TextWatcher {
    /**
     * The type depends on mode: a FragmentAccountEmail for modes 0 and 1, a
     * DialogConfirmPasswordBinding otherwise. A mismatch fails with ClassCastException at the
     * first edit, not at construction.
     */
    final public Object target;
    final public int mode;

    public AccountEmailTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int cMode = this.mode;
        Object target = this.target;
        switch (cMode) {
            case 0:
                // Throws if a null editable is handed in.
                Intrinsics.checkNotNullParameter(editable, "editable");


                FragmentAccountEmail fragmentAccountEmail = (FragmentAccountEmail)target;
                // The password error is cleared only when the email field had an error, so editing
                // the email while only a password error shows leaves that error in place.
                if ((fragmentAccountEmail).getBinding().textInputLayoutEmail
                        .getError() != null) {
                    ((FragmentAccountEmail)target).getBinding().textInputLayoutEmail
                            .setError(null);
                    FragmentAccountEmail fragmentAccountEmail2 = (FragmentAccountEmail)target;
                    if ((fragmentAccountEmail2).getBinding().textInputLayoutPassword
                            .getError() != null) {
                        ((FragmentAccountEmail)target).getBinding().textInputLayoutPassword
                                .setError(null);
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "editable");


                FragmentAccountEmail fragmentAccountEmail3 = (FragmentAccountEmail)target;
                // Mirror of mode 0: the email error is cleared only when the password field had
                // one.
                if ((fragmentAccountEmail3).getBinding().textInputLayoutPassword
                        .getError() != null) {
                    ((FragmentAccountEmail)target).getBinding().textInputLayoutPassword
                            .setError(null);
                    FragmentAccountEmail fragmentAccountEmail4 = (FragmentAccountEmail)target;
                    if ((fragmentAccountEmail4).getBinding().textInputLayoutEmail
                            .getError() != null) {
                        ((FragmentAccountEmail)target).getBinding().textInputLayoutEmail
                                .setError(null);
                    }
                }
                break;
            default:
                // Every mode other than 0 or 1 lands here, so any such mode must be built with the
                // dialog binding as its target.
                Intrinsics.checkNotNullParameter(editable, "editable");

                DialogConfirmPasswordBinding binding = (DialogConfirmPasswordBinding)target;
                if (binding.textInputLayout.getError() != null) {
                    binding.textInputLayout
                            .setError(null);
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                Intrinsics.checkNotNullParameter(sequence, "s");

                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                Intrinsics.checkNotNullParameter(sequence, "s");

                break;
        }
    }
}
