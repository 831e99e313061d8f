package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

import com.dortevio.elimika.workers.ContentUpdateCheckWorker;
import com.dortevio.elimika.workers.DailyContentSyncWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Schedules the daily content sync: DailyContentSyncWorker every 24 hours (6-hour flex) while the
 * network is connected, as the unique work "daily_source_content_sync"; KEEP leaves an already
 * scheduled sync as it is.
 */
public final class DailySyncScheduler {

    private DailySyncScheduler() {
    }

    public static void scheduleDailySync(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NetworkType defaultNetworkType = NetworkType.NOT_REQUIRED;
        LinkedHashSet triggers = new LinkedHashSet();
        NetworkType networkType = NetworkType.CONNECTED;
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        Set triggerSet = CollectionsKt.toSet(triggers);
        Constraints constraintSpec = new Constraints(
            networkType, false, false, false, false, -1L, -1L, triggerSet
        );
        TimeUnit unit = TimeUnit.HOURS;
        Intrinsics.checkNotNullParameter(unit, "repeatIntervalTimeUnit");
        PeriodicWorkRequest.Builder request = new PeriodicWorkRequest.Builder(DailyContentSyncWorker.class, 24L, unit);
        ((WorkSpec)request.getWorkSpec$work_runtime_release()).setPeriodic(unit.toMillis(24L), unit.toMillis(6L));
        ((WorkSpec)request.getWorkSpec$work_runtime_release()).constraints = constraintSpec;
        PeriodicWorkRequest workRequest = (PeriodicWorkRequest)request.build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("daily_source_content_sync", ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    /** Schedules ContentUpdateCheckWorker as the daily sync is scheduled, as unique work "content_update_check". */
    public static void scheduleContentUpdateCheck(Context context) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(ContentUpdateCheckWorker.class, 24L, TimeUnit.HOURS).setConstraints(constraints).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("content_update_check", ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }
}
