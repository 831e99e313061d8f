/*
 * Builds a Compose settings screen that groups rows into titled cards and drives two background
 * data jobs. SettingsScreen keeps all of its UI state in remembered mutable state, while
 * SettingsItem and SettingsSection only draw what they are given. Confirming the sync dialog sets
 * isSyncing, which starts a loop that polls WorkManager for the unique work "offline_content_sync"
 * and turns its state and progress into row text until the work ends. The full offline download
 * runs on a separate IO coroutine, and its progress arrives through
 * OfflineExamDownloader.downloadState. Each change of that state reruns an effect that rereads the
 * last sync time from SyncPreferences and sums the files under offline_exams.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Draws one full-width tappable row: an icon, a title over a subtitle, then optional trailing
 * content. The whole row, padding included, is the click target, because clickable comes before
 * padding in the modifier chain.
 */
@Composable
private fun SettingsItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) gives the text column all the width left after the icon and the trailing
        // content, so a long title wraps instead of pushing the trailing content off the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }

        // With no trailing content, neither the spacer nor anything else is added, so the text
        // column reaches the row's end padding.
        trailingContent?.let {
            Spacer(modifier = Modifier.width(8.dp))
            it()
        }
    }
}

/**
 * Puts a coloured heading above a card and lays out the caller's rows in a Column inside it. The
 * ColumnScope receiver lets callers place rows and dividers as column children.
 */
@Composable
private fun SettingsSection(
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            Column(content = content)
        }
    }
}

