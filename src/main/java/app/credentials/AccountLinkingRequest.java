/*
 * Immutable parcelable request bundling a token type, a service id, a scope, a required list of
 * scopes, a sign-in account and a pending intent. Equality and hashing cover all six fields, so
 * two requests match only when every field matches. writeToParcel writes each field under a
 * numbered tag inside one object header, so changing a tag number changes the written layout.
 */
package app.credentials;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AccountLinkingRequest extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<AccountLinkingRequest> CREATOR = new creators.ParcelableCreator(15);
    public final GoogleSignInAccount account;
    public final PendingIntent pendingIntent;
    public final String scope;
    public final List scopes;
    public final String serviceId;
    public final String tokenType;

    public AccountLinkingRequest(String tokenType, String serviceId, String scope, ArrayList scopes, GoogleSignInAccount account, PendingIntent pendingIntent) {
        this.tokenType = tokenType;
        this.serviceId = serviceId;
        this.scope = scope;
        // Only the scope list is null-checked; the other five fields may be null.
        util.ViewUtils.checkNotNull(scopes);
        this.scopes = scopes;
        this.pendingIntent = pendingIntent;
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountLinkingRequest)) {
            return false;
        }
        AccountLinkingRequest accountLinkingRequest = (AccountLinkingRequest) obj;
        return common.ObjectUtils.equal(this.tokenType, accountLinkingRequest.tokenType) && common.ObjectUtils.equal(this.serviceId, accountLinkingRequest.serviceId) && common.ObjectUtils.equal(this.scope, accountLinkingRequest.scope) && common.ObjectUtils.equal(this.scopes, accountLinkingRequest.scopes) && common.ObjectUtils.equal(this.pendingIntent, accountLinkingRequest.pendingIntent) && common.ObjectUtils.equal(this.account, accountLinkingRequest.account);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.tokenType, this.serviceId, this.scope, this.scopes, this.pendingIntent, this.account});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here is closed by finishObjectHeader after the last field, so every
        // field write must sit between the two calls.
        int header = util.ViewUtils.beginObjectHeader(20293, parcel);
        util.ViewUtils.writeString(parcel, 1, this.tokenType, false);
        util.ViewUtils.writeString(parcel, 2, this.serviceId, false);
        util.ViewUtils.writeString(parcel, 3, this.scope, false);
        util.ViewUtils.writeStringList(parcel, 4, this.scopes);
        // The account goes under tag 5 and the pending intent under tag 6, the reverse of their
        // order in the constructor.
        util.ViewUtils.writeParcelable(parcel, 5, this.account, i, false);
        util.ViewUtils.writeParcelable(parcel, 6, this.pendingIntent, i, false);
        util.ViewUtils.finishObjectHeader(header, parcel);
    }
}
