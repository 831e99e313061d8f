/*
 * Builds an AI chat screen that shows only a blocking sign-in dialog while no user is signed in,
 * and otherwise keeps all chat state in remembered Compose state that it hands, with setter
 * lambdas, to a history drawer and the chat content. A file picker turns a chosen content URI into
 * a Base64 attachment. Effects load subscription status and today's usage, seed the input from a
 * queued question or the initialContext, and keep the list scrolled to the newest message.
 * Reaching the limit leads to package selection and then payment, and a successful payment marks
 * the subscription active.
 */
@file:JvmName("AiScreenKt")
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@JvmField val horizontalTripleGradient: Brush = Brush.horizontalGradient(
    colors = listOf(Color(0xFF3B82F6), Color(0xFF8B5CF6), Color(0xFFEC4899), Color(0xFFF59E0B))
)

/**
 * With no start or end given, this gradient runs from the top-left corner to the bottom-right
 * corner of whatever it paints.
 */
val linearGradient: Brush = Brush.linearGradient(
    colors = listOf(Color(0xFF6366F1), Color(0xFFA855F7), Color(0xFF06B6D4))
)

val horizontalPairGradient: Brush = Brush.horizontalGradient(
    colors = listOf(Color(0xFF4F46E5), Color(0xFF7C3AED))
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiScreen(
    initialContext: String? = null,
    onDismiss: () -> Unit = {}
) {
    val context = LocalContext.current
    // Reading the collected state means that signing in or out recomposes this screen and switches
    // between the dialog and the chat.
    val currentUser = AuthRepository.currentUser.collectAsState().value
    if (currentUser == null) {
        // No signed-in user: only show the blocking dialog
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The empty onDismissRequest keeps the dialog open on back press or an outside tap, so
            // the confirm button, which receives onDismiss, is the only way out.
            AlertDialog(
                onDismissRequest = { },
                confirmButton = { SignInRequiredButton(onDismiss) },
                title = { SignInRequiredTitle() },
                text = { SignInRequiredText() }
            )
        }
        // Returning before the remember calls below means all chat state starts fresh when a user
        // first appears.
        return
    }
    val scope = rememberCoroutineScope()
    val drawerState = androidx.compose.material3.rememberDrawerState(androidx.compose.material3.DrawerValue.Closed)
    // A snapshot list makes add and clear trigger recomposition and the scroll effect keyed on its
    // size.
    val messages = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateListOf<ChatMessage>() }
    // Each new screen instance gets its own session id, and resetChat replaces it with a new one.
    var sessionId by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(java.util.UUID.randomUUID().toString()) }
    var input by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    var isLoading by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    var attachment by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<FileAttachment?>(null) }
    var modelMenuExpanded by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    // This is seeded once from SettingsState, and picks made in the sheet change only this local
    // value.
    var selectedModelName by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(SettingsState.selectedAiModel.value) }
    // An unknown id falls back to the first catalog model, and first() throws if the catalog is
    // empty.
    val selectedModel = AiModelCatalog.getAvailableAiModels().firstOrNull { it.id == selectedModelName }
        ?: AiModelCatalog.getAvailableAiModels().first()
    var hasActiveSubscription by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    // This reads the count synchronously for the first frame, and the Unit effect below refreshes
    // it.
    var questionsUsedToday by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(AiUsageLimiter.todayUsageCount(context)) }
    var showLimitDialog by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    var showSubscriptionDialog by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    var showPaymentDialog by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    var selectedPackage by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<SubscriptionPackage?>(null) }
    val fileLauncher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.GetContent()
    ) { uri: android.net.Uri? ->
        if (uri == null) {
            // GetContent delivers a null URI when the user cancels, which leaves any current
            // attachment in place.
            return@rememberLauncherForActivityResult
        }
        val appContext = context.applicationContext
        // Any scheme other than content yields null, which clears a previously chosen attachment.
        attachment = if (uri.scheme == "content") {
            // The query may return null, and use closes the cursor whichever branch is taken.
            appContext.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndex returns -1 when the provider offers no display name, and the
                    // file is then not attached.
                    val index = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                    if (index != -1) {
                        // The whole file is read into memory before encoding, and a null stream
                        // gives no attachment.
                        val bytes = appContext.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                        if (bytes == null) {
                            null
                        } else {
                            // NO_WRAP keeps the Base64 on one line, and a missing MIME type falls
                            // back to application/octet-stream.
                            FileAttachment(
                                android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP),
                                appContext.contentResolver.getType(uri) ?: "application/octet-stream",
                                cursor.getString(index)
                            )
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } else {
            null
        }
    }
    // The Unit key runs this suspend block once each time the screen enters composition.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        hasActiveSubscription = SubscriptionRepo.hasActiveSubscription()
        questionsUsedToday = AiUsageLimiter.todayUsageCount(context)
    }
    androidx.compose.runtime.LaunchedEffect(initialContext) {
        // A question queued from elsewhere is consumed once
        val pending = SettingsState.pendingQuestion
        // The queued question is cleared before it is used, so it fills the input only once even
        // if this effect runs again.
        SettingsState.pendingQuestion = null
        if (pending != null) {
            // For example, with initialContext "X" and pending "Q", the input becomes the prefix
            // line naming X, a blank line and then Q. A blank initialContext still gets the prefix
            // here.
            if (initialContext != null) input = "Kuhusu mtihani wa '$initialContext':\n\n$pending" else input = pending
        } else if (initialContext != null && !initialContext.isBlank()) {
            // Without a pending question, only a non-blank context pre-fills the prefix and leaves
            // the cursor text ready for typing.
            input = "Kuhusu mtihani wa '$initialContext': "
        }
    }
    // Keying on the last message's text as well as the count rescrolls when that message's text
    // changes in place. With 3 messages it scrolls to index 2.
    androidx.compose.runtime.LaunchedEffect(messages.size, messages.lastOrNull()?.text) {
        if (messages.isNotEmpty()) listState.animateScrollToItem(messages.size - 1)
    }
    androidx.compose.runtime.LaunchedEffect(input) {
        // Typing scrolls back to the newest message so it stays in view above the input.
        if (messages.isNotEmpty() && input.isNotEmpty()) listState.animateScrollToItem(messages.size - 1)
    }
    // This local function shadows the top-level resetChat and writes the delegated state directly.
    fun resetChat() {
        sessionId = java.util.UUID.randomUUID().toString()
        messages.clear()
        input = ""
        attachment = null
    }
    // The drawer and the content share the same scope and drawerState, so either can open or close
    // the drawer.
    ModalNavigationDrawer(
        drawerContent = {
            ChatHistoryDrawerContent(
                scope = scope,
                drawerState = drawerState,
                messages = messages,
                sessionId = sessionId,
                onNewChat = { resetChat() }
            )
        },
        drawerState = drawerState,
        content = {
            AiChatContent(
                scope = scope,
                drawerState = drawerState,
                onModelMenuClick = { modelMenuExpanded = true },
                selectedModel = selectedModel,
                messages = messages,
                sessionId = sessionId,
                input = input,
                onInputChange = { input = it },
                attachment = attachment,
                onAttachmentChange = { attachment = it },
                hasActiveSubscription = hasActiveSubscription,
                questionsUsedToday = questionsUsedToday,
                onQuestionsUsedTodayChange = { questionsUsedToday = it },
                listState = listState,
                fileLauncher = fileLauncher,
                context = context,
                isLoading = isLoading,
                onLoadingChange = { isLoading = it },
                onLimitReached = { showLimitDialog = true },
                selectedModelName = selectedModelName,
                onNewChat = { resetChat() }
            )
        }
    )
    // The sheet exists only while the flag is true, and a dismissal or a model pick sets it back
    // to false.
    if (modelMenuExpanded) {
        var rememberContentColor = androidx.compose.material3.MaterialTheme.colorScheme.surface
        var shape = androidx.compose.foundation.shape.RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        androidx.compose.material3.ModalBottomSheet(
            onDismissRequest = { modelMenuExpanded = false },
            shape = shape,
            containerColor = rememberContentColor,
            content = {
                AiModelSheetContent(
                    context,
                    selectedModelName,
                    onModelSelected = {
                        selectedModelName = it
                        modelMenuExpanded = false
                    }
                )
            }
        )
    }
    // The limit dialog shows today's count, and its upgrade button hands over to the package
    // dialog.
    if (showLimitDialog) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { showLimitDialog = false },
            confirmButton = {
                UpgradeButton(onClick = {
                    showLimitDialog = false
                    showSubscriptionDialog = true
                })
            },
            dismissButton = { LimitDialogCloseButton(onClick = { showLimitDialog = false }) },
            icon = { LimitDialogIcon() },
            title = { LimitDialogTitle() },
            text = { LimitDialogText(questionsUsedToday) }
        )
    }
    if (showSubscriptionDialog) {
        PackageSelectionDialog(
            title = "Pata AI Bila Kikomo (Unlimited AI)",
            subtitle = "Chagua kifurushi ili ufungue msaada wa AI na masomo yote",
            onDismiss = { showSubscriptionDialog = false },
            onPackageSelected = {
                selectedPackage = it
                showSubscriptionDialog = false
                showPaymentDialog = true
            }
        )
    }
    // selectedPackage is a delegated var, so the null check cannot smart-cast it and the !! relies
    // on that check.
    if (showPaymentDialog && selectedPackage != null) {
        PaymentDialog(
            package_ = selectedPackage!!,
            onDismiss = {
                showPaymentDialog = false
                selectedPackage = null
            },
            onPaymentSuccess = {
                showPaymentDialog = false
                selectedPackage = null
                hasActiveSubscription = true
            }
        )
    }
}

/** Starts a new chat: a fresh session id, no messages, an empty input and no attached file. */
fun resetChat(messages: androidx.compose.runtime.snapshots.SnapshotStateList<ChatMessage>, sessionId: androidx.compose.runtime.MutableState<String>, input: androidx.compose.runtime.MutableState<String>, attachment: androidx.compose.runtime.MutableState<*>) {
    // This does the same reset as the local function, for callers that hold explicit MutableState
    // objects.
    sessionId.value = java.util.UUID.randomUUID().toString()
    messages.clear()
    input.value = ""
    // The star-projected state cannot be written, so the cast lets null be stored.
    @Suppress("UNCHECKED_CAST")
    (attachment as androidx.compose.runtime.MutableState<Any?>).value = null
}
