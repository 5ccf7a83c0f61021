/*
 * Holds one cache record (name, label, timestamp, an optional persistence flag and end time), all
 * fixed at construction; only active can change, and it always starts false.
 */
package app.ads;

public final class CacheEntry {
    public boolean active;
    public final String label;
    public final String name;
    public final boolean persistent;
    public final long time;
    public final long timeUntil;

    public CacheEntry(String name, String label, long time) {
        this(name, label, time, false, 0L);
    }

    public CacheEntry(String name, String label, long time, boolean persistent, long timeUntil) {
        this.name = name;
        this.label = label;
        this.time = time;
        this.active = false;
        this.persistent = persistent;
        this.timeUntil = timeUntil;
    }
}
