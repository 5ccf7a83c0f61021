/*
 * Adapts a Play services callback that reports a Status and an optional PendingIntent to the
 * TaskCompletionSource given at construction, passing all three to Codec.completeTask.
 */
package app.fido;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.codec.Codec;

public final class PendingIntentCallback extends zzq {
    public final TaskCompletionSource completionSource;

    public PendingIntentCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(@NonNull Status status, @Nullable PendingIntent pendingIntent) {
        // A null pendingIntent is passed on unchanged.
        Codec.completeTask(status, pendingIntent, completionSource);
    }
}
