/*
 * Holds the executor, work scheduler, event store, uploader and config provider the transport
 * runtime is built from, each set once in the constructor and exposed as a public final field.
 */
package app.transport;

import config.ConfigProvider;

import events.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import logging.TransportLogger;

import app.events.store.Uploader;

import work.WorkScheduler;

public final class TransportRuntimeComponent implements RuntimeComponent {
    /**
     * One static logger, named after the TransportLogger class, is shared by all instances.
     */
    public static final Logger logger = Logger.getLogger(TransportLogger.class.getName());
    public final Executor executor;
    public final WorkScheduler eventStoreProvider;
    public final EventStore schedulerProvider;
    public final Uploader uploaderProvider;
    public final ConfigProvider configProvider;

    /**
     * Field names don't match what they hold: eventStoreProvider keeps the WorkScheduler and
     * schedulerProvider keeps the EventStore.
     */
    public TransportRuntimeComponent(Executor executor, WorkScheduler eventStore, EventStore scheduler, Uploader uploader, ConfigProvider configProvider) {
        this.executor = executor;
        this.eventStoreProvider = eventStore;
        this.schedulerProvider = scheduler;
        this.uploaderProvider = uploader;
        this.configProvider = configProvider;
    }
}
