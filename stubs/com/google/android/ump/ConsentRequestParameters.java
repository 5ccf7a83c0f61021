// Stand-in for UMP's ConsentRequestParameters (com.google.android.ump:user-messaging-platform).
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /**
     * No setters, unlike UMP's builder.
     */
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
