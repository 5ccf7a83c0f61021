/*
 * Parcelable holder for one pending intent, which may be null. Equality and hashing go by the held
 * intent alone, and writeToParcel puts it under tag 1 inside one object header, passing the
 * caller's flags through to the intent's own write.
 */
package app.credentials;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PendingIntentHolder extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new creators.ParcelableCreator(25);
    public final PendingIntent pendingIntent;

    /**
     * Unlike PendingIntentParcel, this constructor makes no null check.
     */
    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PendingIntentHolder)) {
            return false;
        }
        return common.ObjectUtils.equal(this.pendingIntent, ((PendingIntentHolder) obj).pendingIntent);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = util.ViewUtils.beginObjectHeader(20293, parcel);
        util.ViewUtils.writeParcelable(parcel, 1, this.pendingIntent, i, false);
        util.ViewUtils.finishObjectHeader(header, parcel);
    }
}
