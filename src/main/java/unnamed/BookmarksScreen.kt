/*
 * Shows the posts saved in BookmarkManager as a scrollable list of cards, under a heading row that
 * holds a language toggle. The bookmark store is observed as Compose state, so adding or removing
 * a bookmark recomposes the screen and switches between the empty message and the list. Tapping a
 * card passes that post to the caller through onOpenPost, and the caller decides where it leads.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun BookmarksScreen(onOpenPost: (Post) -> Unit) {
    // Reading saved.value below subscribes this composable to changes in the store.
    val saved = BookmarkManager.bookmarksStore.collectAsState()
    Localizer.getLanguage()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title takes all remaining width through weight(1f), which pushes LangToggle to
            // the end of the row.
            Text(
                "Viliyohifadhiwa (Saved)",
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.ExtraBold,
                modifier = Modifier.weight(1f),
            )
            LangToggle()
        }

        if (saved.value.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    "Hakuna uliyohifadhi. (No saved items)",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // Keying by post id keeps each card's state tied to its post when bookmarks are
                // added or removed. Ids must be unique, because LazyColumn throws on duplicate
                // keys.
                items(saved.value, key = { it.id }) { post ->
                    PostCard(post = post, onClick = { onOpenPost(post) })
                }
            }
        }
    }
}
