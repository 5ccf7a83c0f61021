// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (firebase-auth): the email already belongs to an account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
