/*
 * Shows a study group's messages live and lets a signed-in user post one. A Firestore snapshot
 * listener on the group's messages, ordered by timestamp ascending, replaces the whole list on
 * every snapshot and is removed when the screen leaves or groupId changes. The list changes only
 * through that listener, so a sent message appears once the listener delivers it. Each row shows
 * the sender and time above a MessageBubble, which is marked as the user's own when its senderId
 * equals the current uid.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A study group's chat (route "chat/{groupId}/{groupName}"): the group's messages, listed live
 * oldest first with sender and time, and a field to send one; a guest is told to sign in instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatRoomScreen(groupId: String, groupName: String, onNavigateBack: () -> Unit) {
    val currentUser = AuthRepository.currentUser.collectAsState().value
    // Swahili is used only for the exact code "sw"; any other language shows English text.
    val isSwahili = Localizer.getLanguage() == "sw"
    // Remembered without a key, but the listener for a new groupId replaces the contents with its
    // first snapshot.
    val messages = remember { mutableStateListOf<ChatMessage2>() }
    val input = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    DisposableEffect(groupId) {
        // The listener's error argument is ignored; a null snapshot leaves the current list as it
        // is.
        val registration = ChatGroupRepository.getMessagesCollection(groupId)
            .orderBy("timestamp", Query.Direction.ASCENDING)
            .addSnapshotListener { snapshot, _ ->
                if (snapshot != null) {
                    // Clearing and refilling rebuilds the list from the full snapshot, so edited
                    // and deleted messages show up as well as new ones.
                    messages.clear()
                    messages.addAll(snapshot.documents.map { chatMessageOf(it) })
                }
            }
        onDispose { registration.remove() }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(groupName) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = { ChatRoomAdminMenu(groupId, currentUser?.uid, isSwahili, onNavigateBack) }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp)) {
                // Rows are keyed by document id, which is unique within one collection, as
                // LazyColumn keys must be.
                items(messages.size, key = { messages[it].id }) { index ->
                    val message = messages[index]
                    // A message without a timestamp shows no time. Otherwise the time is shown in
                    // 24-hour form in the device's time zone, for example 14:05.
                    val time = message.timestamp?.toDate()?.let { SimpleDateFormat("HH:mm", Locale.US).format(it) }.orEmpty()
                    Column(modifier = Modifier.padding(vertical = 4.dp)) {
                        Text("${message.senderName} $time", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        // A signed-out viewer's null uid never equals a sender id, so no bubble is
                        // marked as their own.
                        MessageBubble(message, message.senderId == currentUser?.uid)
                    }
                }
            }
            // Guests get the sign-in notice in place of the input row.
            if (currentUser == null) {
                LoginRequiredNotice(isSwahili)
            } else {
                Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = input.value,
                        onValueChange = { input.value = it },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text(if (isSwahili) "Andika ujumbe..." else "Type a message...") }
                    )
                    // Disabled for blank input. The text is trimmed before sending, so "  hello "
                    // is sent as "hello", and the field is cleared before the send starts.
                    IconButton(
                        enabled = input.value.isNotBlank(),
                        onClick = {
                            val text = input.value.trim()
                            input.value = ""
                            scope.launch {
                                // currentUser is the value read in this composition and is
                                // non-null in this branch. The sender name is the display name, or
                                // else the email, or else an empty string.
                                ChatGroupRepository.sendMessage(groupId, currentUser.uid, currentUser.displayName ?: currentUser.email.orEmpty(), text)
                            }
                        }
                    ) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = if (isSwahili) "Tuma" else "Send") }
                }
            }
        }
    }
}

/** A stored group message as the chat shows it. */
private fun chatMessageOf(doc: DocumentSnapshot): ChatMessage2 = ChatMessage2(
    doc.id, doc.getString("groupId").orEmpty(), doc.getString("senderId").orEmpty(), doc.getString("senderName").orEmpty(),
    doc.getString("senderPhoto").orEmpty(), doc.getString("message").orEmpty(), MessageType.TEXT, "", "", 0L, "", "",
    doc.getTimestamp("timestamp"), (doc.get("readBy") as? List<*>)?.map { it.toString() } ?: emptyList(), emptyMap()
)
