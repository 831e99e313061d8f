package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The post screen (route post/{source}/{id}). */
object PostDetailUi {
    /**
     * Reads post [postId] ("<source key>/<id>") with FetchRemotePost (the site, else the Room copy),
     * again when [lastUpdated] changes; an opened post goes into the reading history and to
     * [onPostSelected]. Shows the title, the body's HTML (links open in the browser) and [content]
     * below it, a bookmark toggle in the top bar, or "not found" with a retry (which reads again,
     * then calls [onRetry]).
     */
    @JvmStatic
    @Composable
    fun PostDetailScreen(
        vm: SearchViewModel,
        postId: String,
        lastUpdated: Long = 0L,
        onBack: () -> Unit,
        onPostSelected: (Post) -> Unit = {},
        content: (@Composable () -> Unit)? = null,
        onRetry: () -> Unit = {}
    ) {
        val post = remember(postId) { mutableStateOf<Post?>(null) }
        val isLoading = remember(postId) { mutableStateOf(true) }
        val retries = remember(postId) { mutableStateOf(0) }
        LaunchedEffect(postId, lastUpdated, retries.value) {
            isLoading.value = true
            val id = postId.substringAfter('/').toLongOrNull() ?: -1L
            val found = withContext(Dispatchers.IO) { FetchRemotePost(postId.substringBefore('/'), id)(this) }
            post.value = found
            isLoading.value = false
            if (found != null) {
                ReadingHistoryStore.record(found)
                onPostSelected(found)
            }
        }
        val bookmarks = BookmarkManager.bookmarksStore.collectAsState()
        Localizer.getLanguage()
        val p = post.value
        Scaffold(topBar = {
            FeedTopBar(p?.sourceName ?: "", onBack) {
                if (p != null) {
                    val saved = bookmarks.value.any { it.source == p.source && it.id == p.id }
                    IconButton(onClick = { BookmarkManager.toggleBookmark(p) }) {
                        Icon(
                            if (saved) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                            contentDescription = Localizer.translate("nav.saved")
                        )
                    }
                }
            }
        }) { pad ->
            Box(Modifier.fillMaxSize().padding(pad), contentAlignment = Alignment.TopStart) {
                if (isLoading.value) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                } else if (p == null) {
                    Column(Modifier.align(Alignment.Center).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(Localizer.translate("detail.notFound"), color = MaterialTheme.colorScheme.onSurfaceVariant)
                        Button(onClick = { retries.value++; onRetry() }, modifier = Modifier.padding(top = 12.dp)) { Text(Localizer.translate("common.retry")) }
                    }
                } else {
                    Column(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Text(p.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.ExtraBold)
                        Text(AnnotatedString.fromHtml(p.contentHtml), style = MaterialTheme.typography.bodyLarge)
                        content?.invoke()
                    }
                }
            }
        }
    }
}
