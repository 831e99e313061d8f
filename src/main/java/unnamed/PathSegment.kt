/*
 * Value type for one path segment; equality, hashing and toString use the points array's content,
 * because arrays otherwise compare and print by identity.
 */
package unnamed

import android.graphics.PointF

/** A single segment (verb + the points it uses) extracted from a path. */
class PathSegment(val type: PathVerb, val points: Array<PointF>, val weight: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match means a subclass instance never equals a PathSegment.
        if (other?.javaClass != PathSegment::class.java) return false
        other as PathSegment
        if (type != other.type) return false
        if (!points.contentEquals(other.points)) return false
        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // contentHashCode matches contentEquals, so equal point arrays give equal hashes.
        result = 31 * result + points.contentHashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun toString(): String {
        return "PathSegment(type=$type, points=${points.contentToString()}, weight=$weight)"
    }
}
