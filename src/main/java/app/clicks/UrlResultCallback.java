/*
 * Takes either the failure or the list-of-URIs result of a computation and reports it to a remote
 * callback. Errors go to the callback's zze and results to its zzf. For results it may then ping
 * URIs through the owner's pinger. The kind field picks which of the owner's host and path sets,
 * and which ping setting, are used.
 */
package app.clicks;

import android.net.Uri;
import android.os.RemoteException;

import ads.AdsSettings;

import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzbub;
import com.google.android.gms.internal.ads.zzfng;
import com.google.android.gms.internal.ads.zzgfk;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UrlResultCallback implements zzgfk {
    /**
     * When true, URIs are pinged even if the owner's ping setting for the chosen branch is off.
     */
    public final boolean alwaysPing;
    public final zzbub callback;
    /**
     * 0 selects the tagged host and path sets with no counting. Any other value selects the
     * counted sets and the match counter.
     */
    public final int kind;
    public final ClickHandler owner;

    public UrlResultCallback(ClickHandler owner, zzbub callback, boolean alwaysPing, int kind) {
        this.kind =  kind;
        this.callback = callback;
        this.alwaysPing = alwaysPing;
        this.owner = owner;
    }

    /**
     * Every kind sends the same error text to the callback. A RemoteException from that report is
     * only logged.
     */
    @Override
    public final void zza(Throwable error) {
        switch (this.kind) {
            case 1:
                try {
                    this.callback.zze("Internal error: " + error.getMessage());
                }
                catch (RemoteException e) {
                    Logger2.error("", e);
                }
                return;
            default:
                try {
                    this.callback.zze("Internal error: " + error.getMessage());
                }
                catch (RemoteException e) {
                    Logger2.error("", e);
                }
        }
    }

    @Override
    public final void zzb(Object result) {
        zzfng pinger = null;
        ClickHandler handler;
        boolean pingEnabled;
        switch (this.kind) {
            default: {
                // For this branch the result may be any List, while kind 0 needs an ArrayList.
                List urls = (List)result;
                try {
                    // Count at most one matching URI per result
                    Iterator it = urls.iterator();
                    while(it.hasNext()) {
                        Object uri = it.next();
                        if(ClickHandler.matchesUri(((Uri)uri), this.owner.countedHosts, this.owner.countedPaths)) {
                            // The counter is raised before the callback is called, so it still
                            // rises when zzf throws. For example, three matching URIs in one
                            // result add 1.
                            this.owner.matchedUrlCount.getAndIncrement();
                            break;
                        }
                    }

                    // A RemoteException from zzf ends the call, so no pings are sent.
                    this.callback.zzf(urls);
                    handler = this.owner;
                    pingEnabled = handler.pingCountedUrls;
                }
                catch(RemoteException e) {
                    Logger2.error("", e);
                    return;
                }

                pinger = handler.urlPinger;
                // Pinging is skipped only when both the owner's setting and alwaysPing are false.
                if(!pingEnabled && !this.alwaysPing) {
                    return;
                }

                try {
                    Iterator pingIt = urls.iterator();
                    while(pingIt.hasNext()) {
                        Object uri = pingIt.next();
                        if(ClickHandler.matchesUri(((Uri)uri), this.owner.countedHosts, this.owner.countedPaths)) {
                            // Only the pinged string carries the marker parameter set to "1". The
                            // list already handed to the callback keeps the unmarked URIs, since
                            // Uri is immutable and the list is not written back.
                            uri = ClickHandler.withQueryParameter(((Uri)uri), this.owner.markerParam, "1");
                        }
                        else if(!((Boolean)AdsSettings.instance.flags.zza(zzbcv.zzhf))) {
                            // Non-matching URIs are only pinged when the flag is on
                            continue;
                        }

                        // A RemoteException from any ping ends the loop, so the rest of the URIs
                        // go unpinged.
                        pinger.zzc(((Uri)uri).toString(), null);
                    }
                    return;
                }
                catch(RemoteException e) {
                    Logger2.error("", e);
                    return;
                }
            }

            case 0: {
                // Apart from the ArrayList cast and the lack of counting, this branch follows the
                // default one but uses the tagged sets and pingTaggedUrls.
                ArrayList urls = (ArrayList)result;
                try {
                    this.callback.zzf(urls);
                    handler = this.owner;
                    pingEnabled = handler.pingTaggedUrls;
                }
                catch(RemoteException e) {
                    Logger2.error("", e);
                    return;
                }

                pinger = handler.urlPinger;
                if(!pingEnabled && !this.alwaysPing) {
                    return;
                }

                try {
                    Iterator pingIt = urls.iterator();
                    while(pingIt.hasNext()) {
                        Object uri = pingIt.next();
                        // Matching here uses the same tagged sets that decide where
                        // UrlQueryAppender adds its parameter.
                        if(ClickHandler.matchesUri(((Uri)uri), this.owner.taggedHosts, this.owner.taggedPaths)) {
                            uri = ClickHandler.withQueryParameter(((Uri)uri), this.owner.markerParam, "1");
                        }
                        else if(!((Boolean)AdsSettings.instance.flags.zza(zzbcv.zzhf))) {
                            // Non-matching URIs are only pinged when the flag is on
                            continue;
                        }

                        pinger.zzc(((Uri)uri).toString(), null);
                    }
                    return;
                }
                catch(RemoteException e) {
                    Logger2.error("", e);
                    return;
                }
            }
        }

    }
}
