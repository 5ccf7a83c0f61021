/*
 * Builds one of two event-sending objects on each get(), picked by kind: kind 0 makes a
 * ContextEventSender from context, uploader and encoder providers, and any other kind makes an
 * EventSender from executor, uploader, event store and config providers. The same four provider
 * fields serve both branches, so what each must yield depends on kind; a mismatch fails with
 * ClassCastException at the cast.
 */
package app.transport;

import android.content.Context;

import clock.Clock;

import config.ConfigProvider;

import events.ContextEventSender;
import events.EventEncoder;
import events.EventSender;
import events.EventStore;

import factory.Factory;

import java.util.concurrent.Executor;

import provider.Provider;

import app.events.store.Uploader;

public final class RuntimeProviderFactory implements Factory {
    public final Provider configProvider;
    public final Provider contextProvider;
    public final int kind;
    public final Provider dependencyProvider;
    public final Provider eventStoreProvider;


    /**
     * Parameter names differ from the fields they fill: uploaderProvider goes to
     * eventStoreProvider, eventEncoderProvider to dependencyProvider and clockProvider to
     * configProvider.
     */
    public RuntimeProviderFactory(Provider contextProvider, Provider uploaderProvider, Factory eventEncoderProvider, Provider clockProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.eventStoreProvider = uploaderProvider;
        this.dependencyProvider = eventEncoderProvider;
        this.configProvider = clockProvider;
    }

    /**
     * A new instance is built on every call; nothing is cached here.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                Uploader uploader = (Uploader) this.eventStoreProvider.get();
                EventEncoder eventEncoder = (EventEncoder) this.dependencyProvider.get();
                Clock clock = (Clock) this.configProvider.get();
                return new ContextEventSender(context, uploader, eventEncoder);
            default:
                // In this branch contextProvider must yield an Executor, not a Context.
                Executor executor = (Executor) this.contextProvider.get();
                Uploader uploader2 = (Uploader) this.eventStoreProvider.get();
                EventStore eventStore = (EventStore) this.dependencyProvider.get();
                ConfigProvider config = (ConfigProvider) this.configProvider.get();
                return new EventSender(executor, uploader2, eventStore, config);
        }
    }

}
