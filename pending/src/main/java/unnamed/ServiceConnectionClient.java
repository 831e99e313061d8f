/*
 * Declares what a service connection client offers: connecting with a listener, disconnecting with
 * or without a reason, reporting connection state, features, scopes and version needs, and saying
 * whether sign-in is required.
 */
package unnamed;

import java.util.Set;

public interface ServiceConnectionClient extends ApiClientBase {

   void connect(ChangeListener listener);

   void disconnect();

   void disconnect(String reason);

   RequiredField[] getAvailableFeatures();

   String getEndpointPackageName();

   String getLastDisconnectMessage();

   int getMinApkVersion();

   void getRemoteService(AccountAccessor accessor, Set scopes);

   Set getScopesForConnectionlessNonSignIn();

   boolean isConnected();

   boolean isConnecting();

   void onUserSignOut(SignOutListener listener);

   boolean requiresGooglePlayServices();

   boolean requiresSignIn();
}
