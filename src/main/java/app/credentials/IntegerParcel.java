/*
 * Parcelable wrapper around one int. Two instances are equal exactly when their values match, the
 * hash comes from that value alone, and the value is written to the parcel as tag 1.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntegerParcel extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<IntegerParcel> CREATOR = new creators.ParcelableCreator(18);
    public final int value;

    public IntegerParcel(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntegerParcel)) {
            return false;
        }
        return common.ObjectUtils.equal(Integer.valueOf(this.value), Integer.valueOf(((IntegerParcel) obj).value));
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one boxed int gives 31 + value, so a value of 5 hashes to 36.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = util.ViewUtils.beginObjectHeader(20293, parcel);
        util.ViewUtils.writeInt(parcel, 1, this.value);
        util.ViewUtils.finishObjectHeader(header, parcel);
    }
}
