package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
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
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The post screen (route post/{source}/{id}). */
object PostDetailUi {
    /**
     * Reads post [postId] ("<source key>/<id>") with FetchRemotePost (the site, else the Room copy),
     * again when [lastUpdated] changes; an opened post goes into the reading history and to
     * [onPostSelected]. Shows the post through PostDetailContent: the title, the post's file links
     * and the body's HTML (links open in the browser), or for a solved exam without an active
     * subscription the gate, whose unlock asks a guest to sign in and leads others to the package
     * choice and payment; a file link opens in the reader (RouteNavigator kind 1 on [navController]);
     * [content] below it, a bookmark toggle in the top bar, or "not found" with
     * a retry (which reads again, then calls [onRetry]).
     */
    @JvmStatic
    @Composable
    fun PostDetailScreen(
        navController: NavHostController,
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
        @Suppress("UNCHECKED_CAST")
        val currentUser = AuthRepository.currentUser.collectAsState() as State<Any?>
        // The solved-exam gate opens for an active subscription, checked again after a payment.
        val isSubscribed = remember { mutableStateOf(false) }
        val paid = remember { mutableStateOf(0) }
        LaunchedEffect(currentUser.value, paid.value) {
            isSubscribed.value = currentUser.value != null && SubscriptionRepo.hasActiveSubscription()
        }
        val showSignIn = remember { mutableStateOf<Any?>(false) }
        val showPackages = remember { mutableStateOf<Any?>(false) }
        val selectedPackage = remember { mutableStateOf<SubscriptionPackage?>(null) }
        Localizer.getLanguage()
        val p = post.value
        Scaffold(topBar = {
            FeedTopBar(p?.sourceName ?: "", onBack) {
                if (p != null) {
                    val saved = bookmarks.value.any { it.source == p.source && it.id == p.id }
                    IconButton(onClick = { BookmarkManager.toggleBookmark(p) }, content = BookmarkIconContent(saved) as @Composable () -> Unit)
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
                    Column(Modifier.fillMaxSize()) {
                        Box(Modifier.weight(1f)) {
                            PostDetailContent(
                                isSolvedExam(p), currentUser, post, isLoading, remember { mutableStateOf(false) }, isSubscribed,
                                showSignIn, showPackages,
                                remember(navController) { RouteNavigator(navController, 1) } as (String, String?) -> Unit,
                                remember { mutableStateOf<Any?>(null) }, remember { mutableStateOf(0) }, remember { mutableStateOf(false) },
                                remember { mutableStateOf<String?>(null) }
                            )(PaddingValues())
                        }
                        content?.invoke()
                    }
                }
            }
        }
        if (showSignIn.value == true) {
            AlertDialog(
                onDismissRequest = { showSignIn.value = false },
                confirmButton = { TextButton(onClick = { showSignIn.value = false }) { Text("Sawa") } },
                icon = AccountCircleIcon.instance as @Composable () -> Unit,
                title = ListSpacers.loginPromptTitle,
                text = ListSpacers.loginPromptText
            )
        }
        if (showPackages.value == true) {
            PackageSelectionDialog(
                onDismiss = { showPackages.value = false },
                onPackageSelected = {
                    showPackages.value = false
                    selectedPackage.value = it
                }
            )
        }
        selectedPackage.value?.let { chosen ->
            PaymentDialog(
                package_ = chosen,
                onDismiss = { selectedPackage.value = null },
                onPaymentSuccess = {
                    selectedPackage.value = null
                    paid.value++
                }
            )
        }
    }

    /**
     * A solved exam, whose body only subscribers read: its slug or a category names it with the
     * exam keywords that SourcesScreen sorts by ("solving-exams", "solved exams").
     */
    private fun isSolvedExam(p: Post): Boolean {
        val text = (p.slug + " " + p.categoryLabels.joinToString(" ")).lowercase()
        return text.contains("solving-exams") || text.contains("solved exams")
    }

    /** The gate in place of a solved exam's body: its title, what opens it, and the unlock button. */
    @Composable
    fun renderSolvedExamPaywall(examTitle: String, onUnlock: () -> Unit) {
        val sw = Localizer.getLanguage() == "sw"
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(48.dp), tint = MaterialTheme.colorScheme.primary)
            Text(examTitle, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center)
            Text(
                if (sw) "Mtihani huu uliotatuliwa unasomwa na wenye kifurushi." else "This solved exam is for subscribers.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
            Button(onClick = onUnlock) { Text(if (sw) "Fungua Majibu" else "Unlock Answers") }
        }
    }

    /** The post's file links, one full-width button each; a tap hands the link's address and label to [onAction]. */
    @Composable
    fun renderDownloadsBar(p: Post, onAction: (String, String?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val links = remember(p.contentHtml) { AiModelCatalog.extractFileLinks(p.contentHtml) as List<AiModelCatalog.DownloadLink> }
        links.forEach { link ->
            Button(onClick = { onAction(link.url, link.label) }, modifier = Modifier.fillMaxWidth()) {
                DownloadButtonContent(link).invoke(this)
            }
        }
    }

    /**
     * The post's body, its HTML as styled text (links open in the browser), scrolling within
     * [modifier]. The three callbacks report a web reader's view, loading and address; this body
     * has none of them to report.
     */
    @Composable
    fun renderHtmlContent(
        p: Post,
        allowStickyTopbar: Boolean,
        onRestrict: () -> Unit,
        modifier: Modifier,
        onWebView: (Any?) -> Unit,
        onLoading: (Any?) -> Unit,
        onUrl: (Any?) -> Unit
    ) {
        Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(AnnotatedString.fromHtml(p.contentHtml), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
