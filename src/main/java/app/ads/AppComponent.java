/*
 * Gives subclasses typed access to services held by the host, casting the inherited host to
 * ComponentHost on every call. Journal, settings, network and session are read from host fields
 * and passed through ComponentHost.requireValue before being returned; repository and engine come
 * from host getters with no such check.
 */
package app.ads;

import app.base.ComponentBase;

public abstract class AppComponent extends ComponentBase {
    public AppComponent(ComponentHost componentHost) {
        super(componentHost);
    }

    public final Repository getHelper() {
        return ((ComponentHost) this.host).getRepository();
    }

    public final Journal getJournal() {
        ComponentHost host = (ComponentHost) this.host;
        ComponentHost.requireValue(host.journal);
        return host.journal;
    }

    public final Settings2 getSettings() {
        Settings2 s = ((ComponentHost) this.host).settings;
        ComponentHost.requireValue(s);
        return s;
    }

    public final Network getNetwork() {
        Network n = ((ComponentHost) this.host).network;
        ComponentHost.requireValue(n);
        return n;
    }

    public final Engine getEngine() {
        return ((ComponentHost) this.host).getEngine();
    }

    public final Session getSession() {
        Session session = ((ComponentHost) this.host).session;
        ComponentHost.requireValue(session);
        return session;
    }

    /**
     * Final, so subclasses cannot change it; the worker must pass ComponentHost.requireReady
     * before execute runs.
     */
    @Override
    public final void refresh() {
        Worker worker = ((ComponentHost) this.host).worker;
        ComponentHost.requireReady(worker);
        worker.execute();
    }
}
