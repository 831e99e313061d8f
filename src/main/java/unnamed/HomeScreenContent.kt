/*
 * Lays out the home screen inside a Box: a full-size LazyColumn on the caller's listState, with
 * all of its rows produced by homeListContent, plus an overlaid button that fades in and out.
 * Almost every parameter is passed straight into homeListContent. The exceptions are listState,
 * showScrollToTop and scope, which go to the LazyColumn, the visibility check and HomeScreenFab.
 * HomeScreenFab gets the same listState the list uses. postItems is a separate LazyListScope
 * helper that emits one keyed card row per post.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the home screen's pull-to-refresh box: the scrollable list and a
 * button that fades in at the bottom-end corner.
 */
@Composable
fun BoxScope.HomeScreenContent(
    listState: LazyListState,
    onRefresh: () -> Unit,
    onRefreshPosts: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenProfile: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenCalculator: () -> Unit,
    onOpenNotes: () -> Unit,
    scrollTrigger: Int,
    onLoadMore: () -> Unit,
    onOpenPost: (Post) -> Unit,
    onOpenQueue: () -> Unit,
    onShowInfo: () -> Unit,
    onRetry: () -> Unit,
    onDismissMessage: () -> Unit,
    appContext: Context,
    posts: List<Post>,
    keyFunction: (Post) -> String,
    isRefreshing: State<Boolean>,
    screenState: HomeScreenState,
    expandedState: MutableState<Map<Int, Boolean>>,
    sections: List<Int>,
    scrollRequest: MutableState<Int?>,
    showScrollToTop: State<Boolean>,
    scope: CoroutineScope
) {
    // Bottom content padding keeps the last row clear of the edge, and spacedBy puts a 14.dp gap
    // between consecutive rows.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // These arguments are positional, so their order must match homeListContent's parameter
        // order exactly. Swapping two lambdas of the same type, such as onOpenSearch and
        // onOpenNotifications, would still compile but would wire up the wrong actions.
        homeListContent(
            posts,
            expandedState,
            onRefresh,
            onRefreshPosts,
            onOpenSearch,
            onOpenNotifications,
            onOpenProfile,
            onOpenSettings,
            onOpenCalculator,
            onOpenNotes,
            onLoadMore,
            onOpenPost,
            onOpenQueue,
            onShowInfo,
            onRetry,
            onDismissMessage,
            appContext,
            scrollTrigger,
            sections,
            scrollRequest,
            keyFunction,
            screenState,
            isRefreshing
        )
    }
    // This is declared after the LazyColumn, so it draws on top of it. Modifier.align comes from
    // BoxScope, which is why this composable is a BoxScope extension.
    AnimatedVisibility(
        visible = showScrollToTop.value,
        modifier = Modifier.align(Alignment.BottomEnd).padding(24.dp),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The object built from scope and listState is invoked at once. Its content is composed
        // only while the block is visible or fading.
        HomeScreenFab(scope, listState).run { invoke() }
    }
}

/** One horizontally padded card per post; tapping a card opens that post. */
internal fun LazyListScope.postItems(
    posts: List<Post>,
    key: (Post) -> Any,
    onOpenPost: (Post) -> Unit
) {
    // The key ties each row's state to its post across insertions and reorders. Keys must be
    // unique within the list, because LazyColumn throws on duplicates.
    items(posts, key = key) { post ->
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The click lambda captures this row's post, so a tap passes exactly that post to
            // onOpenPost.
            PostCard(post) { onOpenPost(post) }
        }
    }
}
