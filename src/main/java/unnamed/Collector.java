package unnamed;

public interface Collector {
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
