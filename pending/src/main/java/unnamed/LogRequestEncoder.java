/*
 * Encodes a LogRequest by handing its four fields (window, logSourceMetrics, globalMetrics and
 * appNamespace) to an EncoderContext, each paired with its own named field descriptor. The
 * descriptors are built once, during class initialisation, and each carries a ProtoTag whose tag
 * number is 1 to 4. They are shared by every encode call through the INSTANCE singleton, so
 * changing a name or tag number changes how that field is described on every request.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogRequestEncoder implements Encoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final TC appNamespaceDescriptor;
    public static final TC globalMetricsDescriptor;
    public static final TC logSourceMetricsDescriptor;
    public static final TC windowDescriptor;

    static {
        ProtoTagBuilder builder = ProtoTagBuilder.create();
        builder.tag = 1;
        // Each descriptor's property map holds a single entry keyed by ProtoTag.class, passed
        // through readOnly before it is stored in the descriptor.
        HashMap map = MapHelpers.singleEntry(ProtoTag.class, builder.build());
        windowDescriptor = new TC("window", MapHelpers.readOnly(map));
        ProtoTagBuilder builder2 = ProtoTagBuilder.create();
        builder2.tag = 2;
        HashMap map2 = MapHelpers.singleEntry(ProtoTag.class, builder2.build());
        logSourceMetricsDescriptor = new TC("logSourceMetrics", MapHelpers.readOnly(map2));
        ProtoTagBuilder builder3 = ProtoTagBuilder.create();
        builder3.tag = 3;
        HashMap map3 = MapHelpers.singleEntry(ProtoTag.class, builder3.build());
        globalMetricsDescriptor = new TC("globalMetrics", MapHelpers.readOnly(map3));
        ProtoTagBuilder builder4 = ProtoTagBuilder.create();
        builder4.tag = 4;
        HashMap map4 = MapHelpers.singleEntry(ProtoTag.class, builder4.build());
        appNamespaceDescriptor = new TC("appNamespace", MapHelpers.readOnly(map4));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casting fails with ClassCastException if the pair passed in is not a LogRequest and an
        // EncoderContext.
        LogRequest logRequest = (LogRequest) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Fields are added in tag order, window first and appNamespace last.
        encoderContext.add(windowDescriptor, logRequest.window);
        encoderContext.add(logSourceMetricsDescriptor, logRequest.logSourceMetrics);
        encoderContext.add(globalMetricsDescriptor, logRequest.globalMetrics);
        encoderContext.add(appNamespaceDescriptor, logRequest.appNamespace);
    }
}
