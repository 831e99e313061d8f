/*
 * Firebase ObjectEncoder singleton for client metrics. encode writes no fields and throws for
 * every input.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public final static ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        // Creates the clientMetrics field descriptor at class load without keeping a reference to
        // it.
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object clientMetric, Object dataEncoderContext) {
        // Null input raises NullPointerException. Any other value raises ClassCastException.
        if (clientMetric == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) dataEncoderContext;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
