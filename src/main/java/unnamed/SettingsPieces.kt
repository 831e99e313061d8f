/*
 * Builds the settings screen from sections of rows. SettingsMainScreen owns the dialog flags, the
 * sync and download status texts and the storage sizes, and passes them to SettingsScreenContent.
 * Sections such as SupportSectionContent and AiSettingsSection are ColumnContent objects that
 * settingsSectionWithLambda can place in a titled card. Rows only flip flags such as contactState,
 * and the main screen reads those flags after its Scaffold to show its dialogs. Sync status comes
 * from the unique offline work's WorkInfo flow and download progress from OfflineExamDownloader's
 * state; each keys a LaunchedEffect that refreshes the texts.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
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
import kotlinx.coroutines.launch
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
import android.widget.Toast

/** One settings row (the About section's): icon, title over subtitle, optional trailing icon. */
@Composable
fun settingsItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // Forwards every argument unchanged to settingsItemWithLambda, trailingIcon included even when
    // it is left at its null default.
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
            // content runs while the card is composed, and its result picks the body: a
            // SettingsAboutSection composes its own Content, and anything else is cast to
            // ColumnContent and invoked with the column scope, so any other type throws
            // ClassCastException. content is called on each recomposition of the card, so it may
            // hand back a new section object each time.
            val section = content()
            val body: @Composable ColumnScope.() -> Unit = {
                if (section is SettingsAboutSection) with(section) { Content() } else (section as ColumnContent).invoke(this)
            }
            // The body is composed through JavaLambdaInvoker.cardColumn in the card's ColumnScope.
            composeJava(JavaLambdaInvoker.cardColumn(body), this)
        }
    }
}

/**
 * The Contact & Support section: WhatsApp support (opens the contact dialog through contactState),
 * the feedback row, which shows the support e-mail while expanded, and the help row with its dialog.
 */
class SupportSectionContent(
    private val context: Context,
    private val feedbackExpanded: MutableState<Boolean?>,
    private val contactState: MutableState<Boolean>
) : ColumnContent {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // This state lives only while the section stays composed; if the section leaves
        // composition, the help dialog starts closed again.
        val helpVisible = remember { mutableStateOf(false) }
        // The click only raises contactState; SettingsMainScreen reads that flag and shows the
        // contact dialog.
        settingsItem(
            Icons.Default.SupportAgent,
            Localizer.translate("settings.contact"),
            Localizer.translate("settings.support"),
            onClick = { contactState.value = true },
            trailingIcon = { WhatsAppSupportRow() }
        )
        // The click is a DownloadClickAction of kind 6, built with the context and a ShareableItem
        // that yields the translated share text, cast to a plain () -> Unit.
        settingsItem(
            Icons.Default.PhoneAndroid,
            Localizer.translate("settings.share"),
            Localizer.translate("settings.shareText"),
            onClick = DownloadClickAction(6, context, ShareableItem { Localizer.translate("settings.shareText") }) as () -> Unit,
            trailingIcon = { ShareIconContent() }
        )
        // feedbackExpanded is nullable and compared with true, so null counts as collapsed. A
        // click turns null or false into true and true into false, and while it is true the
        // subtitle shows the support e-mail from resources.
        settingsItem(
            Icons.Default.Feedback,
            if (Localizer.getLanguage() == "sw") "Maoni" else "Feedback",
            if (feedbackExpanded.value == true) Localizer.translate("settings.contactEmail") + ": " + context.getString(com.dortevio.elimika.R.string.support_email) else if (Localizer.getLanguage() == "sw") "Tuma maoni yako" else "Send us your feedback",
            onClick = { feedbackExpanded.value = feedbackExpanded.value != true }
        )
        settingsItem(
            Icons.Default.Help,
            if (Localizer.getLanguage() == "sw") "Jinsi ya Kutumia" else "How to Use",
            if (Localizer.getLanguage() == "sw") "Mitihani, AI, matokeo na vikundi" else "Exams, AI, results and groups",
            onClick = { helpVisible.value = true }
        )
        // Dismissing the dialog and pressing its button both clear helpVisible, which removes the
        // dialog on the next composition.
        if (helpVisible.value) {
            AlertDialog(
                onDismissRequest = { helpVisible.value = false },
                confirmButton = { Button(onClick = { helpVisible.value = false }, content = SettingsOkButtonLambda.instance as @Composable RowScope.() -> Unit) },
                icon = SettingsInfoIcon.INSTANCE as @Composable () -> Unit,
                title = { Text(if (Localizer.getLanguage() == "sw") "Jinsi ya Kutumia" else "How to Use") },
                text = { SettingsHelpContent() }
            )
        }
    }
}

