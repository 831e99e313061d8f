// Stand-in for Firebase Auth's FirebaseAuthException (a sign-in service that cannot be had here): the failure of a sign-in or sign-up task.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    public FirebaseAuthException(String message) {
        super(message);
    }
}
