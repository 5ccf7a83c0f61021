/*
 * Sets and clears error messages on the sign-up form's four input layouts as text changes, with
 * the type naming the layout being checked. When a layout shows an error, a text change clears it
 * and any errors on the other three. Type 0 also flags its own layout j once the text grows past
 * 25 characters. beforeTextChanged and onTextChanged only check that their argument is non-null.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentAuthenticateSignUp;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpTextWatcher implements TextWatcher {
    /**
     * Type 0 is tied to layout j, 1 to i, 2 to k, and any other value to l, since each branch keys
     * on that layout's error.
     */
    public final int type;
    public final FragmentAuthenticateSignUp fragment;

    public SignUpTextWatcher(FragmentAuthenticateSignUp fragmentAuthenticateSignUp, int i) {
        this.type = i;
        this.fragment = fragmentAuthenticateSignUp;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String string;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "editable");
                TextInputLayout textInputLayout;
                // More than 25 characters sets the limit error on j and leaves the other layouts
                // alone. For example, 26 characters shows the error, while 25 takes the clearing
                // path.
                if (editable.length() > 25) {
                    textInputLayout = this.fragment.getBinding().j;
                    string = this.fragment.getString(R.string.errorFieldInputLimitReached);
                } else {
                    // Clearing starts only when j currently shows an error. If j has no error,
                    // errors on i, k and l stay even when they are set.
                    if (this.fragment.getBinding().j.getError() == null) {
                        return;
                    }
                    this.fragment.getBinding().j.setError(null);
                    // Each layout is checked first, so setError(null) is called only on layouts
                    // that show an error.
                    if (this.fragment.getBinding().i.getError() != null) {
                        this.fragment.getBinding().i.setError(null);
                    }
                    if (this.fragment.getBinding().k.getError() != null) {
                        this.fragment.getBinding().k.setError(null);
                    }
                    if (this.fragment.getBinding().l.getError() == null) {
                        return;
                    }
                    // The shared setError call below serves both paths: the limit message on j, or
                    // null on l.
                    textInputLayout = this.fragment.getBinding().l;
                    string = null;
                }
                textInputLayout.setError(string);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "editable");
                // Type 1 follows the same pattern: nothing happens unless i has an error; then i
                // is cleared first, followed by j, k and l where they are set.
                if (this.fragment.getBinding().i.getError() != null) {
                    this.fragment.getBinding().i.setError(null);
                    if (this.fragment.getBinding().j.getError() != null) {
                        this.fragment.getBinding().j.setError(null);
                    }
                    if (this.fragment.getBinding().k.getError() != null) {
                        this.fragment.getBinding().k.setError(null);
                    }
                    if (this.fragment.getBinding().l.getError() != null) {
                        this.fragment.getBinding().l.setError(null);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(editable, "editable");
                // Type 2 clears k first, then j, i and l, but only when k has an error.
                if (this.fragment.getBinding().k.getError() != null) {
                    this.fragment.getBinding().k.setError(null);
                    if (this.fragment.getBinding().j.getError() != null) {
                        this.fragment.getBinding().j.setError(null);
                    }
                    if (this.fragment.getBinding().i.getError() != null) {
                        this.fragment.getBinding().i.setError(null);
                    }
                    if (this.fragment.getBinding().l.getError() != null) {
                        this.fragment.getBinding().l.setError(null);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "editable");
                // Any other type clears l first, then j, i and k, but only when l has an error.
                if (this.fragment.getBinding().l.getError() != null) {
                    this.fragment.getBinding().l.setError(null);
                    if (this.fragment.getBinding().j.getError() != null) {
                        this.fragment.getBinding().j.setError(null);
                    }
                    if (this.fragment.getBinding().i.getError() != null) {
                        this.fragment.getBinding().i.setError(null);
                    }
                    if (this.fragment.getBinding().k.getError() != null) {
                        this.fragment.getBinding().k.setError(null);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                // Nothing is done before or during a change; the check only throws if the sequence
                // is null.
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }
}
