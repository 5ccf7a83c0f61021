/*
 * Wraps an access-ordered LinkedHashMap, so iteration runs from least to most recently used entry;
 * put rejects null keys and values before storing.
 */
package app.cache;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/** Access-ordered map used for least-recently-used bookkeeping. */
public final class LruCache {
    /**
     * With accessOrder true, each get or put of a key moves it to the end of iteration order.
     */
    public final LinkedHashMap map = new LinkedHashMap(0, 0.75f, true);

    public final Object put(Object key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return this.map.put(key, value);
    }
}
