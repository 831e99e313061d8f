// Stand-in for Firebase Auth's GoogleAuthProvider (a sign-in service that cannot be had here): wraps a Google ID token as a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken);
    }
}
