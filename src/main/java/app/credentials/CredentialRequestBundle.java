/*
 * Parcelable bundle grouping the parts of one credential request: a flag payload, a sign-in
 * request, an optional session id, an enabled flag, a mode, a token request and password options.
 * The flag payload and sign-in request are required. A null token request or password options is
 * replaced by a disabled default, so those two fields are never null after construction. equals
 * compares all seven fields, while hashCode covers six and leaves mode out, which still keeps
 * equal bundles hashing alike.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CredentialRequestBundle extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<CredentialRequestBundle> CREATOR = new creators.ParcelableCreator(16);
    public final boolean enabled;
    public final FlagPayload flag;
    public final int mode;
    public final PasswordRequestOptions passwordRequest;
    public final String sessionId;
    public final BeginSignInRequest signInRequest;
    public final TokenRequest tokenRequest;

    public CredentialRequestBundle(FlagPayload flagPayload, BeginSignInRequest beginSignInRequest, String sessionId, boolean enabled, int mode, TokenRequest tokenRequest, PasswordRequestOptions passwordRequestOptions) {
        util.ViewUtils.checkNotNull(flagPayload);
        this.flag = flagPayload;
        util.ViewUtils.checkNotNull(beginSignInRequest);
        this.signInRequest = beginSignInRequest;
        this.sessionId = sessionId;
        this.enabled = enabled;
        this.mode = mode;
        // The default has no token, no id and required false. It passes TokenRequest's checks
        // because those only run when required is true.
        if (tokenRequest == null) {
            tokenRequest = new TokenRequest(null, null, false);
        }
        this.tokenRequest = tokenRequest;
        // Likewise, the default password options carry no account id and supported false, so
        // PasswordRequestOptions skips its null check.
        if (passwordRequestOptions == null) {
            passwordRequestOptions = new PasswordRequestOptions(null, false);
        }
        this.passwordRequest = passwordRequestOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CredentialRequestBundle)) {
            return false;
        }
        CredentialRequestBundle credentialRequestBundle = (CredentialRequestBundle) obj;
        return common.ObjectUtils.equal(this.flag, credentialRequestBundle.flag) && common.ObjectUtils.equal(this.signInRequest, credentialRequestBundle.signInRequest) && common.ObjectUtils.equal(this.tokenRequest, credentialRequestBundle.tokenRequest) && common.ObjectUtils.equal(this.passwordRequest, credentialRequestBundle.passwordRequest) && common.ObjectUtils.equal(this.sessionId, credentialRequestBundle.sessionId) && this.enabled == credentialRequestBundle.enabled && this.mode == credentialRequestBundle.mode;
    }

    @Override
    public final int hashCode() {
        // Bundles that differ only in mode get the same hash but are still unequal under equals.
        FlagPayload flagPayload = this.flag;
        BeginSignInRequest beginSignInRequest = this.signInRequest;
        TokenRequest tokenRequest = this.tokenRequest;
        return Arrays.hashCode(new Object[]{flagPayload, beginSignInRequest, tokenRequest, this.passwordRequest, this.sessionId, Boolean.valueOf(this.enabled)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = util.ViewUtils.beginObjectHeader(20293, parcel);
        // Nested parcelables use tags 1, 2, 6 and 7, around the plain fields at tags 3 to 5.
        util.ViewUtils.writeParcelable(parcel, 1, this.flag, i, false);
        util.ViewUtils.writeParcelable(parcel, 2, this.signInRequest, i, false);
        util.ViewUtils.writeString(parcel, 3, this.sessionId, false);
        util.ViewUtils.writeBoolean(parcel, 4, this.enabled);
        util.ViewUtils.writeInt(parcel, 5, this.mode);
        util.ViewUtils.writeParcelable(parcel, 6, this.tokenRequest, i, false);
        util.ViewUtils.writeParcelable(parcel, 7, this.passwordRequest, i, false);
        util.ViewUtils.finishObjectHeader(header, parcel);
    }
}
