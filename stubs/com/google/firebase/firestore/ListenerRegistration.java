// Stand-in for Cloud Firestore's ListenerRegistration (a database server that cannot be had here): stops a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
