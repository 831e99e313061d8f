package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One settings row (the About section's): icon, title over subtitle, optional trailing icon. */
@Composable
fun settingsItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    settingsItemWithLambda(icon, title, subtitle, onClick, trailingIcon)
}

/**
 * A settings section: its title over a card whose column (CardColumnContent) holds the given
 * section (a ColumnContent, or the About section).
 */
@Composable
fun settingsSectionWithLambda(title: String, content: @Composable () -> Any) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            val section = content()
            val body: @Composable ColumnScope.() -> Unit = {
                if (section is SettingsAboutSection) with(section) { Content() } else (section as ColumnContent).invoke(this)
            }
            composeJava(JavaLambdaInvoker.cardColumn(body), this)
        }
    }
}

/**
 * The Contact & Support section: WhatsApp support (opens the contact dialog through contactState)
 * and the feedback row, which shows the support e-mail while expanded.
 */
class SupportSectionContent(
    private val context: Context,
    private val feedbackExpanded: MutableState<Boolean?>,
    private val contactState: MutableState<Boolean>
) : ColumnContent {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        settingsItem(
            Icons.Default.SupportAgent,
            Localizer.translate("settings.contact"),
            Localizer.translate("settings.support"),
            onClick = { contactState.value = true },
            trailingIcon = { WhatsAppSupportRow() }
        )
        settingsItem(
            Icons.Default.Feedback,
            if (Localizer.getLanguage() == "sw") "Maoni" else "Feedback",
            if (feedbackExpanded.value == true) Localizer.translate("settings.contactEmail") + ": " + context.getString(com.dortevio.elimika.R.string.support_email) else if (Localizer.getLanguage() == "sw") "Tuma maoni yako" else "Send us your feedback",
            onClick = { feedbackExpanded.value = feedbackExpanded.value != true }
        )
    }
}

/**
 * The "Offline Content" section (SettingsSectionContent) with its states: the sync follows the
 * offline download's unique work, and the sizes are read as SettingsScreen reads them. Either row's
 * request opens the download now/later dialog, whose "now" enqueues OfflineContentSyncWorker.
 */
@Composable
fun offlineContentSection(context: Context, scope: CoroutineScope): SettingsSectionContent {
    val work = remember(context) { WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(OFFLINE_CONTENT_SYNC) }
        .collectAsState(emptyList()).value.firstOrNull()
    val syncStatus = remember { mutableStateOf("") }
    val isSyncing = remember { mutableStateOf(false) }
    val syncRequested = remember { mutableStateOf(false) }
    val lastSyncTime = remember { mutableStateOf<Long?>(null) }
    val offlineStorageSize = remember { mutableStateOf("") }
    val fullOfflineSize = remember { mutableStateOf("Not downloaded") }
    val downloadRequested = remember { mutableStateOf(false) }
    LaunchedEffect(work?.state, work?.progress) {
        isSyncing.value = work != null && !work.state.isFinished
        syncStatus.value = if (work?.state == WorkInfo.State.RUNNING) "Syncing ${work.progress.getString("current_source") ?: ""}... ${work.progress.getInt("progress", 0)}%" else ""
    }
    // The stored sync time and the sizes on disk change only when the work changes state.
    LaunchedEffect(work?.state) {
        lastSyncTime.value = context.dataStore.data.first()[SyncPreferences.lastSyncTime]
        offlineStorageSize.value = if (SyncPreferences.isFirstSyncComplete(context)) "~15-20 MB" else "Not synced"
        val totalSize = withContext(Dispatchers.IO) { File(context.filesDir, "offline_exams").walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        fullOfflineSize.value = if (totalSize > 0) OfflineExamDownloader.formatSize(totalSize) else "Not downloaded"
    }
    if (syncRequested.value || downloadRequested.value) {
        val close = { syncRequested.value = false; downloadRequested.value = false }
        OfflineContentSyncDialog(onDismiss = close, onConfirm = { close(); enqueueOfflineContentSync(context) }, onUseFree = close)
    }
    val downloadState = OfflineExamDownloader.getDownloadState().collectAsState()
    return SettingsSectionContent(downloadState, syncStatus, isSyncing, syncRequested, lastSyncTime, offlineStorageSize, fullOfflineSize, downloadRequested, scope, context)
}

/**
 * The settings screen: the offline content section, the app section (language, theme, overlay,
 * notifications), contact and support, about (terms, privacy, version and the update check), and
 * logout with confirmation.
 */
@Composable
fun SettingsMainScreen(onBack: () -> Unit, onOpenTerms: () -> Unit, onOpenPrivacy: () -> Unit, onLoggedOut: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val feedbackExpanded = remember { mutableStateOf<Boolean?>(false) }
    val contactState = remember { mutableStateOf(false) }
    val showLogoutDialog = remember { mutableStateOf(false) }
    Scaffold(topBar = { composeJava(SettingsTopBarContent(onBack)) }) { pad ->
        Column(
            modifier = Modifier.fillMaxSize().padding(pad).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            settingsSectionWithLambda("Offline Content") { offlineContentSection(context, scope) }
            settingsSectionWithLambda(Localizer.translate("settings.general")) { SettingsSectionContent2(context) }
            settingsSectionWithLambda(if (Localizer.getLanguage() == "sw") "Msaada na Mawasiliano" else "Contact & Support") {
                SupportSectionContent(context, feedbackExpanded, contactState)
            }
            settingsSectionWithLambda(Localizer.translate("settings.about")) {
                SettingsAboutSection(onOpenTerms, onOpenPrivacy, context, scope)
            }
            if (AuthRepository.currentUser.value != null) {
                Column(Modifier.padding(horizontal = 16.dp)) { composeJava(SettingsButtonLambda(showLogoutDialog)) }
            }
            Spacer(Modifier.height(32.dp))
        }
    }
    if (contactState.value) {
        AlertDialog(
            onDismissRequest = { contactState.value = false },
            confirmButton = { TextButton(onClick = { contactState.value = false }) { Text("OK") } },
            title = { Text(Localizer.translate("settings.contact")) },
            text = { Text(Localizer.translate("settings.contactEmail")) }
        )
    }
    if (showLogoutDialog.value) {
        AlertDialog(
            onDismissRequest = { showLogoutDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showLogoutDialog.value = false
                    AuthRepository.signOut()
                    onLoggedOut()
                }) { Text(Localizer.translate("profile.signOut")) }
            },
            dismissButton = { TextButton(onClick = { showLogoutDialog.value = false }) { Text(Localizer.translate("common.cancel")) } },
            title = { Text(if (Localizer.getLanguage() == "sw") "Toka kwenye Akaunti?" else "Sign out?") }
        )
    }
}
