/*
 * Client-side binding that wraps an IBinder and passes it, with a fixed interface name, to the
 * superclass constructor.
 */
package norleria;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

public final class NorleRiaServiceProxy extends zza implements NorleRiaService {

    public NorleRiaServiceProxy(IBinder delegate) {
        super(delegate, "com.google.android.gms.auth.account.INorleRiaService");
    }
}
