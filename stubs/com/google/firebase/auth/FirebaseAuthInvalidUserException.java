// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException (firebase-auth): no such account (or another one than signed in).
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
