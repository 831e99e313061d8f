package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A picked file as the chat screen's own picker keeps it: the bytes in Base64, the MIME type, the display name. */
data class FileAttachment(val base64: String, val mime: String, val name: String)

/**
 * A state holder that reads and writes through its owner's value and callback, so the chat's
 * parts, which take MutableState holders, write back to the screen that keeps the plain values.
 */
internal class StateAdapter<T>(private val read: () -> T, private val write: (T) -> Unit) : MutableState<T> {
    override var value: T
        get() = read()
        set(value) = write(value)
    override fun component1(): T = read()
    override fun component2(): (T) -> Unit = write
}

/**
 * One adapter for the whole life of the call site (the parts keep the holders they are first
 * given), reading the latest value and calling the latest callback.
 */
@Composable
internal fun <T> rememberStateAdapter(value: T, onChange: (T) -> Unit): MutableState<T> {
    val current = rememberUpdatedState(value)
    val change = rememberUpdatedState(onChange)
    return remember { StateAdapter({ current.value }, { change.value(it) }) }
}

// The sign-in-required dialog, shown instead of the chat while no user is signed in.
@Composable
fun SignInRequiredButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text("OK") }
}

@Composable
fun SignInRequiredTitle() {
    Text(Localizer.translate("ai.loginRequired"), fontWeight = FontWeight.Bold)
}

@Composable
fun SignInRequiredText() {
    Text(Localizer.translate("ai.loginRequiredDesc"))
}

// The free daily limit's dialog, which leads to the package choice.
@Composable
fun UpgradeButton(onClick: () -> Unit) {
    Button(onClick = onClick) { composeJava(ChooseKifurushiLabel.INSTANCE, this) }
}

@Composable
fun LimitDialogCloseButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text("Funga") }
}

@Composable
fun LimitDialogIcon() {
    composeJava(AutoAwesomeIconContent.INSTANCE)
}

@Composable
fun LimitDialogTitle() {
    Text("Kikomo cha Leo Kimefikiwa", fontWeight = FontWeight.Bold)
}

@Composable
fun LimitDialogText(questionsUsedToday: Int) {
    Text("Umetumia maswali $questionsUsedToday/5 ya bure leo. Jiunge na kifurushi upate AI bila kikomo, au rudi kesho.")
}

/** The model chip in the chat's top bar: the chosen model's name and a drop-down arrow. */
@Composable
fun GradientSurfaceContent(model: AiModelCatalog.AiModelInfo) {
    Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.AutoAwesome, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(6.dp))
        Text(model.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge)
        Icon(Icons.Default.ArrowDropDown, contentDescription = null, modifier = Modifier.size(18.dp))
    }
}

/** One model's card in the model sheet: name and badge, the model, and what it is good at. */
@Composable
fun ModelCardContent(model: AiModelCatalog.AiModelInfo, isSelected: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(model.name, fontWeight = if (isSelected) FontWeight.ExtraBold else FontWeight.Bold)
            Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.primaryContainer) { composeJava(AiModelLabelComposable(model)) }
        }
        Text(model.subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(model.description, fontSize = 13.sp, modifier = Modifier.padding(top = 4.dp))
    }
}

/** The attach button's icon, in the accent colour while a file is attached. */
@Composable
fun AttachButtonIcon(attachment: MutableState<AttachedFile?>) {
    Icon(Icons.Default.AttachFile, contentDescription = "Ambatanisha faili",
        tint = if (attachment.value != null) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
}

/** Composable pieces of the chat's drawer and model sheet that are shared as singletons. */
object ComposableLambdas2 {
    /** The drawer's new-chat button. */
    val lambda4: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Add, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(Localizer.translate("ai.newChat"))
    }

    /** A history row's delete button. */
    val lambda5: @Composable () -> Unit = {
        Icon(Icons.Default.Delete, contentDescription = Localizer.translate("ai.delete"), tint = MaterialTheme.colorScheme.error)
    }

    /** The model sheet's close button. */
    val headerIconButtonContent: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}

/** Click actions of the chat screen; kind 3 closes the model sheet, kind 5 opens the model menu. */
class MenuClickHandler(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = kind == 5
    }
}

/** Opens the chat's history drawer (kind 0). */
class CategorySelectHandler(private val kind: Int, private val scope: CoroutineScope, private val drawerState: DrawerState) : () -> Unit {
    override fun invoke() {
        scope.launch { drawerState.open() }
    }
}

/** Opens the file picker for an attachment (kind 0): any type, read as text or PDF when picked. */
class LauncherAction(private val launcher: ManagedActivityResultLauncher<String, Uri?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch("*/*")
    }
}

/** The drawer's new-chat button: closes the drawer and starts a new chat. */
class ToggleFocusAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val messages: SnapshotStateList<ChatMessage>,
    private val convId: MutableState<String>,
    private val input: MutableState<String>,
    private val attachedFile: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        scope.launch { drawerState.close() }
        resetChat(messages, convId, input, attachedFile)
    }
}

/** Matches a chat thread by id (kind 0), for removing it from the history. */
class WebViewContentFactory(private val id: String, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item as ChatThread).id == id
}

