/*
 * Builds the home feed. HomeFeed holds the list's own UI state and passes it, with the posts and
 * callbacks, to HomeScreenContent. homeListContent fills the list with header sections, notices,
 * post cards and a load-more button. HomeScreenState carries the screen data both read, including
 * the section constants. A category tap goes to onSelectCategory and also asks for a scroll back
 * to the chips, and a dismissed error stays hidden until a different one arrives.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * What the home feed's list shows above the posts: the category chips with the chosen one, the
 * user's education level, the unread notification count, the last load error, and the home menu's
 * thirteen actions (in HomeMenuContent's order) with its open flag.
 */
class HomeScreenState(
    val categories: List<String>,
    val selectedCategory: String,
    val onSelectCategory: (String) -> Unit,
    val userLevel: EducationLevel,
    val unreadCount: Int,
    val error: String?,
    val hasMore: Boolean,
    val menu: List<() -> Unit>,
    val menuExpanded: MutableState<Boolean>
) {
    /**
     * Each constant is one item drawn before the posts; homeListContent draws them in the order of
     * the list it receives and adds nothing for other values.
     */
    companion object {
        /** The sections drawn above the posts, in this order by default. */
        const val HEADER = 0
        const val LINKS = 1
        const val LEVEL = 2
        const val CHIPS = 3
        /**
         * In this order CHIPS is at index 3, which HomeFeed passes on as the chips row's position;
         * moving CHIPS here moves that index with it.
         */
        val SECTIONS = listOf(HEADER, LINKS, LEVEL, CHIPS)
    }
}

/**
 * English comes only for the exact code "en"; any other language gives Swahili, the reverse of the
 * default in the games hub's sw helper.
 */
private fun text(sw: String, en: String) = if (Localizer.getLanguage() == "en") en else sw

/**
 * The home screen's pull-to-refresh body: keeps the list's own states and hands them, with the
 * screen's posts and callbacks, to [HomeScreenContent]. Loading more asks the view model for the
 * next page; refreshing starts again from page 1.
 */
@Composable
fun BoxScope.HomeFeed(
    vm: SearchViewModel,
    state: SearchUiState,
    posts: List<Post>,
    screenState: HomeScreenState,
    listState: LazyListState,
    scope: CoroutineScope,
    context: Context,
    onOpenPost: (Post) -> Unit,
    onOpenSearch: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenProfile: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenCalculator: () -> Unit,
    onOpenBookmarks: () -> Unit,
    onOpenDownloads: () -> Unit,
    onOpenAbout: () -> Unit
) {
    // Copied from state.isLoading into remembered state on each recomposition, so readers of the
    // State see each change.
    val isRefreshing = remember { mutableStateOf(false) }
    isRefreshing.value = state.isLoading
    // Open flags keyed by section constant; a missing key counts as closed.
    val expanded = remember { mutableStateOf(emptyMap<Int, Boolean>()) }
    // A pending list index to scroll back to; null means no request is pending.
    val scrollRequest = remember { mutableStateOf<Int?>(null) }
    // derivedStateOf changes only when the result flips between the first item and any later one,
    // not on each scroll step.
    val showScrollToTop = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val dismissedError = remember { mutableStateOf<String?>(null) }
    // While the current error equals the dismissed one, a copy with no error is shown and every
    // other field is the same. For example, after "Timeout" is dismissed it stays hidden, but a
    // new "Offline" error shows.
    val shown = if (screenState.error == dismissedError.value) HomeScreenState(
        screenState.categories, screenState.selectedCategory, screenState.onSelectCategory,
        screenState.userLevel, screenState.unreadCount, null, screenState.hasMore, screenState.menu, screenState.menuExpanded
    ) else screenState
    // A chip tap asks for the chips row; the list goes back to it when it is scrolled past it.
    LaunchedEffect(scrollRequest.value) {
        // A null value, including the reset below, ends the effect without scrolling.
        val index = scrollRequest.value ?: return@LaunchedEffect
        // Scrolls only when the list is past the target: with index 3, a first visible item of 10
        // animates back to 3, while a first visible item of 0 leaves the list alone.
        if (listState.firstVisibleItemIndex > index) listState.animateScrollToItem(index)
        // The reset to null is needed because the effect is keyed on the value: two taps in a row
        // that both ask for 3 would not restart it.
        scrollRequest.value = null
    }
    // Arguments go by position. The initialize(true) lambdas reload, the initialize(false) ones
    // continue, and the dismiss lambda records the error currently in screenState. Posts are keyed
    // as source/id, so equal ids from two sources stay distinct.
    HomeScreenContent(
        listState,
        { vm.initialize(true) },
        { vm.initialize(true) },
        onOpenSearch,
        onOpenNotifications,
        onOpenProfile,
        onOpenSettings,
        onOpenCalculator,
        onOpenBookmarks,
        HomeScreenState.SECTIONS.indexOf(HomeScreenState.CHIPS),
        { vm.initialize(false) },
        onOpenPost,
        onOpenDownloads,
        onOpenAbout,
        { vm.initialize(false) },
        { dismissedError.value = screenState.error },
        context,
        posts,
        { it.source + "/" + it.id },
        isRefreshing,
        shown,
        expanded,
        HomeScreenState.SECTIONS,
        scrollRequest,
        showScrollToTop,
        scope
    )
}

