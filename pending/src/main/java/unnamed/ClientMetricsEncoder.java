package unnamed;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public final static ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object clientMetric, Object dataEncoderContext) {
        if (clientMetric == null) {
            EncoderContext context = (EncoderContext) dataEncoderContext;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
