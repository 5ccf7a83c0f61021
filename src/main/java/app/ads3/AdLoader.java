/*
 * Abstract FullScreenAd subtype with a static load entry point that inspects only context and
 * adUnitId; the request and callback arguments are never read.
 */
package app.ads3;

import android.content.Context;

import adformat.FullScreenAd;

public abstract class AdLoader extends FullScreenAd {
    // Checks the arguments; every path ends in a NullPointerException.
    public static void load(
            final Context context,
            final String adUnitId,
            final BaseAdLoader adRequest,
            final AdCallback adLoadCallback) {
        // Context is checked first, so a null context is reported whatever adUnitId holds.
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId != null) {
            throw new NullPointerException("AdManagerAdRequest cannot be null.");
        }
        throw new NullPointerException("AdUnitId cannot be null.");
    }
}
