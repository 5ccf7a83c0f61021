// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (firebase-dynamic-links): builds links, shortens them and resolves opened ones, in memory for the life of the process.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    /** Short link -> the deep link it stands for. */
    private final Map<String, String> shortLinks = new HashMap<>();

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    /** The deep link of the dynamic link that opened the app, or null data when the intent holds none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    public synchronized Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        if (dynamicLinkUri == null) return Tasks.forResult(null);
        // Only short links made by shorten() in this process resolve; Firebase resolves any short
        // link through its service.
        String deepLink = shortLinks.get(dynamicLinkUri.toString());
        if (deepLink == null && dynamicLinkUri.isHierarchical()) deepLink = dynamicLinkUri.getQueryParameter("link");
        return Tasks.forResult(deepLink == null ? null : new PendingDynamicLinkData(Uri.parse(deepLink)));
    }

    /** The short link is the domain prefix plus 17 characters derived from the long link. */
    synchronized Task<ShortDynamicLink> shorten(DynamicLink.Builder builder) {
        if (builder == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
        if (builder.getLink() == null) return Tasks.forException(new FirebaseException("Bad Request: the link parameter is missing"));
        Uri longLink = builder.buildDynamicLink().getUri();
        String id;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(longLink.toString().getBytes(StandardCharsets.UTF_8));
            id = new BigInteger(1, digest).toString(36).substring(0, 17);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        Uri shortLink = Uri.parse(builder.getDomainUriPrefix() + "/" + id);
        shortLinks.put(shortLink.toString(), builder.getLink().toString());
        return Tasks.forResult(() -> shortLink);
    }
}
