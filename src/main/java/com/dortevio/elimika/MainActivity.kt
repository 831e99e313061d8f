package com.dortevio.elimika

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ElimikaTheme
import unnamed.AppStartupContinuation
import unnamed.MainActivityInitCoroutine
import unnamed.buildProductionSplashScreen
import unnamed.showErrorScreen

/**
 * The launcher activity. The startup steps report through isLoading and errorMessage; the root
 * content shows the splash until loading ends and the error screen when a step failed.
 */
class MainActivity : ComponentActivity() {
    /** True until the startup steps have run. */
    val isLoading: MutableState<Boolean> = mutableStateOf(true)

    /** Set by a failed startup; the error screen shows it with a retry button. */
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElimikaTheme {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    StartContent()
                }
            }
        }
        lifecycleScope.launch { AppStartupContinuation(this@MainActivity)(this) }
        lifecycleScope.launch { MainActivityInitCoroutine(this@MainActivity) }
    }

    /** Clears the error and shows the splash again. */
    fun retryAppStartup() {
        errorMessage.value = null
        isLoading.value = true
    }

    /**
     * The start part of SetupUiContent that is in the build: the error screen on a failed start,
     * else the splash. SetupUiContent2 (splash, error, ElimikaApp and the offline-sync dialog)
     * takes its place once ElimikaApp compiles.
     */
    @Composable
    private fun StartContent() {
        val error = errorMessage.value
        if (error != null) {
            showErrorScreen(error) { retryAppStartup() }
        } else {
            buildProductionSplashScreen()
        }
    }
}