/**
 * The AI tutor's settings: the Elimika server's address and the user's own AI key, saved to
 * SettingsState and to the "elimika_prefs" keys that StartupPrefsLoader restores.
 */
class AiSettingsSection(private val context: Context) : ColumnContent {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Both fields copy SettingsState once, at first composition. Edits stay in these local
        // states until Save, and later changes to SettingsState do not reach the fields while this
        // section stays composed.
        val server = remember { mutableStateOf(SettingsState.baseUrl.value) }
        val key = remember { mutableStateOf(SettingsState.apiKey.value) }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                server.value, { server.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(Localizer.translate("ai.serverUrl")) },
                supportingText = { Text(Localizer.translate("settings.aiServerHint")) }
            )
            OutlinedTextField(
                key.value, { key.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(Localizer.translate("settings.aiKey")) },
                supportingText = { Text(Localizer.translate("settings.aiKeyHint")) }
            )
            // Save trims both texts, so " abc " is stored as "abc", and an empty field stores an
            // empty string. SettingsState changes at once; the preferences edit uses apply, which
            // updates memory at once and writes to disk in the background. A short toast then
            // confirms the save.
            Button(onClick = {
                SettingsState.baseUrl.value = server.value.trim()
                SettingsState.apiKey.value = key.value.trim()
                context.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE).edit()
                    .putString("elimika_base", server.value.trim()).putString("groq_key", key.value.trim()).apply()
                Toast.makeText(context, "✅ " + Localizer.translate("settings.saved"), Toast.LENGTH_SHORT).show()
            }) { Text(Localizer.translate("ai.save")) }
        }
    }
}

/**
 * The settings screen: SettingsScreenContent (offline content, app settings, the AI tutor, contact
 * and support, about) over the states of the offline section, the contact, sync and full-download
 * dialogs, and logout with confirmation at the bottom for a signed-in user. The sync follows the
 * offline download's unique work (OfflineContentSyncWorker); the full download is
 * downloadAll, whose progress OfflineExamDownloader's state carries.
 */
