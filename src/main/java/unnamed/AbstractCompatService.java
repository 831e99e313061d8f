/*
 * Abstract base for IInterface services built on zzb, whose constructor receives null.
 */
package unnamed;

import android.os.IInterface;
import com.google.android.gms.internal.common.zzb;

public abstract class AbstractCompatService extends zzb implements IInterface {
	public static final int FLAG_NONE = 0;

	protected AbstractCompatService() {
		super(null);
	}
}