/** The history drawer's sheet: the new-chat button and the saved threads. */
@Composable
fun ChatHistoryDrawerContent(
    scope: CoroutineScope,
    drawerState: DrawerState,
    messages: SnapshotStateList<ChatMessage>,
    sessionId: String,
    onNewChat: () -> Unit
) {
    // A conversation id set from the drawer (a new chat, an opened thread) starts the screen's
    // own new chat, into which an opened thread's messages are then loaded.
    val convId = rememberStateAdapter(sessionId) { onNewChat() }
    val input = remember { mutableStateOf("") }
    val attached = remember { mutableStateOf<Any?>(null) }
    ModalDrawerSheet {
        with(AiDrawerContent(scope, drawerState, messages, convId, input, attached)) { invoke() }
    }
}

/** The model sheet as the chat screen opens it: choosing a model, or closing, hands the id back. */
@Composable
fun ColumnScope.AiModelSheetContent(context: Context, selectedModelName: String, onModelSelected: (String) -> Unit) {
    // The sheet closes after a choice by hiding itself; closing hands back the model last chosen.
    val chosen = remember(selectedModelName) { mutableStateOf(selectedModelName) }
    val selected = rememberStateAdapter(chosen.value) { chosen.value = it; onModelSelected(it) }
    val show = rememberStateAdapter(true) { if (!it) onModelSelected(chosen.value) }
    AiModelSheetContent(context, show, selected).invoke(this)
}

/**
 * The chat's input bar: attach, type, send. The chat content hands it its state holders in this
 * order: the attached file, the input, the busy flag, the messages, the limit dialog's flag, the
 * subscription, today's count, the chosen model and the conversation id.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChatInputBar(
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    scope: CoroutineScope,
    context: Context,
    model: AiModelCatalog.AiModelInfo,
    attachment: MutableState<AttachedFile?>,
    input: MutableState<String>,
    busy: MutableState<AttachedFile?>,
    messages: SnapshotStateList<ChatMessage>,
    showLimit: MutableState<Int>,
    isSubscribed: MutableState<Boolean>,
    questionCount: MutableState<Int>,
    selectedModelId: MutableState<Any>,
    convId: MutableState<String>
) {
    AiInputBar(launcher, scope, context, model, attachment, input, busy as MutableState<Boolean>, messages as SnapshotStateList<String>,
        showLimit as MutableState<String>, isSubscribed as MutableState<String>, questionCount as MutableState<String>,
        selectedModelId as MutableState<String>, convId).invoke()
}

/**
 * The chat itself (top bar, plan status, messages, attached file, input bar) for the values the
 * screen keeps; the file picked here is read as text (FileAttachmentHandler) and goes with the
 * next question.
 */
@Composable
fun AiChatContent(
    scope: CoroutineScope,
    drawerState: DrawerState,
    onModelMenuClick: () -> Unit,
    selectedModel: AiModelCatalog.AiModelInfo,
    messages: SnapshotStateList<ChatMessage>,
    sessionId: String,
    input: String,
    onInputChange: (String) -> Unit,
    attachment: FileAttachment?,
    onAttachmentChange: (FileAttachment?) -> Unit,
    hasActiveSubscription: Boolean,
    questionsUsedToday: Int,
    onQuestionsUsedTodayChange: (Int) -> Unit,
    listState: LazyListState,
    fileLauncher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    isLoading: Boolean,
    onLoadingChange: (Boolean) -> Unit,
    onLimitReached: () -> Unit,
    selectedModelName: String,
    onNewChat: () -> Unit
) {
    val pendingFile = remember { mutableStateOf<AttachedFile?>(null) }
    val textLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), attachmentPickedCallback(context, pendingFile))
    val menu = rememberStateAdapter(false) { if (it) onModelMenuClick() }
    val inputState = rememberStateAdapter(input, onInputChange)
    val subscribed = rememberStateAdapter(hasActiveSubscription) {}
    val used = rememberStateAdapter(questionsUsedToday, onQuestionsUsedTodayChange)
    val busy = rememberStateAdapter(isLoading, onLoadingChange)
    val limit = rememberStateAdapter(false) { if (it) onLimitReached() }
    val modelId = rememberStateAdapter(selectedModelName) {}
    val convId = rememberStateAdapter(sessionId) { onNewChat() }
    @Suppress("UNCHECKED_CAST")
    AiScreenContent(scope, drawerState, menu, selectedModel, messages, convId, inputState, pendingFile, subscribed, used,
        listState, textLauncher, context, busy as MutableState<AttachedFile?>, limit as MutableState<Int>, modelId as MutableState<Any>)
}

/** One entry of a history list (its list content was merged into FileAttachmentHandler): a title and when. */
data class HistoryEntry(val title: String, val timestamp: Long)

@Composable
fun HistoryHeader(context: Context) {
    Text(Localizer.translate("ai.history"), fontWeight = FontWeight.Bold, modifier = Modifier.padding(8.dp))
}

@Composable
fun HistoryRow(entry: HistoryEntry) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp)) {
        Text(entry.title, style = MaterialTheme.typography.bodyMedium)
        Text(java.text.DateFormat.getDateTimeInstance().format(java.util.Date(entry.timestamp)), fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
