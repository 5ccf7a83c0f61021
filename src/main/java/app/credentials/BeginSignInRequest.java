/*
 * Parcelable sign-in request whose constructor enforces two rules and normalises the scope list.
 * filterByAuthorizedAccounts and requestVerifiedPhoneNumber may not both be true, and a server
 * client id must be given when ID tokens are requested. Scopes are copied and sorted, and an empty
 * list is stored as null. Equality and hashing cover all seven fields, so they do not depend on
 * the caller's scope order or on whether the caller passed an empty list or null.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class BeginSignInRequest extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<BeginSignInRequest> CREATOR = new creators.ParcelableCreator(20);
    public final boolean filterByAuthorizedAccounts;
    public final String hostedDomainFilter;
    public final String nonce;
    public final boolean requestVerifiedPhoneNumber;
    public final ArrayList scopes;
    public final String serverClientId;
    public final boolean googleIdTokenRequested;

    public BeginSignInRequest(boolean googleIdTokenRequested, String serverClientId, String nonce, boolean filterByAuthorizedAccounts, String hostedDomainFilter, ArrayList scopes, boolean requestVerifiedPhoneNumber) {
        // valid is false only when both flags are true. For example, true and false gives valid,
        // while true and true fails the argument check before any field is set.
        boolean valid = false;
        if (!filterByAuthorizedAccounts || !requestVerifiedPhoneNumber) {
            valid = true;
        }
        util.ViewUtils.checkArgument("filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.", valid);
        this.googleIdTokenRequested = googleIdTokenRequested;
        // With googleIdTokenRequested false, a null server client id is allowed.
        if (googleIdTokenRequested && serverClientId == null) {
            throw new NullPointerException("serverClientId must be provided if Google ID tokens are requested");
        }
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        // The copy keeps later changes to the caller's list out of this request, and sorting it
        // leaves the caller's list untouched. For example, [b, a] is stored as [a, b]. Sorting
        // needs mutually comparable elements, otherwise it throws a ClassCastException.
        this.scopes = (scopes == null || scopes.isEmpty()) ? null : new ArrayList(scopes);
        if (scopes != null && !scopes.isEmpty()) {
            Collections.sort(this.scopes);
        }
        this.hostedDomainFilter = hostedDomainFilter;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BeginSignInRequest)) {
            return false;
        }
        BeginSignInRequest beginSignInRequest = (BeginSignInRequest) obj;
        return this.googleIdTokenRequested == beginSignInRequest.googleIdTokenRequested && common.ObjectUtils.equal(this.serverClientId, beginSignInRequest.serverClientId) && common.ObjectUtils.equal(this.nonce, beginSignInRequest.nonce) && this.filterByAuthorizedAccounts == beginSignInRequest.filterByAuthorizedAccounts && common.ObjectUtils.equal(this.hostedDomainFilter, beginSignInRequest.hostedDomainFilter) && common.ObjectUtils.equal(this.scopes, beginSignInRequest.scopes) && this.requestVerifiedPhoneNumber == beginSignInRequest.requestVerifiedPhoneNumber;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.googleIdTokenRequested), this.serverClientId, this.nonce, Boolean.valueOf(this.filterByAuthorizedAccounts), this.hostedDomainFilter, this.scopes, Boolean.valueOf(this.requestVerifiedPhoneNumber)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = util.ViewUtils.beginObjectHeader(20293, parcel);
        // Fields are written under tags 1 to 7 in constructor order.
        util.ViewUtils.writeBoolean(parcel, 1, this.googleIdTokenRequested);
        util.ViewUtils.writeString(parcel, 2, this.serverClientId, false);
        util.ViewUtils.writeString(parcel, 3, this.nonce, false);
        util.ViewUtils.writeBoolean(parcel, 4, this.filterByAuthorizedAccounts);
        util.ViewUtils.writeString(parcel, 5, this.hostedDomainFilter, false);
        util.ViewUtils.writeStringList(parcel, 6, this.scopes);
        util.ViewUtils.writeBoolean(parcel, 7, this.requestVerifiedPhoneNumber);
        util.ViewUtils.finishObjectHeader(header, parcel);
    }
}
