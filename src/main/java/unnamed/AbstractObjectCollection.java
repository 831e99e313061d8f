package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Abstract base joining Collection with KMappedMarker; it declares no members of its own.
 */
public abstract class AbstractObjectCollection implements Collection, KMappedMarker {}
