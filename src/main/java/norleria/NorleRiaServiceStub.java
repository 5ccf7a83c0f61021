/*
 * Abstract NorleRiaService base whose constructor passes null to the superclass, and whose
 * REQUEST_CODE is always 0.
 */
package norleria;

import com.google.android.gms.internal.auth.zzb;

public abstract class NorleRiaServiceStub extends zzb implements NorleRiaService {

    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    protected NorleRiaServiceStub() {
        super(null);
    }
}
