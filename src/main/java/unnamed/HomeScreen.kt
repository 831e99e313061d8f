/*
 * Renders the home feed: it observes the search view model's init state and the signed-in user,
 * looks up that user's education level in Firestore, and filters the loaded posts by category and
 * level before passing them to HomeFeed. Loading and error states with no posts yet replace the
 * feed entirely and return early. Once posts exist, reloads run through pull-to-refresh instead.
 * The navigation callbacks are forwarded unchanged, some of them grouped into one list inside
 * HomeScreenState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    vm: SearchViewModel,
    onOpenPost: (Post)->Unit,
    onNavigateBack: () -> Unit = {},
    onOpenNotifications: () -> Unit = {},
    onOpenSearch: () -> Unit = {},
    onOpenProfile: () -> Unit = {},
    onOpenCalculator: () -> Unit = {},
    onOpenPerformance: () -> Unit = {},
    onOpenCategory: ((String) -> Unit)? = null,
    onOpenPayments: () -> Unit = {},
    onOpenSettings: () -> Unit = {},
    onOpenAbout: () -> Unit = {},
    onOpenTimetable: () -> Unit = {},
    onOpenDownloads: () -> Unit = {},
    onOpenBookmarks: () -> Unit = {},
    onOpenFormulas: () -> Unit = {},
    onOpenExamResults: () -> Unit = {},
    onOpenNotebook: () -> Unit = {},
    onOpenGames: () -> Unit = {},
    onOpenLogin: () -> Unit = {},
    onOpenPlanner: () -> Unit = {},
    onOpenCommunity: () -> Unit = {},
    onOpenFocusMode: () -> Unit = {},
    onOpenReminder: () -> Unit = {},
    onOpenDictionary: () -> Unit = {}
) {
    val state by vm.initStateFlow.collectAsState()
    val context = LocalContext.current
    Localizer.getLanguage()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val showScrollToTop by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    
    // Observing user state & level
    val currentUserState by AuthRepository.currentUser.collectAsState()
    // Starts as NOT_SET, which disables level filtering, and changes only when a Firestore lookup
    // returns a recognised level name.
    var userLevel by remember { mutableStateOf(EducationLevel.NOT_SET) }
    
    // Fetch level from Firestore
    LaunchedEffect(currentUserState) {
        currentUserState?.let { user ->
            try {
                val doc = FirebaseFirestore.getInstance()
                    .collection("users")
                    .document(user.uid)
                    .get()
                    .await()
                val lvlName = doc.getString("educationLevel")
                // A missing or blank field leaves the level untouched, while an unrecognised name
                // makes valueOf throw and falls back to NOT_SET.
                if (!lvlName.isNullOrBlank()) {
                    userLevel = try {
                        EducationLevel.valueOf(lvlName)
                    } catch (e: Exception) {
                        EducationLevel.NOT_SET
                    }
                }
            } catch (e: Exception) {
                // Ignore error
            }
        }
    }

    // Despite its name this holds the loading flag; the full-screen spinner appears only while
    // loading with no items, so later reloads keep the list visible.
    val ready = state.isLoading
    val firstLoadDone = state.items.isNotEmpty()
    val error = state.error

    if (ready && !firstLoadDone) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    // The error screen is shown only when nothing has loaded; the retry button calls
    // initialize(false), whereas pull-to-refresh below calls initialize(true).
    if (firstLoadDone == false && error != null) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(Localizer.translate("common.loadFailed"), fontWeight = FontWeight.Bold)
                Text(state.error ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant)
                Button(onClick = {
                    vm.initialize(false)
                }, modifier = Modifier.padding(top = 12.dp)) { Text(Localizer.translate("common.retry")) }
            }
        }
        return
    }

    val categories = listOf("Zote", "Mitihani", "Necta", "Vidokezo", "Syllabus")

    // "Zote" is the sentinel that skips category filtering in the block below.
    var selectedCategory by remember { mutableStateOf("Zote") }
    val notifications = NotificationStore.notifications
    // Taken as the total size of the notification list.
    val unreadCount = notifications.size
    var refreshing by remember { mutableStateOf(false) }

    // Logic ya kuficha posts kulingana na Level ya mtumiaji
    val filtered = remember(state.items, selectedCategory, userLevel) {
        val base = state.items
        val categoryFiltered = if (selectedCategory == "Zote") base else base.filter {
            // A post matches if any category label or its title equals the selected category,
            // ignoring case.
            it.categoryLabels.any { tag -> tag.equals(selectedCategory, ignoreCase = true) } || it.title.equals(selectedCategory, ignoreCase = true)
        }
        
        // Filter: Fungua zote za mtu level yake + zingine hadi 10% ya jumla (angalau 2)
        if (userLevel != EducationLevel.NOT_SET && userLevel != EducationLevel.TEACHER_PARENT) {
            val allowed = categoryFiltered.filter { userLevel.matchesPost(it) }
            val restricted = categoryFiltered.filter { !userLevel.matchesPost(it) }
            // Cap on non-matching posts: with 35 posts, 35 * 0.1 = 3.5 truncates to 3; with 12
            // posts it is 1, raised to the minimum of 2.
            val allowedOther = (categoryFiltered.size * 0.1).toInt().coerceAtLeast(2)
            val shownOther = restricted.take(allowedOther)
            // Matching posts come first and the capped non-matching ones are appended, so the
            // result does not keep the original interleaved order.
            allowed + shownOther
        } else {
            categoryFiltered
        }
    }

    val gradient = Brush.verticalGradient(listOf(AppColors.GradientStart, AppColors.GradientMiddle, AppColors.GradientEnd))

    Box(modifier = Modifier.fillMaxSize().background(gradient)) {
        // The refresh indicator follows the view model's loading flag rather than the local
        // refreshing variable.
        PullToRefreshBox(
            isRefreshing = state.isLoading,
            onRefresh = {
                vm.initialize(true)
            },
            modifier = Modifier.fillMaxSize()
        ) {
            // Thirteen feature callbacks are passed as one list in this fixed order, and the
            // trailing mutableStateOf(false) is remembered here so it survives recomposition.
            HomeFeed(vm, state, filtered, HomeScreenState(categories, selectedCategory, { selectedCategory = it }, userLevel, unreadCount, state.error, state.hasMore,
                listOf(onOpenTimetable, onOpenPlanner, onOpenExamResults, onOpenFormulas, onOpenFocusMode, onOpenReminder, onOpenNotebook, onOpenDictionary,
                    onOpenPerformance, onOpenGames, onOpenCommunity, onOpenCalculator, onOpenPayments), remember { mutableStateOf(false) }), listState, scope, context,
                onOpenPost, onOpenSearch, onOpenNotifications, onOpenProfile, onOpenSettings, onOpenCalculator, onOpenBookmarks, onOpenDownloads, onOpenAbout)
        }
        }
}
