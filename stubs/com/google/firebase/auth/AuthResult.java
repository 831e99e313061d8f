// Stand-in for Firebase Auth's AuthResult (a sign-in service that cannot be had here): the user of a finished sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
