/*
 * Abstract parcelable base whose subclasses supply a label and a copy of themselves.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class Resource extends AbstractSafeParcelable {
    public abstract String label();

    public abstract Resource copy();
}
