/*
 * Builds a new list from the stored URIs for a string input. Each URI that matches the owner's
 * tagged hosts and paths gets the input added as a query parameter. Other URIs pass through
 * unchanged and in their original order.
 */
package app.clicks;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzfxq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UrlQueryAppender implements zzfxq {
    public final List urls;
    public final ClickHandler owner;

    public UrlQueryAppender(ClickHandler owner, List urls) {
        this.owner = owner;
        this.urls = urls;
    }

    @Override
    public final Object apply(Object input) {
        String value = (String)input;
        // The stored urls list is only read, never changed. With a null or empty input, every URI
        // is copied over as it was.
        ArrayList result = new ArrayList();
        Iterator it = this.urls.iterator();
        while(it.hasNext()) {
            Object uri = it.next();
            boolean matches = ClickHandler.matchesUri(((Uri)uri), this.owner.taggedHosts, this.owner.taggedPaths);
            // Matching URIs get the value appended as the "nas" query parameter
            if(matches && !TextUtils.isEmpty(value)) {
                uri = ClickHandler.withQueryParameter(((Uri)uri), "nas", value);
            }

            result.add(uri);
        }

        return result;
    }
}
