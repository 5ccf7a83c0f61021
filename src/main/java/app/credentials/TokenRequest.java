/*
 * Parcelable token request holding a required flag, a token byte array and a token id. When
 * required is true, both the token and the id must be non-null. Equality compares the array by
 * content with Arrays.equals and the id by value, with two null ids counting as equal. The hash
 * combines the array's content hash with the hash of the flag and the id.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TokenRequest extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<TokenRequest> CREATOR = new creators.ParcelableCreator(22);
    public final boolean required;
    public final byte[] token;
    public final String tokenId;

    public TokenRequest(byte[] token, String tokenId, boolean required) {
        // Both checks are skipped when required is false, so the all-null default built by
        // CredentialRequestBundle is accepted.
        if (required) {
            util.ViewUtils.checkNotNull(token);
            util.ViewUtils.checkNotNull(tokenId);
        }
        this.required = required;
        this.token = token;
        this.tokenId = tokenId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenRequest)) {
            return false;
        }
        TokenRequest tokenRequest = (TokenRequest) obj;
        if (this.required != tokenRequest.required || !Arrays.equals(this.token, tokenRequest.token)) {
            return false;
        }
        String ownId = this.tokenId;
        String otherId = tokenRequest.tokenId;
        return ownId == otherId || (ownId != null && ownId.equals(otherId));
    }

    @Override
    public final int hashCode() {
        // The array is hashed by content so the hash agrees with equals, which compares contents
        // rather than references.
        return Arrays.hashCode(this.token) + (Arrays.hashCode(new Object[]{Boolean.valueOf(this.required), this.tokenId}) * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = util.ViewUtils.beginObjectHeader(20293, parcel);
        util.ViewUtils.writeBoolean(parcel, 1, this.required);
        util.ViewUtils.writeByteArray(parcel, 2, this.token, false);
        util.ViewUtils.writeString(parcel, 3, this.tokenId, false);
        util.ViewUtils.finishObjectHeader(header, parcel);
    }
}
