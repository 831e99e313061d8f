/*
 * Single-method callback that receives a ConnectionResult through onChanged.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ChangeListener {
    void onChanged(ConnectionResult event);
}