/**
 * onBack, onOpenPrivacy and onOpenTerms are only invoked from taps. onOpenTerms defaults to a
 * no-op, so callers without a terms page can leave it out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    onOpenPrivacy: () -> Unit,
    onOpenTerms: () -> Unit = {}
) {
    // This context is used for SyncPreferences, the files directory and WorkManager, and is
    // captured by the dialog buttons.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // State for exam data sync
    var isSyncing by remember { mutableStateOf(false) }
    var syncProgress by remember { mutableStateOf("") }
    // Null means no sync time is known, which hides the last-synced text in the sync row.
    var lastSyncTime by remember { mutableStateOf<Long?>(null) }
    var offlineContentSize by remember { mutableStateOf("") }
    var showSyncDialog by remember { mutableStateOf(false) }

    // collectAsState turns the downloader's StateFlow into Compose state, so each new value
    // recomposes the offline row's subtitle and restarts the effect keyed on it below.
    val syncStatus by OfflineExamDownloader.downloadState.collectAsState()

    var showDownloadDialog by remember { mutableStateOf(false) }
    var fullOfflineSize by remember { mutableStateOf("") }

    // Load last sync time and data usage
    LaunchedEffect(syncStatus) {
        // Keyed on syncStatus: this loads on entry and again whenever the download state changes,
        // not on other recompositions.
        lastSyncTime = SyncPreferences.getLastSyncTime(context)

        // Calculate data usage
        val isSynced = SyncPreferences.isFirstSyncComplete(context)
        // This is fixed text chosen only by the first-sync flag; the size shown is not measured
        // from disk.
        offlineContentSize = if (isSynced) {
            "~15-20 MB"
        } else {
            "Not synced"
        }

        // Calculate full offline size
        val offlineDir = File(context.filesDir, "offline_exams")
        val totalSize = if (offlineDir.exists()) {
            // The walk is recursive: it sums the length of every regular file in offline_exams and
            // its subfolders, and directories add nothing. For example, files of 1000 and 2500
            // bytes give 3500, which formatSize turns into display text.
            offlineDir.walkTopDown().filter { it.isFile }.map { it.length() }.sum()
        } else {
            0L
        }
        // A folder that exists but is empty or holds only empty files totals 0 and shows "Not
        // downloaded", the same as a missing folder.
        fullOfflineSize = if (totalSize > 0) {
            OfflineExamDownloader.formatSize(totalSize)
        } else {
            "Not downloaded"
        }
    }

    // Poll the sync work every 500 ms while a sync is running
    LaunchedEffect(isSyncing) {
        // The effect restarts whenever isSyncing flips; when it is false, this run does nothing
        // and ends.
        if (isSyncing) {
            while (isSyncing) {
                // get() blocks until WorkManager answers, so the query runs on the IO dispatcher
                // rather than the effect's own dispatcher.
                val workInfos = withContext(Dispatchers.IO) {
                    WorkManager.getInstance(context)
                        .getWorkInfosForUniqueWork("offline_content_sync")
                        .get()
                }

                // An empty list, such as before the work is registered, skips all state handling.
                // The loop just waits and asks again, keeping "Starting sync..." on screen.
                if (workInfos.isNotEmpty()) {
                    // Only the first WorkInfo registered under the unique name is read.
                    val workState = workInfos[0].state
                    val progress = workInfos[0].progress
                    // A missing "current_source" key becomes an empty string and a missing
                    // "progress" key becomes 0, so the text reads "Syncing ... 0%" until the
                    // worker reports values.
                    val currentSource = progress.getString("current_source") ?: ""
                    val percent = progress.getInt("progress", 0)

                    // ENQUEUED and BLOCKED fall into the empty branch, which leaves the
                    // text and isSyncing as they are, so polling goes on.
                    when (workState) {
                        WorkInfo.State.RUNNING -> {
                            syncProgress = "Syncing $currentSource... $percent%"
                        }
                        WorkInfo.State.SUCCEEDED -> {
                            syncProgress = "Sync completed successfully!"
                            // Setting the time locally to now makes the row show the new time at
                            // once. The effect above rereads SyncPreferences only when the
                            // download state changes.
                            lastSyncTime = System.currentTimeMillis()
                            // Holds the success message for 2 s before clearing it; setting
                            // isSyncing to false then ends the polling.
                            delay(2000)
                            syncProgress = ""
                            isSyncing = false
                        }
                        WorkInfo.State.FAILED -> {
                            syncProgress = "Sync failed. Please check your connection."
                            // The failure text stays for 3 s, then the row goes back to showing
                            // the last sync time, which this branch leaves unchanged.
                            delay(3000)
                            syncProgress = ""
                            isSyncing = false
                        }
                        WorkInfo.State.CANCELLED -> {
                            // Cancelled work clears the text at once, with no message.
                            syncProgress = ""
                            isSyncing = false
                        }
                        else -> {}
                    }
                }
                // Each pass waits 500 ms, so a RUNNING state updates the text at most about twice
                // a second.
                delay(500)
            }
        }
    }

    // Dialog states
    var showContactDialog by remember { mutableStateOf(false) }
    var showDeveloperDialog by remember { mutableStateOf(false) }

    // paddingValues is applied before verticalScroll, so scrolled content starts below the top
    // bar. The later 8 dp vertical padding sits inside the scrolled content and moves with it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(SettingsLabels.elite) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            Icons.Filled.ArrowBack,
                            contentDescription = (SettingsLabels.back)
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // App Settings Section
            SettingsSection(title = SettingsLabels.appSettings) {
                // The subtitle follows downloadState, and only DownloadState.COMPLETED shows
                // offline access as enabled. A tap always goes through the download dialog first.
                SettingsItem(
                    icon = Icons.Default.Settings,
                    title = SettingsLabels.offlineMode,
                    subtitle = if (syncStatus == DownloadState.COMPLETED) "Offline access enabled" else "Enable offline access",
                    onClick = { showDownloadDialog = true }
                )

                SettingsItem(
                    icon = Icons.Default.Sync,
                    title = SettingsLabels.syncData,
                    subtitle = "Download/update ASSDESC.json",
                    onClick = {
                        if (!isSyncing) {
                            // Taps are ignored while isSyncing is true, so the confirmation
                            // dialog, and with it a new sync request, cannot be reopened from this
                            // row until polling has ended.
                            showSyncDialog = true
                        }
                    },
                    trailingContent = {
                        if (isSyncing) {
                            // While syncing, a small spinner and the current progress text take
                            // the place of the last-synced text.
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                strokeWidth = 2.dp
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = syncProgress,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.primary
                            )
                        } else if (lastSyncTime != null) {
                            // remember keyed on lastSyncTime builds the SimpleDateFormat and
                            // formats the date only when the time changes, not on every
                            // recomposition. The elvis operator turns a null time into an empty
                            // string.
                            val formattedTime = remember(lastSyncTime) {
                                lastSyncTime?.let {
                                    SimpleDateFormat((SettingsTexts.lastSyncDateFormat), Locale.getDefault())
                                        .format(Date(it))
                                } ?: ""
                            }
                            // The label is a template holding the literal text $formattedTime. The
                            // backslash stops Kotlin from interpolating it, so replace swaps that
                            // token for the formatted date.
                            Text(
                                text = SettingsLabels.lastSynced.replace("\$formattedTime", formattedTime),
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                )

                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }

            // Data Usage Section
            SettingsSection(title = SettingsLabels.dataUsage) {
                // This row and the next show offlineContentSize and fullOfflineSize, both filled
                // in by the effect keyed on syncStatus; before it runs, each shows an empty
                // string.
                SettingsItem(
                    icon = Icons.Default.Storage,
                    title = SettingsTexts.basicExamData,
                    subtitle = "Static JSON file for quick access",
                    onClick = { },
                    trailingContent = {
                        Text(
                            text = offlineContentSize,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Medium
                        )
                    }
                )
                SettingsItem(
                    icon = Icons.Default.CloudDownload,
                    title = SettingsTexts.fullOfflineContent,
                    subtitle = "All course JSON files",
                    onClick = { },
                    trailingContent = {
                        Text(
                            text = fullOfflineSize,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Medium
                        )
                    }
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }

            // Support Section
            SettingsSection(title = SettingsLabels.support) {
                // The terms and privacy rows call the navigation callbacks directly, while the
                // contact row only opens the local dialog.
                SettingsItem(
                    icon = Icons.Default.Info,
                    title = SettingsLabels.termsOfService,
                    subtitle = SettingsLabels.termsSummary,
                    onClick = onOpenTerms
                )
                SettingsItem(
                    icon = Icons.Default.PrivacyTip,
                    title = SettingsLabels.privacyPolicy,
                    subtitle = SettingsLabels.privacySummary,
                    onClick = onOpenPrivacy
                )
                SettingsItem(
                    icon = Icons.Default.Info,
                    title = SettingsLabels.contactUs,
                    subtitle = SettingsLabels.contactSummary,
                    onClick = { showContactDialog = true }
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }

            // Developer Section
            SettingsSection(title = SettingsLabels.developer) {
                SettingsItem(
                    icon = Icons.Default.Person,
                    title = SettingsLabels.developerInfo,
                    subtitle = SettingsLabels.developerSummary,
                    onClick = { showDeveloperDialog = true }
                )
                // The version number is a literal in this code, not read from the installed
                // package.
                SettingsItem(
                    icon = Icons.Default.Info,
                    title = SettingsLabels.appVersion,
                    subtitle = "${SettingsLabels.versionLabel} 1.0.0",
                    onClick = { }
                )
            }

            // The bottom spacer keeps the last card clear of the screen edge when the list is
            // scrolled to the end.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    // Sync Confirmation Dialog
    if (showSyncDialog) {
        // Each dialog is drawn only while its flag is true, and every dismiss path clears that
        // flag. Confirming this one closes it, sets isSyncing so the polling effect starts, shows
        // "Starting sync..." until the worker reports, and calls ExamDataWorker.runOnce; Cancel
        // only hides it.
        AlertDialog(
            onDismissRequest = { showSyncDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showSyncDialog = false
                    isSyncing = true
                    syncProgress = "Starting sync..."
                    ExamDataWorker.runOnce(context)
                }) {
                    Text(SettingsLabels.ok)
                }
            },
            dismissButton = {
                TextButton(onClick = { showSyncDialog = false }) {
                    Text("Cancel")
                }
            },
            icon = { Icon(Icons.Default.Sync, contentDescription = null) },
            title = { Text(SettingsLabels.syncData) },
            text = { Text("Download/update ASSDESC.json") }
        )
    }

    // Offline Download Dialog
    if (showDownloadDialog) {
        // Confirming hides the dialog before launching the download. downloadAll receives the
        // application context rather than the composition's context, so the long-running job keeps
        // no reference to the screen's context.
        AlertDialog(
            onDismissRequest = { showDownloadDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showDownloadDialog = false
                    CoroutineScope(Dispatchers.IO).launch {
                        // This runs outside the screen's composition scope, so leaving the screen
                        // does not cancel the download. Progress shows through downloadState, not
                        // through local state.
                        OfflineExamDownloader.downloadAll(context.applicationContext)
                    }
                }) {
                    Text(SettingsLabels.ok)
                }
            },
            dismissButton = {
                TextButton(onClick = { showDownloadDialog = false }) {
                    Text("Cancel")
                }
            },
            icon = { Icon(Icons.Default.CloudDownload, contentDescription = null) },
            title = { Text(SettingsTexts.fullOfflineContent) },
            text = { Text("All course JSON files") }
        )
    }

    // Contact Dialog
    if (showContactDialog) {
        // Shows SettingsLabels.contactDetails with a single OK button; OK and tapping outside both
        // just close it.
        AlertDialog(
            onDismissRequest = { showContactDialog = false },
            confirmButton = {
                TextButton(onClick = { showContactDialog = false }) {
                    Text(SettingsLabels.ok)
                }
            },
            icon = { Icon(Icons.Default.Info, contentDescription = null) },
            title = { Text(SettingsLabels.contactUs) },
            text = { Text(SettingsLabels.contactDetails) }
        )
    }

    // Developer Info Dialog
    if (showDeveloperDialog) {
        // Follows the same pattern as the contact dialog, showing SettingsLabels.developerDetails.
        AlertDialog(
            onDismissRequest = { showDeveloperDialog = false },
            confirmButton = {
                TextButton(onClick = { showDeveloperDialog = false }) {
                    Text(SettingsLabels.ok)
                }
            },
            icon = { Icon(Icons.Default.Person, contentDescription = null) },
            title = { Text(SettingsLabels.developerInfo) },
            text = { Text(SettingsLabels.developerDetails) }
        )
    }
}
