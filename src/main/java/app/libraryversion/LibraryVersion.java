/*
 * Holds an immutable pair of library name and version string, both required, with equality and
 * hashing over both fields. LibraryVersions formats these pairs as name/version tokens.
 */
package app.libraryversion;

import app.format.ErrorFormatter;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The checks run in field order, so when both arguments are null the name is the one
        // reported.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LibraryVersion)) {
            return false;
        } else {
            LibraryVersion other = (LibraryVersion) obj;
            return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
        }
    }

    public final int hashCode() {
        // Combines both hashes with the multiplier 1000003, so pairs that are equal under equals
        // always hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        return ErrorFormatter.concat(new StringBuilder(
                "LibraryVersion{libraryName=").append(this.libraryName).append(", version="),
                this.version, "}");
    }
}
