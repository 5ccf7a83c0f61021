/*
 * Builds a client that binds to the service named by the given intent as soon as it is
 * constructed. The constructor stores its collaborators and creates a callback, an unset started
 * flag, two s_2 tasks told apart by 0 and 1, and a d_2 helper seeded with the keys of tracker.d.
 * It issues the bind last.
 */
package app.connection;

import android.content.Context;
import android.content.Intent;

import app.connection.d_2;
import app.connection.n_2;
import app.connection.p_2;
import app.connection.r_2;
import app.connection.s_2;
import app.connection.t;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedServiceClient {
    public final String name;
    public final r_2 tracker;
    public final Executor executor;
    public final t clientCallback;
    public final AtomicBoolean started;
    public final s_2 connectTask;
    public final s_2 disconnectTask;
    public p_2 syncHelper;
    /**
     * The constructor never sets service or state, so they start as null and 0.
     */
    public n_2 service;
    public int state;

    public SharedServiceClient(Context context,
        String name,
        Intent serviceIntent,
        r_2 tracker,
        Executor executor) {
        this.name = name;
        this.tracker = tracker;
        this.executor = executor;
        // Binding through the application context ties the binding to the application rather than
        // to whatever context the caller passed in.
        Context appContext = context.getApplicationContext();
        clientCallback = new t(this);
        started = new AtomicBoolean(false);
        // The argument order (this, 0) selects the (Object, int) constructor, so kind is 0 and the
        // target is this client.
        TimerServiceConnection connection = new TimerServiceConnection(this, 0);
        connectTask = new s_2(this, 0);
        disconnectTask = new s_2(this, 1);
        // Every key of tracker.d must be a String, or toArray throws ArrayStoreException. Passing
        // a zero-length array makes toArray allocate one sized to the key count.
        syncHelper = new d_2
            (this, (String[]) tracker.d.keySet().toArray(new String[0]));
        // The bind runs after every field is assigned, so connection callbacks see a fully built
        // client. BIND_AUTO_CREATE creates the service if it is not already running.
        appContext.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }
}
