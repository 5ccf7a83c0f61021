/*
 * Builds a Google Play services API client tied to an Activity for the API named "Fido.FIDO2_API".
 * The API descriptor is created once, when the class loads, and every instance shares it. Each
 * construction calls createOptions, which puts a new Dispatcher and the activity's main looper
 * into a c0_2 builder and returns what that builder produces.
 */
package app.fido;

import app.ads.Dispatcher;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.c0_2;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.internal.fido.zzo;

import app.util.ViewUtils;

public final class FidoClient extends l_2 {

    public static final i_2 API;

    static {
        h_2 clientBuilder = new h_2();
        API = new i_2("Fido.FIDO2_API", new zzo(), clientBuilder);
    }

    public FidoClient(Activity activity) {
        super(activity, API, e_2.i, createOptions(activity));
    }

    @NonNull
    private static k_2 createOptions(@NonNull Activity activity) {
        Dispatcher dispatcher = new Dispatcher(28);
        c0_2 builder = new c0_2(29, null);
        builder.b = dispatcher;
        // The main looper goes through a non-null check with this message before the builder
        // stores it.
        ViewUtils.requireNonNull(activity.getMainLooper(), "Looper must not be null.");
        builder.c = activity.getMainLooper();
        return builder.a();
    }
}
