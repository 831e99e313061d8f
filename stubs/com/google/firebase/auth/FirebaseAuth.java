// Stand-in for Firebase Auth (a sign-in service that cannot be had here): e-mail/password accounts in memory, the current user, auth-state listeners and account deletion.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Registered accounts by lower-cased e-mail. */
    private final Map<String, Account> accounts = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    private static final class Account {
        final String password;
        final FirebaseUser user;

        Account(String password, FirebaseUser user) {
            this.password = password;
            this.user = user;
        }
    }

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The listener is called at once with the present state, then on every sign-in and sign-out. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        // The listener is called at once on the caller's thread, whereas Firebase Auth calls these
        // listeners on the main thread.
        listener.onAuthStateChanged(this);
    }

    public void signOut() {
        changeUser(null);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Any non-empty password passes here, whereas Firebase Auth refuses passwords under six
        // characters.
        String key = checkedEmail(email, password);
        FirebaseUser user;
        synchronized (accounts) {
            if (accounts.containsKey(key)) {
                // Firebase Auth fails here with FirebaseAuthUserCollisionException; this stub
                // gives a plain FirebaseAuthException.
                return Tasks.forException(new FirebaseAuthException("The email address is already in use by another account."));
            }
            user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), key);
            accounts.put(key, new Account(password, user));
        }
        return signedIn(user);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = checkedEmail(email, password);
        Account account;
        synchronized (accounts) {
            account = accounts.get(key);
        }
        if (account == null) {
            // Firebase Auth raises FirebaseAuthInvalidUserException and
            // FirebaseAuthInvalidCredentialsException for these two cases; this stub raises a
            // plain FirebaseAuthException for both.
            return Tasks.forException(new FirebaseAuthException("There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!account.password.equals(password)) {
            return Tasks.forException(new FirebaseAuthException("The password is invalid or the user does not have a password."));
        }
        return signedIn(account.user);
    }

    /** A Google ID token cannot be verified without Google's servers, so the sign-in fails. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("The " + credential.provider + " credential cannot be verified: the sign-in service is not reachable."));
    }

    Task<Void> deleteAccount(FirebaseUser user) {
        synchronized (accounts) {
            accounts.remove(user.getEmail());
        }
        if (user == currentUser) {
            changeUser(null);
        }
        return Tasks.forResult(null);
    }

    private static String checkedEmail(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return email.trim().toLowerCase();
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        changeUser(user);
        return Tasks.forResult(() -> user);
    }

    private void changeUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : listeners) {
            listener.onAuthStateChanged(this);
        }
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
