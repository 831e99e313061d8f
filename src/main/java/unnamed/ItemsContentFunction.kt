/*
 * Draws one row of the payment history lazy list for a given index. It first folds change flags
 * for its scope and index into the incoming flags. It skips the row when nothing changed and the
 * composer is skipping. Otherwise it draws TransactionCardDefault for items[index] inside a
 * replaceable group, wrapped in trace events while tracing is active.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class ItemsContentFunction(val items: List<HistoryItem>) :
    Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scrollScope: LazyItemScope, cIndex: Int, composer: Composer, cKey: Int) {
        var i = cKey
        // If the caller left the scope bits (mask 6) unset, record 4 when the scope changed and 2
        // when it did not.
        if ((cKey and 6) == 0) i = i or (if (composer.changed(scrollScope)) 4 else 2)
        // Same for the index under mask 48: 32 if it changed, 16 if not.
        if ((cKey and 48) == 0) i = i or (if (composer.changed(cIndex)) 32 else 16)
        if ((i and 147) == 146 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    i,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // Throws IndexOutOfBoundsException if the list count given to items() is larger than
            // this list's size.
            val item = items[cIndex]
            composer.startReplaceGroup(2109863453)
            unnamed.TransactionCardDefault(item, composer)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
