/*
 * Composable pieces for a search results list. The header, suggestion and row classes each wrap a
 * composable lambda behind a plain function interface, so Java code can hand them to a lazy list.
 * They read their MutableState or list when drawn, not when built. ResultsList also provides
 * content-type functions: one returns null for every index, and one forwards the index to another
 * function.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The package that ResultsBuilder's kinds 0, 1 and 3 keep is a subscription package. */
typealias ContentPackage = SubscriptionPackage

/** ResultsBuilder kind 2's header: the query typed. */
class ResultsHeaderContent(val state: MutableState<Any?>) :
    Function3<LazyItemScope, Composer, Int, Unit> by (resultsHeader(state) as Function3<LazyItemScope, Composer, Int, Unit>)

/**
 * A value that is not a String, for example null or 42, shows as an empty line.
 */
private fun resultsHeader(state: MutableState<Any?>): @Composable LazyItemScope.() -> Unit = {
    Text((state.value as? String).orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
}

/** ResultsBuilder kind 2's suggestions, one line each. */
class SuggestionsContent(val suggestions: MutableState<Any?>) :
    Function3<LazyItemScope, Composer, Int, Unit> by (suggestionLines(suggestions) as Function3<LazyItemScope, Composer, Int, Unit>)

/**
 * The state must hold a List when drawn. Each element is shown through toString, so a null element
 * prints "null".
 */
private fun suggestionLines(suggestions: MutableState<Any?>): @Composable LazyItemScope.() -> Unit = {
    (suggestions.value as List<*>).forEach { Text(it.toString(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
}

object ResultsSingletons {
    @JvmField
    val listHeader: @Composable LazyItemScope.() -> Unit = { Text(Localizer.translate("search.title"), Modifier.padding(16.dp), fontWeight = FontWeight.Bold) }

    @JvmField
    val emptyState: @Composable LazyItemScope.() -> Unit = { Text(Localizer.translate("search.none"), Modifier.padding(16.dp)) }
}

object ResultsList {
    /**
     * Returning null for every index puts all items in one content type, so a lazy list may reuse
     * any item's layout for any other.
     */
    class NullContentType : (Int) -> Any? {
        override fun invoke(index: Int): Any? = null

        companion object {
            @JvmField
            val INSTANCE = NullContentType()
        }
    }

    class ContentTypeAt(val contentType: (Int) -> Any?, val results: List<*>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? = contentType(index)
    }

    /** One result row. */
    class ItemContent(val results: List<*>, val hasSuggestions: MutableState<Any?>) :
        Function4<LazyItemScope, Int, Composer, Int, Unit> by (resultRow(results) as Function4<LazyItemScope, Int, Composer, Int, Unit>)

    /**
     * index must lie within results, or the get throws; the row text is the element's toString.
     */
    private fun resultRow(results: List<*>): @Composable LazyItemScope.(Int) -> Unit = { index ->
        Text(results[index].toString(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }
}
