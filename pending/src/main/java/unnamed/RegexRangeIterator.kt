/*
 * Splits matcher.input into the pieces lying between successive matches, ending with the piece
 * from the last match end to the input end. hasNext and next share one lookahead: findNext runs
 * only while nextState is -1, fills nextItem, and next resets the state so the following call
 * searches again.
 */
package unnamed

import java.util.NoSuchElementException

internal class RegexRangeIterator(
    private val matcher: SequenceIterable<MatchRange, MatchRange>
) : Iterator<MatchRange?> {
    private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextItem: MatchRange? = null
    private var searchStart = initialIndex(0, 0, matcher.input.length)
    private var nextSearchIndex = searchStart

    private fun findNext() {
        // A negative search index means the final piece was already produced, so iteration ends
        // here.
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }

        if (nextSearchIndex > matcher.input.length) {
            nextItem = MatchRange(searchStart, matcher.input.lastIndex, 1)
            nextSearchIndex = -1
        } else {
            val match = matcher.function(matcher.input, nextSearchIndex)
            if (match == null) {
                nextItem = MatchRange(searchStart, matcher.input.lastIndex, 1)
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                nextItem = rangeUntil(searchStart, index)
                searchStart = index + length
                // A zero-length match would be found again at the same index, so the search skips
                // one character: a match at 3 of length 0 sets searchStart to 3 and searches next
                // from 4.
                nextSearchIndex = searchStart + (if (length == 0) 1 else 0)
            }
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) findNext()
        return nextState == 1
    }

    override fun next(): MatchRange {
        if (nextState == -1) findNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as MatchRange
        nextItem = null
        nextState = -1
        return result
    }
}
