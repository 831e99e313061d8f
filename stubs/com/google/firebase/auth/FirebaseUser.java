// Stand-in for Firebase Auth's FirebaseUser (a sign-in service that cannot be had here): the signed-in account's id and profile fields.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /** E-mail/password accounts carry no display name, phone number or photo. */
    public String getDisplayName() {
        return null;
    }

    public String getPhoneNumber() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    /** Deletes the account: it can no longer sign in, and a signed-in user is signed out. */
    public Task<Void> delete() {
        return FirebaseAuth.getInstance().deleteAccount(this);
    }
}