@Composable
fun SettingsMainScreen(onBack: () -> Unit, onOpenTerms: () -> Unit, onOpenPrivacy: () -> Unit, onLoggedOut: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val feedbackExpanded = remember { mutableStateOf<Boolean?>(false) }
    val contactState = remember { mutableStateOf(false) }
    val showLogoutDialog = remember { mutableStateOf(false) }
    // The WorkInfo flow is remembered per context and starts from an empty list, so work is null
    // until the first emission and whenever no such work exists. Only the first WorkInfo of the
    // unique work is used.
    val work = remember(context) { WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(OFFLINE_CONTENT_SYNC) }
        .collectAsState(emptyList()).value.firstOrNull()
    val syncStatus = remember { mutableStateOf("") }
    val isSyncing = remember { mutableStateOf(false) }
    val syncRequested = remember { mutableStateOf(false) }
    val lastSyncTime = remember { mutableStateOf<Long?>(null) }
    val offlineStorageSize = remember { mutableStateOf("") }
    val fullOfflineSize = remember { mutableStateOf("Not downloaded") }
    val downloadRequested = remember { mutableStateOf(false) }
    // downloadState follows OfflineExamDownloader's state flow; its isComplete field keys the size
    // refresh below.
    val downloadState = OfflineExamDownloader.getDownloadState().collectAsState()
    // This effect runs again whenever the work's state or progress changes. A running work with
    // current_source "math" and progress 40 shows "Syncing math... 40%"; a missing source gives an
    // empty name, missing progress gives 0, and any state other than RUNNING clears the text.
    // isSyncing stays true for every unfinished state, enqueued and blocked included.
    LaunchedEffect(work?.state, work?.progress) {
        isSyncing.value = work != null && !work.state.isFinished
        syncStatus.value = if (work?.state == WorkInfo.State.RUNNING) "Syncing ${work.progress.getString("current_source") ?: ""}... ${work.progress.getInt("progress", 0)}%" else ""
    }
    // The stored sync time and the sizes on disk change only when the sync or the download ends.
    LaunchedEffect(work?.state, downloadState.value.isComplete) {
        // Takes the first value of the dataStore's data flow; the time stays null until a sync has
        // stored one.
        lastSyncTime.value = context.dataStore.data.first()[SyncPreferences.lastSyncTime]
        offlineStorageSize.value = if (SyncPreferences.isFirstSyncComplete(context)) "~15-20 MB" else "Not synced"
        // The folder walk runs on the IO dispatcher and sums the length of every file under
        // offline_exams. A missing folder yields 0, which shows "Not downloaded".
        val totalSize = withContext(Dispatchers.IO) { File(context.filesDir, "offline_exams").walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        fullOfflineSize.value = if (totalSize > 0) OfflineExamDownloader.formatSize(totalSize) else "Not downloaded"
    }
    Scaffold(
        topBar = { composeJava(SettingsTopBarContent(onBack)) },
        bottomBar = {
            if (AuthRepository.currentUser.collectAsState().value != null) {
                // The logout button shows only while currentUser holds a user.
                // SettingsButtonLambda receives showLogoutDialog, the flag the sign-out dialog
                // below reads.
                Column(Modifier.padding(16.dp)) { composeJava(SettingsButtonLambda(showLogoutDialog)) }
            }
        }
    ) { pad ->
        SettingsScreenContent(
            pad, downloadState, syncStatus, isSyncing, syncRequested, lastSyncTime, offlineStorageSize, fullOfflineSize,
            downloadRequested, scope, context, feedbackExpanded, contactState, onOpenTerms, onOpenPrivacy
        )
    }
    // Confirming closes the dialog before enqueueing the sync, and the unique work then reaches
    // the WorkInfo flow above, which updates isSyncing and the status. onUseFree and dismissal
    // only close the dialog.
    if (syncRequested.value) {
        val close = { syncRequested.value = false }
        OfflineContentSyncDialog(onDismiss = close, onConfirm = { close(); enqueueOfflineContentSync(context) }, onUseFree = close)
    }
    if (downloadRequested.value) {
        // Confirming closes the dialog first; the download's progress comes back through
        // downloadState, and its completion refreshes the sizes through the effect above.
        AlertDialog(
            onDismissRequest = { downloadRequested.value = false },
            confirmButton = {
                TextButton(onClick = {
                    downloadRequested.value = false
                    // Outside the screen's scope, so leaving the screen does not cancel the download.
                    CoroutineScope(Dispatchers.IO).launch { downloadAll(context.applicationContext) }
                }) { Text(if (Localizer.getLanguage() == "sw") "Pakua Sasa" else "Download Now") }
            },
            dismissButton = { TextButton(onClick = { downloadRequested.value = false }, content = TextButtonLabel.INSTANCE as @Composable RowScope.() -> Unit) },
            icon = { Icon(Icons.Default.CloudDownload, null) },
            title = { Text("Download ALL Exams") },
            text = DownloadInfoContent.INSTANCE as @Composable () -> Unit
        )
    }
    if (contactState.value) {
        // Only the confirm button hands the flag to SettingsActionHandler of kind 1 together with
        // the context; dismissal and the dismiss button just clear contactState.
        AlertDialog(
            onDismissRequest = { contactState.value = false },
            confirmButton = {
                TextButton(onClick = { SettingsActionHandler(context, contactState, 1).invoke() }) {
                    composeJava(OpenInNewIconContent.INSTANCE)
                    Text(" WhatsApp")
                }
            },
            dismissButton = { TextButton(onClick = { contactState.value = false }, content = TextButtonLabel.INSTANCE as @Composable RowScope.() -> Unit) },
            title = { Text(Localizer.translate("settings.contact")) },
            text = { Text(Localizer.translate("settings.contactEmail") + ": " + context.getString(com.dortevio.elimika.R.string.support_email)) }
        )
    }
    // Confirming closes the dialog, signs out, and only then calls onLoggedOut, so the caller's
    // navigation runs after signOut returns. Cancel and dismissal only close the dialog.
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
