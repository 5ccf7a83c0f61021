/*
 * Wraps one long value in the owner's SharedPreferences; it is read lazily once and then served
 * from cachedValue, and setCachedValue writes through to the store with apply and updates the
 * cache.
 */
package app.ads;

import android.content.SharedPreferences;

import app.validation.Arguments;

public final class LongPreference {
    public long cachedValue;
    public final long defaultValue;
    public final String key;
    public boolean loaded;
    public final PrefsStore owner;

    public LongPreference(PrefsStore store, String key, long defaultValue) {
        this.owner = store;
        Arguments.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getCachedValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.owner.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    /**
     * loaded is left as it is, so a first read after a write still queries the store.
     */
    public final void setCachedValue(long value) {
        SharedPreferences.Editor edit = this.owner.getPreferences().edit();
        edit.putLong(this.key, value);
        edit.apply();
        this.cachedValue = value;
    }
}
