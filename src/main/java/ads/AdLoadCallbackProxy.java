/*
 * Binds an IBinder under the IAdLoadCallback descriptor; each call takes a parcel from zza, writes
 * its arguments, and hands it to zzdc with a fixed code.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayl;
import com.google.android.gms.internal.ads.zzayn;

public final class AdLoadCallbackProxy extends zzayl implements AdLoadCallback {
   public AdLoadCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
   }

   @Override
   public final void zzb(Settings2 settings) {
      Parcel parcel = this.zza();
      zzayn.zzd(parcel, settings);
      // The settings go out under code 2, while zzc sends code 1 with no payload.
      this.zzdc(2, parcel);
   }

   @Override
   public final void zzc() {
      Parcel parcel = this.zza();
      this.zzdc(1, parcel);
   }
}
