/*
 * Adapts a zzr to the zzaw callback type by passing each response code received in zza unchanged
 * to the delegate's zzb.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzaw;
import com.google.android.gms.internal.play_billing.zzr;

public final class ForwardingCallback extends zzaw {
    public final zzr delegate;

    public ForwardingCallback(zzr delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(int responseCode) {
        delegate.zzb(responseCode);
    }
}
