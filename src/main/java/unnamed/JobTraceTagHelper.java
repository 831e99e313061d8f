/*
 * Sets the trace tag on a JobInfo.Builder through the platform method.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class JobTraceTagHelper {
    public static void setTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }
}
