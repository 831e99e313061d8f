/*
 * Encodes a DroppedEventsRecord into an EncoderContext as two fields, logSource and
 * logEventDropped. The FieldKeys are built once in the static initializer, and each carries a
 * ProtoTag annotation map with tag 1 or 2 respectively.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ValueEncoder {
    /**
     * Shared stateless instance; the class has no instance fields.
     */
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldKey logSourceKey;
    public static final FieldKey logEventDroppedKey;

    static {
        ProtoTagBuilder logSourceTag = ProtoTagBuilder.builder();
        logSourceTag.tag = 1;
        HashMap logSourceProperties = AnnotationMaps.mapOf(ProtoTag.class, logSourceTag.build());
        logSourceKey = new FieldKey("logSource", AnnotationMaps.unmodifiable(logSourceProperties));
        ProtoTagBuilder logEventDroppedTag = ProtoTagBuilder.builder();
        logEventDroppedTag.tag = 2;
        HashMap logEventDroppedProperties = AnnotationMaps.mapOf(ProtoTag.class, logEventDroppedTag.build());
        logEventDroppedKey = new FieldKey("logEventDropped", AnnotationMaps.unmodifiable(logEventDroppedProperties));
    }

    @Override
    public final void encode(Object object, Object output) throws IOException {
        // Both casts are unchecked, so any other record or output type throws ClassCastException.
        DroppedEventsRecord record = (DroppedEventsRecord) object;
        EncoderContext context = (EncoderContext) output;
        // Fields are added in tag order, with logSource before logEventDropped.
        context.add(logSourceKey, record.logSource);
        context.add(logEventDroppedKey, record.logEventDropped);
    }
}
