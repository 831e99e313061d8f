/*
 * Holds what job conversion needs: a ComponentName that points at WorkManager's SystemJobService
 * in the application's package, a Clock and a boolean flag. The static block registers the
 * prefixed log tag once, when the class loads.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.Clock;
import androidx.work.Logger;

public final class SystemJobInfoConverter {
    public final ComponentName componentName;
    public final Clock helper;
    public final boolean useDefault;

    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, Clock helper, boolean useDefault) {
        this.helper = helper;
        // The application context supplies the package name used in the component name.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.useDefault = useDefault;
    }
}
