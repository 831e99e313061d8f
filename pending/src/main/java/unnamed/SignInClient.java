/*
 * Declares sign-in, credential extraction from a result Intent, sign-in intent retrieval and
 * sign-out, all but extraction returning Tasks.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public interface SignInClient {
    Task beginSignIn(BeginSignInRequest beginSignInRequest);

    SignInCredential getSignInCredentialFromIntent(Intent intent);

    Task getSignInIntent(GetSignInIntentRequest getSignInIntentRequest);

    Task signOut();
}
