/*
 * Holds map-entry metadata pairing string keys with message values, defaulting to the
 * PayloadMessage instance.
 */
package unnamed;

public abstract class SchemaConstants {
    public static final MapEntryMetadata schema = new MapEntryMetadata(WireType.STRING, WireType.MESSAGE, PayloadMessage.getDefaultInstance());
}
