/*
 * Binds an IBinder under the IOutOfContextTester descriptor and sends all three of zze's arguments
 * in one parcel to zzdc under code 1.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayl;
import com.google.android.gms.internal.ads.zzayn;

import wrapper.WrappedObject;

public final class OutOfContextTesterProxy extends zzayl implements OutOfContextTester {
   public OutOfContextTesterProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
   }

   @Override
   public final void zze(String value, WrappedObject wrapper, WrappedObject otherWrapper) {
      Parcel parcel = this.zza();
      // Parcel values are read back in write order, so the string must stay ahead of both
      // wrappers.
      parcel.writeString(value);
      zzayn.zzf(parcel, wrapper);
      zzayn.zzf(parcel, otherWrapper);
      this.zzdc(1, parcel);
   }
}
