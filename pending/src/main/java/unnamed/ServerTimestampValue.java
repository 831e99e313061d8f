/*
 * FieldValueMarker that only reports FieldValue.serverTimestamp as its method name.
 */
package unnamed;

public final class ServerTimestampValue extends FieldValueMarker {
    @Override // unnamed.FieldValueMarker
    public final String methodName() {
        return "FieldValue.serverTimestamp";
    }
}
