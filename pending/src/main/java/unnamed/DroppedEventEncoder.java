/*
 * Encodes a dropped-events record into an encoder context as two protobuf-tagged fields: the
 * dropped count under tag 1 and the reason under tag 3. The static block builds both field
 * descriptors once. encode then reads the record's count and reason and adds them to the context
 * in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventEncoder implements ObjectEncoder {
    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final FieldDescriptor REASON_DESCRIPTOR;

    static {
        // Each descriptor carries an unmodifiable map from the Protobuf annotation type to the tag
        // built here.
        AtProtobuf countTag = AtProtobuf.builder();
        countTag.tag = 1;
        HashMap countProperties = CollectionUtils.mapOf(Protobuf.class, countTag.build());
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new FieldDescriptor("eventsDroppedCount",
                CollectionUtils.unmodifiableCopy(countProperties));
        AtProtobuf reasonTag = AtProtobuf.builder();
        reasonTag.tag = 3;
        HashMap reasonProperties = CollectionUtils.mapOf(Protobuf.class, reasonTag.build());
        REASON_DESCRIPTOR = new FieldDescriptor("reason", CollectionUtils.unmodifiableCopy(reasonProperties));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so any other record or context type throws
        // ClassCastException.
        DroppedEventsRecord record = (DroppedEventsRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        long count = record.count;
        context.add(EVENTS_DROPPED_COUNT_DESCRIPTOR, count);
        context.add(REASON_DESCRIPTOR, record.reason);
    }
}
