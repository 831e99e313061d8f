/*
 * Binder interface declaring four callbacks, each taking one Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface SyncResultCallback extends IInterface {
    void onCompletion(Bundle bundle);

    void onConnectionResult(Bundle bundle);

    void onMessageReceived(Bundle bundle);

    void onProgress(Bundle bundle);
}
