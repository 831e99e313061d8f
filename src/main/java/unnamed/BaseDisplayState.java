/*
 * Abstract IInterface type built on zzb; its constructor passes null to the superclass.
 */
package unnamed;

import android.os.IInterface;
import com.google.android.gms.internal.common.zzb;

public abstract class BaseDisplayState extends zzb implements IInterface {
    public static final int DEFAULT_VALUE = 0;

    protected BaseDisplayState() {
        super(null);
    }
}
