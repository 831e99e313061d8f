/*
 * Draws items[index] as a PostCard. Its click action is an OpenPostLambda that is remembered on
 * onOpenPost and post, so it is rebuilt only when either one changes.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Lambda

class PostItemLambda(
  private val items: List<Post>,
  private val onOpenPost: (Post) -> Unit
) : Lambda<Unit>(4) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    val post = items[index]
    PostCard(post, remember(onOpenPost, post) { OpenPostLambda(onOpenPost, post, 4) })
  }
}
