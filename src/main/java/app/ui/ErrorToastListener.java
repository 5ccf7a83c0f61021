/*
 * Failure callback for Play services tasks that can show a generic error toast.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.lannobex.timer.R;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastListener implements OnFailureListener {
    public final boolean showToast;
    public final Context context;

    public ErrorToastListener(Context context, boolean showToast) {
        this.showToast = showToast;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception exc) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(exc, "it");
        // When showToast is false the failure is ignored entirely; in either case the exception's
        // details never reach the user, since the toast text is a fixed string resource.
        if (this.showToast) {
            Toast.makeText(context, context.getString(R.string.errorToastErrorUnknown), Toast.LENGTH_LONG).show();
        }
    }
}
