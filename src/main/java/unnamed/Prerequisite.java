/*
 * Immutable pair naming a target and one of its prerequisites.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class Prerequisite {
    public final String targetId;
    public final String prerequisiteId;

    public Prerequisite(String targetId, String prerequisiteId) {
        // Only prerequisiteId is checked for null; targetId may be null.
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.targetId = targetId;
        this.prerequisiteId = prerequisiteId;
    }
}
