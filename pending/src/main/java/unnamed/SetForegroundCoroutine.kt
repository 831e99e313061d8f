package unnamed

import android.os.Build
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

// Moves expedited work to the foreground on older Android versions, then starts the worker and awaits its result
suspend fun setForegroundCoroutine(
    service: WorkerWrapper,
    worker: ListenableWorker,
    foregroundUpdater: ForegroundUpdater
): ListenableWorker.Result {
    val appContext = service.context
    val workSpec = service.workSpec
    val taskExecutor = service.executorHolder

    // Only expedited work below API 31 is moved to the foreground here. From 31 on, this step is
    // skipped.
    if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
        val granularForegroundUpdate = taskExecutor.mainThreadExecutor
        // Runs on the main thread executor. The worker starts only after this returns.
        withContext(granularForegroundUpdate.asCoroutineDispatcher()) {
            setForegroundRunnable(worker, workSpec, foregroundUpdater, appContext)
        }
    }

    Logger.get()
    val future = worker.startWork()
    return awaitFuture(future, worker)
}
