/*
 * Holds closeables, some under keys and some not, plus a disposed flag that other threads can read
 * without locking. Both collections keep insertion order.
 */
package app.scope;

import c8.e_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** @noinspection WeakerAccess */
public final class CloseableRegistry {

    public final e_2 lock;
    public final LinkedHashMap keyedCloseables;
    public final LinkedHashSet closeables;
    public volatile boolean disposed;

    public CloseableRegistry() {
        super();
        lock = new e_2();
        keyedCloseables = new LinkedHashMap<>();
        closeables = new LinkedHashSet<>();
    }

    /**
     * Does nothing for null. Any exception thrown by close is wrapped in a RuntimeException and
     * rethrown, so a failing close stops the caller.
     */
    public static void closeQuietly(final AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
