/*
 * Holds remote callbacks for a MultiInstanceInvalidationService. When a registered callback's
 * hosting process dies, it removes the entry keyed by that callback's cookie from the service's b
 * collection.
 */
package app.connection;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import app.connection.l_2;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        xb.b_2.L((l_2) callback, "callback");
        xb.b_2.L(cookie, "cookie");
        // The cookie supplied at registration must be an Integer, or this cast throws
        // ClassCastException.
        service.b.remove((Integer) cookie);
    }
}
