// Stand-in for StyleableToast (com.muddzdev:styleabletoast): shows a plain Toast; the style is not applied.
package com.muddzdev.styleabletoastlibrary;

import android.content.Context;
import android.widget.Toast;

public final class StyleableToast {
    private final Toast toast;

    private StyleableToast(Toast toast) {
        this.toast = toast;
    }

    /**
     * This stub ignores the style; StyleableToast applies it.
     */
    public static StyleableToast makeText(Context context, String text, int style) {
        return new StyleableToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void show() {
        toast.show();
    }
}
