/*
 * Serves as a two-argument function reference that creates a PermitSegment from a numeric id and a
 * previous segment. The static factory field is the shared instance, and it describes itself to
 * AbstractFunctionReference as SemaphoreSupport's createSegment.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends AbstractFunctionReference implements TwoArgFunction {
    
    public static final SemaphoreSegmentFactory factory = new SemaphoreSegmentFactory(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any Number is accepted for the id and narrowed to long. A null previous segment passes
        // through the cast and reaches the constructor as null.
        long longValue = ((Number) p0).longValue();
        PermitSegment permitSegment = (PermitSegment) p1;
        int i = SemaphoreSupport.segmentSize;
        // The new segment's third constructor argument is always 0.
        return new PermitSegment(longValue, permitSegment, 0);
    }
}
