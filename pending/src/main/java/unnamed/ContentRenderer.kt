/*
 * Builds one of five kinds of UI content from a single function object. Four kinds add rows to a
 * Compose lazy list and one creates and configures a WebView. Each constructor stores its
 * arguments in the same four untyped fields and fixes kind. invoke then reads kind to decide how
 * to cast those fields and the input back. The input must match the kind: a LazyListScope for
 * kinds 0, 1, 3 and 4, or a Context for kind 2; any other input makes the casts throw
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Instances are passed where a one-argument function is expected, and the constructor used decides
 * whether invoke returns Unit or a WebView.
 */
class ContentRenderer : (Any?) -> Any? {
    // Selects which content this instance builds in invoke.
    val kind: Int
    /**
     * Holds a MutableState, a callback or a three-argument action depending on kind; only invoke
     * gives it a concrete type, so it must match the cast used for that kind.
     */
    val target: Any?
    val flag: Boolean
    val source: Any?
    val extra: Any?

    constructor(
        extra: (Any?) -> Any?,
        flag: Boolean,
        source: (Any?) -> Any?,
        target: (Any?) -> Any?,
    ) {
        // Kind 2 keeps page and event callbacks for the WebView client, plus a callback that
        // receives the finished view.
        kind = 2
        this.extra = extra
        this.flag = flag
        this.source = source
        this.target = target
    }

    constructor(
        target: MutableState<Any?>,
        source: State<List<Any?>>,
        extra: State<List<Any?>>,
        flag: Boolean,
    ) {
        kind = 1
        this.target = target
        this.flag = flag
        this.source = source
        this.extra = extra
    }

    constructor(
        source: ArrayList<Category>,
        extra: Map<Category, List<Any?>>,
        flag: Boolean,
        target: (Any?, Any?, Any?) -> Any?,
    ) {
        // Kind 4 lists categories in the order given here, and each should appear only once
        // because its header key is built from its id.
        kind = 4
        this.source = source
        this.extra = extra
        this.flag = flag
        this.target = target
    }

    constructor(
        source: List<Any?>,
        flag: Boolean,
        extra: (Any?) -> Any?,
        target: MutableState<Any?>,
    ) {
        kind = 0
        this.source = source
        this.flag = flag
        this.extra = extra
        this.target = target
    }

    constructor(
        source: Map<Any?, Any?>,
        extra: State<Any?>,
        target: MutableState<Any?>,
        flag: Boolean,
    ) {
        kind = 3
        this.source = source
        this.extra = extra
        this.target = target
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = input as LazyListScope
                val list = source as List<Any?>
                val callback = extra as (Any?) -> Any?
                val state = target as MutableState<Any?>
                // Item keys come from RowKey, and Compose requires every key in the list to be
                // unique.
                scope.items(list, key = RowKey(12)) { item ->
                    ListRow(item, flag, callback, state)
                }
                Unit
            }
            1 -> {
                val scope = input as LazyListScope
                val state = target as MutableState<Any?>
                // The header is always the first row, even when both lists are empty.
                scope.item { OverviewHeader(state, flag) }
                val recent = source as State<List<Any?>>
                if (recent.value.isNotEmpty()) {
                    scope.item { RecentTitle(flag) }
                    // At most three recent items are shown; with five recent entries, the last two
                    // are dropped here.
                    val firstThree = recent.value.take(3)
                    scope.items(firstThree) { item ->
                        RecentRow(item, flag)
                    }
                }
                scope.item { AllTitle(flag) }
                val all = extra as State<List<Any?>>
                // State values are read when invoke runs, so the rows reflect the lists at that
                // moment; an empty list yields a single message row instead of entries.
                if (all.value.isEmpty()) {
                    scope.item { EmptyMessage(flag) }
                } else {
                    val entries = all.value
                    scope.items(entries) { item ->
                        EntryRow(item, flag)
                    }
                }
                Unit
            }
            2 -> {
                val context = input as Context
                val view = WebView(context)
                val settings = view.settings
                // JavaScript and DOM storage are on, while file and content access, extra windows
                // and saved form data are off.
                settings.setJavaScriptEnabled(true)
                settings.setDomStorageEnabled(true)
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                settings.setSupportMultipleWindows(false)
                settings.setJavaScriptCanOpenWindowsAutomatically(false)
                settings.setAllowFileAccess(false)
                settings.setAllowContentAccess(false)
                settings.setSaveFormData(false)
                // A wide viewport plus overview mode fits pages to the screen width; pinch zoom
                // stays available without on-screen zoom buttons.
                settings.setLoadWithOverviewMode(true)
                settings.setUseWideViewPort(true)
                settings.setBuiltInZoomControls(true)
                settings.setDisplayZoomControls(false)
                settings.setSupportZoom(true)
                settings.setTextZoom(100)
                settings.setMinimumFontSize(1)
                // Long clicks are disabled and routed to a separate listener, and haptic feedback
                // is turned off as well.
                view.setLongClickable(false)
                view.setOnLongClickListener(ConsumeLongClickListener())
                view.setHapticFeedbackEnabled(false)
                view.setVerticalScrollBarEnabled(true)
                view.setHorizontalScrollBarEnabled(false)
                // Color 0 is fully transparent, so whatever is behind the view shows through.
                view.setBackgroundColor(0)
                // The client gets the context, the flag and both callbacks; extra is called last
                // with the configured view, so it sees the final client and settings.
                val onPage = source as (Any?) -> Any?
                val onEvent = target as (Any?) -> Any?
                view.setWebViewClient(ContentWebViewClient(context, flag, onPage, onEvent))
                (extra as (Any?) -> Any?).invoke(view)
                view
            }
            3 -> {
                val scope = input as LazyListScope
                // Every Category value gets a chip, including values absent from counts, and each
                // chip receives the whole map.
                val categories = Category.values()
                val counts = source as Map<Any?, Any?>
                val selected = extra as State<Any?>
                val state = target as MutableState<Any?>
                scope.items(categories) { category ->
                    CategoryChip(category, counts, selected, state, flag)
                }
                Unit
            }
            else -> {
                val scope = input as LazyListScope
                for (category in source as ArrayList<Category>) {
                    // A category missing from the map counts as empty and, like an empty list,
                    // adds neither a header nor rows.
                    val entries = (extra as Map<Category, List<Any?>>)[category] ?: emptyList()
                    if (entries.isNotEmpty()) {
                        // Header keys use the category id, so a category repeated in source would
                        // produce duplicate keys.
                        scope.item(key = "header_" + category.id) {
                            CategoryHeader(category, entries, flag)
                        }
                        val onAction = target as (Any?, Any?, Any?) -> Any?
                        scope.items(entries, key = EntryKey(18)) { entry ->
                            CategoryEntry(entry, category, onAction)
                        }
                    }
                }
                Unit
            }
        }
    }
}
