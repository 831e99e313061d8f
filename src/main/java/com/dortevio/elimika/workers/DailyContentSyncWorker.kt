/*
 * Runs syncContent as a WorkManager job on the IO dispatcher and reports the Result it returns.
 * Unlike the other workers, it passes nothing from the worker to the sync call.
 */
package com.dortevio.elimika.workers

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.syncContent

/**
 * Worker for daily content synchronization.
 */
@StabilityInferred(parameters = 0)
class DailyContentSyncWorker(
    internal val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        syncContent()
    }
}
