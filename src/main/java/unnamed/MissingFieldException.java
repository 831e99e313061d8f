/*
 * UnsupportedOperationException that carries the required Feature. Its message is "Missing "
 * followed by the feature's string form, or "null" when there is none.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFieldException extends UnsupportedOperationException {

    public final Feature requiredField;

    public MissingFieldException(Feature requiredField) {
        this.requiredField = requiredField;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.requiredField));
    }
}
