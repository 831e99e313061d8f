/*
 * Schedules the daily sync twice on a test WorkManager and inspects the unique work named
 * daily_source_content_sync. The only id after the second call must be the id from the first, so
 * the second call keeps the existing work rather than adding to it or replacing it. The first info
 * must show the work enqueued, tagged with the worker's class name, needing a connected network
 * and repeating every 24 hours.
 */
package com.dortevio.elimika.workers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DailySyncScheduler

/** The daily sync is one unique periodic work of DailyContentSyncWorker that waits for a network. */
@RunWith(RobolectricTestRunner::class)
class DailySyncSchedulerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun schedulingTwiceKeepsOneDailySyncOnTheNetwork() {
        // Installs a synchronous test WorkManager, which WorkManager.getInstance needs in a
        // Robolectric test.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val workManager = WorkManager.getInstance(context)

        DailySyncScheduler.scheduleDailySync(context)
        // The future is read with get(), and single() requires exactly one work under the unique
        // name.
        val first = workManager.getWorkInfosForUniqueWork("daily_source_content_sync").get().single()
        DailySyncScheduler.scheduleDailySync(context)
        val infos = workManager.getWorkInfosForUniqueWork("daily_source_content_sync").get()

        assertEquals(listOf(first.id), infos.map { it.id })
        assertEquals(WorkInfo.State.ENQUEUED, first.state)
        assertTrue(DailyContentSyncWorker::class.java.name in first.tags)
        assertEquals(NetworkType.CONNECTED, first.constraints.requiredNetworkType)
        // 24 hours is 86,400,000 ms. periodicityInfo is null for one-time work, which is why !! is
        // used here.
        assertEquals(TimeUnit.HOURS.toMillis(24), first.periodicityInfo!!.repeatIntervalMillis)
    }
}
