package com.dortevio.elimika

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dortevio.elimika.workers.DailyContentSyncWorker
import kotlinx.coroutines.launch
import unnamed.SetupUiContent2
import unnamed.enqueueOfflineContentSync
import unnamed.ElimikaTheme
import unnamed.AppStartupContinuation
import unnamed.MainActivityInitCoroutine

/**
 * The launcher activity. The startup steps report through isLoading and errorMessage; the root
 * content shows the splash until loading ends and the error screen when a step failed.
 */
class MainActivity : ComponentActivity() {
    /** True until the startup steps have run. */
    val isLoading: MutableState<Boolean> = mutableStateOf(true)

    /** Set by a failed startup; the error screen shows it with a retry button. */
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    /** Shows the offline-content dialog over the app (SetupUiContent). */
    val showOfflineDialog: MutableState<Boolean> = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ElimikaTheme { SetupUiContent2(this)() } }
        handleContentUpdateIntent(intent)
        lifecycleScope.launch { AppStartupContinuation(this@MainActivity)(this) }
        lifecycleScope.launch { MainActivityInitCoroutine(this@MainActivity) }
    }

    /** Clears the error, shows the splash again and runs the start steps again. */
    fun retryAppStartup() {
        errorMessage.value = null
        isLoading.value = true
        lifecycleScope.launch { AppStartupContinuation(this@MainActivity)(this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleContentUpdateIntent(intent)
    }

    /**
     * The "new content" notification of ContentUpdateCheckWorker opens the app with
     * trigger_content_update: the latest posts are fetched now, as the daily sync does.
     */
    private fun handleContentUpdateIntent(intent: Intent?) {
        if (intent?.getBooleanExtra("trigger_content_update", false) == true) {
            WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(DailyContentSyncWorker::class.java))
        }
    }

    /** "Download now" in the offline-content dialog: the whole offline pack in the background. */
    fun startOfflineContentSync() {
        enqueueOfflineContentSync(this)
    }

    /** "Later" in the offline-content dialog: the app keeps reading the sites online. */
    fun useFreeApiForOffline() {
    }
}
