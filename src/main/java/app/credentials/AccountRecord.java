/*
 * Parcelable record for one stored account: an id, a username, a password, a domain, an auto
 * sign-in flag and a priority. Only the id is required. Equality and hashing use the id, username,
 * domain, flag and priority but leave the password out, so two records that differ only in
 * password are equal and hash alike. The password is still written to the parcel.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountRecord extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<AccountRecord> CREATOR = new creators.ParcelableCreator(19);
    public final String accountId;
    public final boolean autoSignIn;
    public final String domain;
    public final int priority;
    public final String username;
    public final String password;

    public AccountRecord(String accountId, String username, String password, String domain, boolean autoSignIn, int priority) {
        // Only the id is checked, so a null username, password or domain is accepted.
        util.ViewUtils.checkNotNull(accountId);
        this.accountId = accountId;
        this.username = username;
        this.password = password;
        this.domain = domain;
        this.autoSignIn = autoSignIn;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountRecord)) {
            return false;
        }
        AccountRecord accountRecord = (AccountRecord) obj;
        return common.ObjectUtils.equal(this.accountId, accountRecord.accountId) && common.ObjectUtils.equal(this.domain, accountRecord.domain) && common.ObjectUtils.equal(this.username, accountRecord.username) && common.ObjectUtils.equal(Boolean.valueOf(this.autoSignIn), Boolean.valueOf(accountRecord.autoSignIn)) && this.priority == accountRecord.priority;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.accountId, this.username, this.domain, Boolean.valueOf(this.autoSignIn), Integer.valueOf(this.priority)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = util.ViewUtils.beginObjectHeader(20293, parcel);
        util.ViewUtils.writeString(parcel, 1, this.accountId, false);
        util.ViewUtils.writeString(parcel, 2, this.username, false);
        util.ViewUtils.writeString(parcel, 3, this.password, false);
        util.ViewUtils.writeString(parcel, 4, this.domain, false);
        // Tags 1 to 4 hold the strings in constructor order, and tags 5 and 6 hold the flag and
        // the priority.
        util.ViewUtils.writeBoolean(parcel, 5, this.autoSignIn);
        util.ViewUtils.writeInt(parcel, 6, this.priority);
        util.ViewUtils.finishObjectHeader(header, parcel);
    }
}
