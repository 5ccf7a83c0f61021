/*
 * Parcelable password-request options made of a supported flag and an account id. When supported
 * is true, the id must be non-null; when it is false, any id, including null, is kept as given.
 * Equality and hashing use both fields, and the parcel carries the flag as tag 1 and the id as tag
 * 2.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PasswordRequestOptions extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<PasswordRequestOptions> CREATOR = new creators.ParcelableCreator(21);
    public final String accountId;
    public final boolean supported;

    public PasswordRequestOptions(String accountId, boolean supported) {
        // For example, (null, true) fails here, while (null, false) is accepted.
        if (supported) {
            util.ViewUtils.checkNotNull(accountId);
        }
        this.supported = supported;
        this.accountId = accountId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same-instance shortcut returns before the type check and the field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRequestOptions)) {
            return false;
        }
        PasswordRequestOptions passwordRequestOptions = (PasswordRequestOptions) obj;
        return this.supported == passwordRequestOptions.supported && common.ObjectUtils.equal(this.accountId, passwordRequestOptions.accountId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.supported), this.accountId});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = util.ViewUtils.beginObjectHeader(20293, parcel);
        util.ViewUtils.writeBoolean(parcel, 1, this.supported);
        util.ViewUtils.writeString(parcel, 2, this.accountId, false);
        util.ViewUtils.finishObjectHeader(header, parcel);
    }
}
