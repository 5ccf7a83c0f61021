/*
 * Holds one ads delegate, built once from the given context and options when the wrapper is
 * created.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.zzblc;
import com.google.android.gms.internal.ads.zzbld;

public final class AdWrapper {
    public final zzblc delegate;

    public AdWrapper(Context context, zzbld options) {
        this.delegate = new zzblc(context, options);
    }
}
