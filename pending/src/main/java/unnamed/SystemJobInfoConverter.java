package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

/**
 * Targets SystemJobService in the application's package; useDefault is stored unchanged.
 */
public final class SystemJobInfoConverter {
    public final ComponentName componentName;
    public final HA0 helper;
    public final boolean useDefault;

    static {
        B8.e("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, HA0 helper, boolean useDefault) {
        this.helper = helper;
        // Uses the application context, so the component name does not depend on the caller's
        // context.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.useDefault = useDefault;
    }
}
