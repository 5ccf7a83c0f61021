// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth): the signed-in account, refreshed by reload().
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Firebase declares FirebaseUser abstract; this stub is concrete and its package-private
 * constructor leaves creating users to code in this package.
 */
public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private volatile String email;
    private volatile String displayName;
    private volatile boolean emailVerified;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    void copyFrom(FirebaseAuth.Account account) {
        email = account.email;
        displayName = account.displayName;
        emailVerified = account.emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    /** The stand-in sends no mail: the account stays unverified. */
    public Task<Void> sendEmailVerification() {
        try {
            auth.account(this);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return auth.reauthenticate(this, credential);
    }

    public Task<Void> updateEmail(String email) {
        return auth.updateEmail(this, email, false);
    }

    public Task<Void> verifyBeforeUpdateEmail(String newEmail) {
        return auth.updateEmail(this, newEmail, true);
    }

    public Task<Void> updatePassword(String password) {
        return auth.updatePassword(this, password);
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return auth.updateProfile(this, request);
    }

    public Task<Void> reload() {
        return auth.reload(this);
    }

    public Task<Void> delete() {
        return auth.delete(this);
    }
}
