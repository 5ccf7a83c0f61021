/*
 * Gathers unrelated helpers in one class. An instance's selector, fixed at construction, decides
 * both which static call get returns and which creator interface onResult wraps a binder in, so
 * one object serves the ValueSupplier and ResultCallback roles as chosen when it was built. The
 * static methods stand alone: building a Path, quoting a trigger name, caching an SqliteHelper per
 * database, preparing a sound-selection fragment and opening an ad overlay either directly or
 * through an activity intent.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbth;
import com.google.android.gms.internal.ads.zzdga;
import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.measurement.zznm;
import com.google.android.gms.internal.measurement.zzny;
import com.google.android.gms.internal.measurement.zzoe;
import com.google.android.gms.internal.measurement.zzoj;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.internal.measurement.zzqa;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdClickListener;
import ads.AdLoaderBuilderProxy;
import ads.AdManagerProxy;
import ads.MobileAdsSettingProxy;
import ads.OutOfContextTesterProxy2;
import app.ads.config.AdConfig;
import app.ads.config.AdPolicy;
import app.ads.core.AdsGlobals;
import app.ads.intent.IntentStarter;
import app.ads.overlay.OverlayLauncher;
import app.callback.ResultCallback;
import app.check.Checks;
import app.db.SqliteHelper;
import app.listener.Listener;
import app.sound.selection.SelectionSoundFragment;
import app.util.RefHolder;
import app.viewmodel.OwnerViewModel;
import app.viewmodel.ViewModelOwner;
import billing.PricingPhase;

public final class Dispatcher implements ValueSupplier, ResultCallback, Listener, com.google.android.gms.common.api.internal.v_2, com.google.android.gms.common.internal.t {
    // Chooses which value or binder interface this instance serves.
    public final int selector;

    /**
     * With selector 9, get returns zzng.zzj() narrowed to int, and onResult takes the default
     * AdManagerProxy branch.
     */
    public Dispatcher() {
        this.selector = 9;
    }

    // Reads the offer fields; the parsed values are not kept.
    public Dispatcher(JSONObject json) throws JSONException {
        this.selector = 11;
        json.getString("type");
        JSONArray thresholds = json.optJSONArray("balanceThresholds");
        ArrayList balanceThresholds = new ArrayList();
        if (thresholds != null) {
            // Each threshold is read with getInt, so an entry that is not a number throws
            // JSONException.
            for (int i = 0; i < thresholds.length(); i++) {
                balanceThresholds.add(Integer.valueOf(thresholds.getInt(i)));
            }
        }
        JSONArray phases = json.getJSONArray("pricingPhases");
        ArrayList pricingPhases = new ArrayList();
        if (phases != null) {
            for (int i2 = 0; i2 < phases.length(); i2++) {
                // optJSONObject gives null for entries that are not objects, so they are skipped:
                // for [{...}, 5] one PricingPhase is built and 5 is ignored.
                JSONObject phase = phases.optJSONObject(i2);
                if (phase != null) {
                    pricingPhases.add(new PricingPhase(phase));
                }
            }
        }
    }

    /**
     * Returns null whatever the selector or argument; apply below behaves the same way.
     */
    @Override
    public final Object a(com.google.android.gms.common.api.s_2 value) {
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        return null;
    }

    /**
     * Selectors 0 to 28 each pick one static call; any other value, negative included, falls to
     * zzng.zzaw(). Cases 3, 8, 9 and 12 cast their result to int and autobox it, matching the
     * explicit Integer.valueOf in cases 18 and 25; selector 3, for example, yields an Integer
     * holding zzng.zzm() narrowed to int.
     */
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return zznm.zzd();
            case 1:
                return zzng.zzt();
            case 2:
                return zzng.zzg();
            case 3:
                return (int) zzng.zzm();
            case 4:
                return zzph.zzf();
            case 5:
                return zzph.zzd();
            case 6:
                return zzph.zzb();
            case 7:
                return zzng.zzd();
            case 8:
                return (int) zzng.zzl();
            case 9:
                return (int) zzng.zzj();
            case 10:
                return zzng.zzz();
            case 11:
                return zzoj.zza();
            case 12:
                return (int) zzng.zzi();
            case 13:
                return zzng.zzas();
            case 14:
                return zzng.zzay();
            case 15:
                return zzng.zzav();
            case 16:
                return zzng.zzat();
            case 17:
                return zzng.zzaz();
            case 18:
                return Integer.valueOf((int) zzng.zzp());
            case 19:
                return zzng.zzar();
            case 20:
                return zzng.zzbe();
            case 21:
                return zzoe.zzc();
            case 22:
                return zzpn.zzc();
            case 23:
                return zzpc.zza();
            case 24:
                return zzqa.zza();
            case 25:
                return Integer.valueOf((int) zzng.zzaf());
            case 26:
                return zzny.zzc();
            case 27:
                return zzpu.zze();
            case 28:
                return zzpu.zzc();
            default:
                return zzng.zzaw();
        }
    }

    /**
     * Accepts any int without a range check; values outside the switch labels reach the default
     * branch of get and of onResult.
     */
    public Dispatcher(int i) {
        this.selector = i;
    }

    // Wraps a binder in the matching creator interface, reusing a local one when present.
    @Override
    public final Object onResult(Object obj) {
        // Only 20 to 23 have their own cases, so every other selector, including 9 and 11 from the
        // other constructors, wraps the binder as an AdManagerProxy.
        switch (this.selector) {
            case 20:
                IBinder binder = (IBinder) obj;
                // A null binder gives null before any interface lookup, so callers must accept a
                // null result.
                if (binder == null) {
                    return null;
                }
                // queryLocalInterface returns the interface object when the binder lives in this
                // process; reusing it avoids building a proxy, while a remote binder gets a new
                // OutOfContextTesterProxy2 around it.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                if (localInterface instanceof OutOfContextTesterProxy2) {
                    return (OutOfContextTesterProxy2) localInterface;
                }
                return new OutOfContextTesterProxy2(binder);
            // Unlike the other cases, there is no null check here; the binder goes straight to
            // zzbth.zzb.
            case 21:
                return zzbth.zzb((IBinder) obj);
            case 22:
                IBinder binder2 = (IBinder) obj;
                if (binder2 == null) {
                    return null;
                }
                IInterface localInterface2 = binder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                if (localInterface2 instanceof AdLoaderBuilderProxy) {
                    return (AdLoaderBuilderProxy) localInterface2;
                }
                return new AdLoaderBuilderProxy(binder2);
            case 23:
                IBinder binder3 = (IBinder) obj;
                if (binder3 == null) {
                    return null;
                }
                IInterface localInterface3 = binder3.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                if (localInterface3 instanceof MobileAdsSettingProxy) {
                    return (MobileAdsSettingProxy) localInterface3;
                }
                return new MobileAdsSettingProxy(binder3);
            default:
                IBinder binder4 = (IBinder) obj;
                if (binder4 == null) {
                    return null;
                }
                IInterface localInterface4 = binder4.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                if (localInterface4 instanceof AdManagerProxy) {
                    return (AdManagerProxy) localInterface4;
                }
                return new AdManagerProxy(binder4);
        }
    }

    public static OwnerViewModel wrapOwner(ViewModelOwner owner) {
        Checks.checkNotNull(owner, "owner");
        return new OwnerViewModel(owner);
    }

    /**
     * moveTo sets the start without drawing and lineTo draws to the end, so createLine(0, 0, 10,
     * 5) yields one straight segment from (0,0) to (10,5).
     */
    public static Path createLine(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Backticks quote the name as an SQL identifier; tableName "song" with triggerType "INSERT"
     * gives `room_table_modification_trigger_song_INSERT`, backticks included.
     */
    public static String getTriggerName(String tableName, String triggerType) {
        Checks.checkNotNull(tableName, "tableName");
        Checks.checkNotNull(triggerType, "triggerType");
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    /**
     * Keeps one helper per holder: the stored helper is reused only while its database equals the
     * one passed, per Checks.areEqual; an empty holder or a different database creates a new
     * SqliteHelper and replaces the stored one, so the holder always ends up pointing at a helper
     * for sqLiteDatabase.
     */
    public static SqliteHelper getOrCreateHelper(RefHolder refHolder, SQLiteDatabase sqLiteDatabase) {
        Checks.checkNotNull(refHolder, "refHolder");
        Checks.checkNotNull(sqLiteDatabase, "sqLiteDatabase");
        SqliteHelper helper = (SqliteHelper) refHolder.value;
        if (helper == null || !Checks.areEqual(helper.database, sqLiteDatabase)) {
            SqliteHelper helper2 = new SqliteHelper(sqLiteDatabase);
            refHolder.value = helper2;
            return helper2;
        }
        return helper;
    }

    /**
     * The five flags are stored in argument order under hapticFeedback, fromPresetActivity,
     * fromCollectionActivity, work and count, and setArguments runs before the fragment is
     * returned, so they travel with it.
     */
    public static SelectionSoundFragment createSettingsFragment(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        SelectionSoundFragment selectionSoundFragment = new SelectionSoundFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hapticFeedback", z);
        bundle.putBoolean("fromPresetActivity", z2);
        bundle.putBoolean("fromCollectionActivity", z3);
        bundle.putBoolean("work", z4);
        bundle.putBoolean("count", z5);
        selectionSoundFragment.setArguments(bundle);
        return selectionSoundFragment;
    }

    /**
     * Two paths: a parcel with A equal to 4 and a null c fires the click listener and zzdG hooks
     * and then launches directly; every other parcel is sent to AdActivity inside an intent.
     */
    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean z) {
        if (adOverlayInfoParcel.A == 4 && adOverlayInfoParcel.c == null) {
            AdClickListener clickListener = adOverlayInfoParcel.b;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            zzdga zzdgaVar = adOverlayInfoParcel.K;
            if (zzdgaVar != null) {
                zzdgaVar.zzdG();
            }
            Activity activity = adOverlayInfoParcel.d.zzi();
            AdConfig adConfig = adOverlayInfoParcel.a;
            // The activity from d.zzi() is used only when a config exists, sets preferActivity and
            // the activity is non-null; a null config or a null activity falls back to the passed
            // context.
            Context launchContext = adConfig != null && adConfig.preferActivity && activity != null ? activity : context;
            OverlayLauncher overlayLauncher = AdsGlobals.instance.overlayLauncher;
            AdPolicy adPolicy = adConfig != null ? adConfig.policy : null;
            OverlayLauncher.launch(launchContext, adConfig, adOverlayInfoParcel.y, adPolicy);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.C.d);
        intent.putExtra("shouldCallOnOverlayOpened", z);
        // The parcel is nested in a one-entry Bundle that is stored under the same key as the
        // extra.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting an activity from a non-Activity context needs 268435456,
        // Intent.FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        IntentStarter intentStarter = AdsGlobals.instance.intentStarter;
        IntentStarter.startActivity(context, intent);
    }
}
