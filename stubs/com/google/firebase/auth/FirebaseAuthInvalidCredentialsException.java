// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (firebase-auth): bad email format or wrong password.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
