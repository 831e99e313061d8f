package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members beyond KMappedMarker.
 */
public interface Sortable extends KMappedMarker {
}
