/*
 * Resolves every name to the fixed id held in targetId, while resolveTargetId always answers 0
 * whatever its arguments.
 */
package unnamed;

import android.content.Context;

public final class ReservedIdGenerator implements IdResolver {
    public int targetId;

    public ReservedIdGenerator(int targetId) {
        this.targetId = targetId;
    }

    public ReservedIdGenerator(int generatorId, int targetId) {
        // The generator id must fit in the lowest bit, so only 0 or 1 pass this condition.
        FloatRounding.checkArgument((generatorId & 1) == generatorId, "Generator ID %d contains more than %d reserved bits", generatorId, 1);
        // The target's low bit must equal the generator id; e.g. generator 1 accepts target 5 but
        // rejects target 4.
        FloatRounding.checkArgument((targetId & 1) == generatorId, "Cannot supply target ID from different generator ID");
        this.targetId = targetId;
    }

    @Override
    public int resolveId(Context context, String name) {
        return this.targetId;
    }

    @Override
    public int resolveTargetId(Context context, String name, boolean flag) {
        return 0;
    }

    /**
     * Leaves targetId at its default of 0.
     */
    public ReservedIdGenerator() {
    }
}
