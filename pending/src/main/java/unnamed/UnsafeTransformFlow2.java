package unnamed;

public final class UnsafeTransformFlow2 implements SE {
    final SE upstream;

    public UnsafeTransformFlow2(SE se) {
        this.upstream = se;
    }

    @Override
    public final Object collect(TE flowCollector, Continuation2 continuation) {
        // The suspend marker passes through unchanged; any other result becomes us0.a.
        Object collected = upstream.collect(new LongPreferenceFlow(flowCollector), continuation);
        return collected == CoroutineState.COROUTINE_SUSPENDED ? collected : us0.a;
    }
}
