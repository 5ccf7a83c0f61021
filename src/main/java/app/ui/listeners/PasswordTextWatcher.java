/*
 * Clears validation errors on the three password fields of FragmentAccountPassword as the user
 * edits them. The action code names the watched field: 0 is the current password, 1 the new
 * password and any other value the repeat field. Only afterTextChanged acts; the before and on
 * callbacks just check that their text argument is non-null.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lannobex.timer.app.main.fragment.FragmentAccountPassword;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher
{
    public final int action;
    public final FragmentAccountPassword password;

    public PasswordTextWatcher(FragmentAccountPassword password, int action)
    {
        this.action = action;
        this.password = password;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        switch (action)
        {
            case 0:
                // checkNotNullParameter throws if editable is null, before any binding is touched.
                Intrinsics.checkNotNullParameter(editable, "editable");

                // The other fields' errors are cleared only when the watched field had an error;
                // editing a field with no error leaves errors on the other two in place.
                if (password.getBinding().currentPasswordLayout.getError() != null)
                {
                    password.getBinding().currentPasswordLayout.setError(null);

                    // Once the watched field's error is cleared, the other two are cleared too, so
                    // the three fields leave the error state together. Each is checked first, so
                    // setError(null) runs only on a field that has an error.
                    if (password.getBinding().newPasswordLayout.getError() != null)
                    {
                        password.getBinding().newPasswordLayout.setError(null);
                    }

                    if (password.getBinding().repeatPasswordLayout.getError() != null)
                    {
                        password.getBinding().repeatPasswordLayout.setError(null);
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "editable");

                // Same rule, with the new-password field as the trigger.
                if (password.getBinding().newPasswordLayout.getError() != null)
                {
                    password.getBinding().newPasswordLayout.setError(null);

                    if (password.getBinding().currentPasswordLayout.getError() != null)
                    {
                        password.getBinding().currentPasswordLayout.setError(null);
                    }

                    if (password.getBinding().repeatPasswordLayout.getError() != null)
                    {
                        password.getBinding().repeatPasswordLayout.setError(null);
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(editable, "editable");

                // Same rule for the repeat field, which every code other than 0 and 1 watches.
                if (password.getBinding().repeatPasswordLayout.getError() != null)
                {
                    password.getBinding().repeatPasswordLayout.setError(null);

                    if (password.getBinding().currentPasswordLayout.getError() != null)
                    {
                        password.getBinding().currentPasswordLayout.setError(null);
                    }

                    if (password.getBinding().newPasswordLayout.getError() != null)
                    {
                        password.getBinding().newPasswordLayout.setError(null);
                    }
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        switch (action)
        {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        switch (action)
        {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
        }
    }
}
