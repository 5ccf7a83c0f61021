// Stand-in for com.google.firebase.dynamiclinks.ShortDynamicLink (firebase-dynamic-links): the short form of a built link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Firebase's interface also has getPreviewLink and getWarnings.
 */
public interface ShortDynamicLink {
    Uri getShortLink();
}
