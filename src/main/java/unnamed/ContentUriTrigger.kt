/*
 * Value type pairing a content URI with a descendants flag; two instances are equal only when both
 * fields match, and the hash combines them as uri hash times 31 plus flag hash.
 */
package unnamed

import android.net.Uri

class ContentUriTrigger(
    val forDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ContentUriTrigger::class.java) return false
        other as ContentUriTrigger
        return uri == other.uri && forDescendants == other.forDescendants
    }

    override fun hashCode(): Int {
        return uri.hashCode() * 31 + forDescendants.hashCode()
    }
}