/**
 * The home feed's list: the [sections] above the posts (header, quick links, education level,
 * category chips), a notice when loading failed or nothing matches, one card per post and the
 * load-more button while the sites have more pages.
 */
fun LazyListScope.homeListContent(
    posts: List<Post>,
    expandedState: MutableState<Map<Int, Boolean>>,
    onRefresh: () -> Unit,
    onRefreshPosts: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenProfile: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenCalculator: () -> Unit,
    onOpenNotes: () -> Unit,
    onLoadMore: () -> Unit,
    onOpenPost: (Post) -> Unit,
    onOpenQueue: () -> Unit,
    onShowInfo: () -> Unit,
    onRetry: () -> Unit,
    onDismissMessage: () -> Unit,
    appContext: Context,
    scrollTrigger: Int,
    sections: List<Int>,
    scrollRequest: MutableState<Int?>,
    keyFunction: (Post) -> String,
    screenState: HomeScreenState,
    isRefreshing: State<Boolean>
) {
    // Each section becomes one keyed item; a section listed twice would repeat its key, which
    // LazyColumn does not allow.
    for (section in sections) {
        when (section) {
            HomeScreenState.HEADER -> item(key = "header") {
                // The menu list needs at least 13 actions: indexes 0 to 12 are read here, and a
                // shorter list throws IndexOutOfBoundsException.
                val menu = screenState.menu
                // The language callback toggles only when the chosen code differs from the current
                // one, so choosing the active language does nothing; the level goes in as its enum
                // ordinal.
                Column {
                    // The header row: title, language toggle and the menu (HomeMenuContent).
                    HomeHeaderItem(
                        screenState.menuExpanded, menu[0], menu[1], menu[2], menu[3], menu[4], menu[5], menu[6], menu[7], menu[8],
                        { if (it != Localizer.getLanguage()) Localizer.toggleLanguage() },
                        menu[9], menu[10], menu[11], menu[12], appContext, screenState.userLevel.ordinal
                    ).invoke(this@item)
                    Row(Modifier.fillMaxWidth().padding(end = 8.dp), horizontalArrangement = Arrangement.End) {
                        IconButton(onClick = onRefresh) { Icon(Icons.Default.Refresh, text("Onyesha upya", "Refresh"), tint = Color.White) }
                        IconButton(onClick = onOpenSearch) { Icon(Icons.Default.Search, Localizer.translate("search.title"), tint = Color.White) }
                        IconButton(onClick = onOpenNotifications) {
                            // The badge appears only for a positive count and shows the full
                            // number, so 120 reads "120".
                            BadgedBox(badge = { if (screenState.unreadCount > 0) Badge { Text(screenState.unreadCount.toString()) } }) {
                                Icon(Icons.Default.Notifications, Localizer.translate("home.notifications"), tint = Color.White)
                            }
                        }
                        IconButton(onClick = onOpenProfile) { Icon(Icons.Default.Person, text("Wasifu", "Profile"), tint = Color.White) }
                    }
                }
            }
            HomeScreenState.LINKS -> item(key = "links") {
                // Each chip pairs a label, read in the current language when this item composes,
                // with its callback.
                val links = listOf(
                    text("Kikokotoo", "Calculator") to onOpenCalculator,
                    Localizer.translate("detail.downloads") to onOpenQueue,
                    text("Alamisho", "Bookmarks") to onOpenNotes,
                    Localizer.translate("settings.title") to onOpenSettings,
                    Localizer.translate("settings.about") to onShowInfo
                )
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(links) { (label, action) ->
                        AssistChip(onClick = action, label = { Text(label) }, colors = AssistChipDefaults.assistChipColors(labelColor = Color.White))
                    }
                }
            }
            HomeScreenState.LEVEL -> item(key = "level") {
                val level = screenState.userLevel
                // The level box is open only when the map holds true for LEVEL; with no entry it
                // starts closed.
                val open = expandedState.value[HomeScreenState.LEVEL] == true
                // A tap stores a new map with LEVEL flipped; the MutableState notices the change
                // because the map is replaced rather than changed in place.
                Column(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                        .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
                        .clickable { expandedState.value = expandedState.value + (HomeScreenState.LEVEL to !open) }
                        .padding(12.dp)
                ) {
                    Text(Localizer.translate("predictor.level"), color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.labelMedium)
                    Text(text(level.swahili, level.english), color = Color.White, fontWeight = FontWeight.Bold)
                    // NOT_SET and TEACHER_PARENT get the every-level text; each other level gets
                    // the own-level text.
                    if (open) {
                        // HomeScreen keeps every post of the level and adds a tenth (at least two) of the others.
                        Text(
                            if (level == EducationLevel.NOT_SET || level == EducationLevel.TEACHER_PARENT)
                                text("Unaona machapisho ya viwango vyote. Weka kiwango chako kwenye wasifu.", "You see posts of every level. Set your level in your profile.")
                            else text("Unaona machapisho yote ya kiwango chako na machache ya viwango vingine.", "You see every post of your level and a few of the other levels."),
                            color = Color.White.copy(alpha = 0.8f),
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                }
            }
            HomeScreenState.CHIPS -> item(key = "chips") {
                // FilterChipItem writes the chosen chip here: the screen filters, and the list goes back to the chips.
                val chosen = object : MutableState<String> {
                    // Reads always go to screenState, so the chips follow the screen's selection
                    // rather than a local copy; a write calls onSelectCategory first and then
                    // posts scrollTrigger as a scroll request.
                    override var value: String
                        get() = screenState.selectedCategory
                        set(category) { screenState.onSelectCategory(category); scrollRequest.value = scrollTrigger }
                    override fun component1() = value
                    // Destructuring gives a setter that goes through value, so it also triggers
                    // the scroll request.
                    override fun component2(): (String) -> Unit = { value = it }
                }
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip per category index; each chip gets the full list and the shared
                    // state.
                    items(screenState.categories.size) { FilterChipItem(screenState.categories, chosen)(this, it) }
                }
            }
        }
    }
    // The progress bar shows only while refreshing over posts already on screen; an empty list
    // during loading shows neither this bar nor the empty notice.
    if (isRefreshing.value && posts.isNotEmpty()) {
        item(key = "refreshing") { LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) }
    }
    // A non-null error adds this row; HomeFeed passes null once the user has dismissed that text.
    screenState.error?.let { error ->
        item(key = "error") {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                    .background(MaterialTheme.colorScheme.errorContainer, RoundedCornerShape(12.dp))
                    .padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(error, Modifier.weight(1f), color = MaterialTheme.colorScheme.onErrorContainer, style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = onRetry) { Text(Localizer.translate("common.retry")) }
                TextButton(onClick = onDismissMessage) { Text("OK") }
            }
        }
    }
    // The empty notice appears only after loading has ended.
    if (posts.isEmpty() && !isRefreshing.value) {
        item(key = "empty") {
            Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(Localizer.translate("category.empty"), color = Color.White.copy(alpha = 0.8f))
                TextButton(onClick = onRefreshPosts) { Text(Localizer.translate("common.retry")) }
            }
        }
    }
    // Post cards come after all notices, keyed by keyFunction.
    postItems(posts, keyFunction, onOpenPost)
    // Load more needs posts on screen, another page available and no refresh running, so the
    // button is gone during a refresh.
    if (posts.isNotEmpty() && screenState.hasMore && !isRefreshing.value) {
        item(key = "more") {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                TextButton(onClick = onLoadMore) { Text(Localizer.translate("common.loadMore")) }
            }
        }
    }
}
