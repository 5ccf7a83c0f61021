/*
 * Makes a capacity-limited cache usable from several threads by running each acquire and release
 * under one shared monitor.
 */
package app.pool;

import pool.ByteCache;

/** @noinspection WeakerAccess */
public final class SynchronizedPool extends ByteCache {

    /**
     * Public so callers can hold this same monitor around several pool calls that must run as one
     * step.
     */
    public final Object lock = new Object();

    public SynchronizedPool(final int capacity) {
        super(capacity, 1);
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(final Object obj) {
        synchronized (lock) {
            return super.release(obj);
        }
    }
}
