/*
 * Parcelable holder for one required pending intent: the constructor rejects null, and
 * writeToParcel stores the intent as tag 1. This class defines no equals or hashCode of its own.
 */
package app.credentials;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcel extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new creators.ParcelableCreator(17);
    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        util.ViewUtils.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = util.ViewUtils.beginObjectHeader(20293, parcel);
        util.ViewUtils.writeParcelable(parcel, 1, this.pendingIntent, i, false);
        util.ViewUtils.finishObjectHeader(header, parcel);
    }
}
