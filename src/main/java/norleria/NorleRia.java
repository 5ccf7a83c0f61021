package norleria;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.internal.auth.zzal;

public abstract class NorleRia {

    public static final Api API;

    public NorleRia() {
    }

    static {
        h_2 h2 = new h_2();
        NorleRiaClientBuilder builder = new NorleRiaClientBuilder(0);
        // API is built once when the class loads, pairing the client builder and h_2 under the
        // name "NorleRia.API".
        API = new Api("NorleRia.API", builder, h2);
        new zzal();
    }
}
