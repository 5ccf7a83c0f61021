/*
 * Parcelable wrapper around a single boolean. Equality and hashing depend only on that value, and
 * writeToParcel writes it as tag 1 inside one object header.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlagPayload extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<FlagPayload> CREATOR = new creators.ParcelableCreator(23);
    public final boolean flag;

    public FlagPayload(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagPayload)) {
            return false;
        }
        return this.flag == ((FlagPayload) obj).flag;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the Boolean's hash, so true hashes to 31 +
        // 1231 = 1262.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = util.ViewUtils.beginObjectHeader(20293, parcel);
        util.ViewUtils.writeBoolean(parcel, 1, this.flag);
        util.ViewUtils.finishObjectHeader(header, parcel);
    }
}
