/*
 * Applies one callback value to a shared state holder and chooses the update by kind. Most kinds
 * cast the value and store it, some kinds toggle or filter it, and kind 22 fills a lazy list
 * instead.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

// Shared state callback; [kind] selects which update is applied to [state].
class TextStateUpdater(val kind: Int, state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST") val state = state as MutableState<Any?>
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val text = p1 as String
                horizontalTripleGradient
                state.value = text
            }
            // Each cast throws if p1 has a different type.
            11, 12 -> state.value = p1 as Int
            13 -> state.value = p1 as Selection
            // After the cast the passed Boolean is ignored, and the stored Boolean is flipped, so
            // true becomes false.
            16, 17, 18 -> {
                p1 as Boolean
                state.value = !(state.value as Boolean)
            }
            19 -> {
                val text = p1 as String
                // Only digit-only input is accepted
                if (text.all { it.isDigit() }) {
                    state.value = text
                }
            }
            // Here p1 is the list scope. It gets one header item, then one item per ListEntry
            // value, each rendered with the shared state.
            22 -> {
                val scope = p1 as LazyListScope
                scope.item(content = ListSections.header)
                val entries = ListEntry.values().toList()
                scope.items(
                    entries.size,
                    null,
                    EntryContentType(DefaultEntryContentType, entries),
                    entryItemContent(entries, state)
                )
            }
            26 -> state.value = p1 as WebView
            27 -> state.value = p1 as Boolean
            28 -> state.value = p1 as String?
            else -> state.value = p1 as String
        }
    }
}
