/*
 * Lays out the chat screen as one column: a top bar with a menu button, a model chip and an add
 * button; a status line for the subscription or the free question count; the message list or a
 * welcome placeholder; an animated preview of a pending attachment; and the input bar. It keeps no
 * state of its own. What it shows is read from the state holders passed in, and it hands those
 * same holders to the click handlers and to ChatInputBar. Any change those make to messages,
 * inputText or pendingFile is therefore what this layout reads on its next recomposition.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
fun AiScreenContent(
    scope: CoroutineScope,
    drawerState: DrawerState,
    menuExpanded: MutableState<Boolean>,
    session: AiModelCatalog.AiModelInfo,
    messages: SnapshotStateList<ChatMessage>,
    draftText: MutableState<String>,
    inputText: MutableState<String>,
    pendingFile: MutableState<AttachedFile?>,
    isSubscribed: MutableState<Boolean>,
    questionCount: MutableState<Int>,
    listState: LazyListState,
    navigator: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    attachment: MutableState<AttachedFile?>,
    selectedTab: MutableState<Int>,
    dialogState: MutableState<Any>
) {
    // imePadding comes before the inner padding, so the whole column, input bar included, is
    // lifted above the on-screen keyboard rather than drawn under it.
    Column(modifier = Modifier.fillMaxSize().imePadding().padding(horizontal = 14.dp, vertical = 6.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on scope and drawerState, so the handler is rebuilt only if either of those
            // objects changes, not on every recomposition.
            val openDrawer = remember(scope, drawerState) { CategorySelectHandler(0, scope, drawerState) }
            IconButton(onClick = openDrawer) { Icon(Icons.Default.Menu, contentDescription = null) }
            // Remembered without keys, so the handler built on first composition keeps the
            // menuExpanded holder it captured then.
            val openModelMenu = remember { MenuClickHandler(5, menuExpanded) }
            // The chip is clipped before clickable, so the press ripple stays inside the 20dp
            // rounded shape, and the gradient border is drawn over that same shape.
            Surface(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .clickable(onClick = openModelMenu)
                    .border(width = 1.dp, brush = horizontalTripleGradient, shape = RoundedCornerShape(20.dp)),
                shape = RoundedCornerShape(20.dp),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
            ) {
                // The chip's content is drawn from the session's model info.
                GradientSurfaceContent(session)
            }
            // Passed as Any so that the (source, state, flag, context) constructor, whose order kind 1
            // reads back, is the one chosen.
            val startNewChat = remember { TopBarActions(messages, draftText as Any, inputText as Any, pendingFile as Any, 1) }
            // The lambda wraps the remembered object so the same TopBarActions instance runs on
            // each tap.
            IconButton(onClick = { startNewChat() }) { Icon(Icons.Default.Add, contentDescription = null) }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // Subscribers get a fixed line. Everyone else sees questionCount against a fixed 5.
            if (isSubscribed.value) {
                Text(
                    text = "\ud83d\udc51 Usajili Ulio Hai \u2022 AI Bila Kikomo (Unlimited)",
                    color = Color(4279286145L),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                val s = "Akaunti ya Bure \u2022 Maswali leo: ${questionCount.value}/5"
                Text(
                    text = s,
                    color = if (questionCount.value >= 5) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // weight(1f) gives this box all the height left between the header rows and the attachment
        // preview and input bar. A long list scrolls inside it instead of pushing the input bar
        // off screen.
        Box(modifier = Modifier.weight(1.0f, true).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // With no messages, a centered welcome with an icon, a title and a hint replaces the
            // list.
            if (messages.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.size(64.dp).clip(CircleShape).background(brush = linearGradient),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Default.AutoAwesome,
                            contentDescription = null,
                            modifier = Modifier.size(36.dp),
                            tint = Color.White
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "Elimika AI Tutor",
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = "Uliza swali lolote la NECTA, hisabati, insha, au ambatanisha faili ya mtihani/PDF.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            } else {
                // Each row is MessageListItem, which also draws the question's attachment label and
                // the thinking indicator.
                val listContent: LazyListScope.() -> Unit = remember { { items(messages.size, contentType = MessageKeyLambda(messages)) { index -> MessageListItem(messages, index) } } }
                // listState is shared with the caller, so scrolling the list from outside works on
                // this same list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(top = 8.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = listContent
                )
            }
        }
        // The preview is shown only while pendingFile holds a file. It fades and slides in when a
        // file is attached and slides out when the value goes back to null.
        AnimatedVisibility(
            visible = pendingFile.value != null,
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically()
        ) { AiScreenVisibilityContent(pendingFile) }
        // The input border is highlighted once there is text or an attached file.
        val noBorderMode: Brush = if (inputText.value.isBlank() && pendingFile.value == null) SolidColor(MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)) else linearGradient
        val noBorderWidth = if (inputText.value.isBlank() && pendingFile.value == null) 1.dp else 1.5.dp
        // The shadow is applied before the border with the same 28dp shape, so the elevation and
        // the outline follow the rounded bar.
        Surface(
            shape = RoundedCornerShape(28.dp),
            color = MaterialTheme.colorScheme.surface,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .shadow(8.dp, RoundedCornerShape(28.dp))
                .border(noBorderWidth, noBorderMode, RoundedCornerShape(28.dp))
        ) {
            // The input bar gets every shared holder plus the launcher, scope and context.
            // Sending, attaching and counting questions all work on the same state this screen
            // reads.
            ChatInputBar(
                navigator,
                scope,
                context,
                session,
                pendingFile,
                inputText,
                attachment,
                messages,
                selectedTab,
                isSubscribed,
                questionCount,
                dialogState,
                draftText
            )
        }
    }
}
