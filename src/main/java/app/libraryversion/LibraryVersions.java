/*
 * Produces a space-separated string of name/version tokens from two sources. One is a fixed set
 * captured at construction, and the other is a set held in a shared RefHolder whose contents can
 * change. The fixed part is formatted once, in the constructor. describe reads the holder's set
 * again on each call and appends its tokens only when that set is non-empty.
 */
package app.libraryversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
    public final String versionList;
    public final RefHolder holder;

    public LibraryVersions(Set set, RefHolder holder) {
        this.versionList = formatVersions(set);
        this.holder = holder;
    }

    /**
     * Tokens follow the set's iteration order and have no trailing space. For example, entries a/1
     * and b/2 give "a/1 b/2", and an empty set gives an empty string.
     */
    public static String formatVersions(Set set) {
        StringBuilder builder = new StringBuilder();
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            LibraryVersion version = (LibraryVersion) iterator.next();
            builder.append(version.libraryName);
            builder.append('/');
            builder.append(version.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String describe() {
        RefHolder holder = this.holder;
        Set versions;
        // The unmodifiable view is taken under the set's own lock. It reflects the live set rather
        // than a copy.
        synchronized (holder.value) {
            versions = Collections.unmodifiableSet((Set) holder.value);
        }
        if (versions.isEmpty()) {
            return this.versionList;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(this.versionList);
        builder.append(' ');
        // The holder is read a second time for the appended part, so that text shows the set as it
        // is at this later read.
        RefHolder holder2 = this.holder;
        Set versions2;
        synchronized (holder2.value) {
            versions2 = Collections.unmodifiableSet((Set) holder2.value);
        }
        builder.append(formatVersions(versions2));
        return builder.toString();
    }
}
