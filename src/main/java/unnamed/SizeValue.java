/*
 * Value pair of coil Dimensions for width and height, with equality, hashing and text form based
 * on both.
 */
package unnamed;

import coil.size.Dimension;
import kotlin.jvm.internal.Intrinsics;

public final class SizeValue {
    public final Dimension height;
    public final Dimension width;
    /**
     * ZERO holds Undefined for both sides, not a size of zero pixels.
     */
    public static final SizeValue ZERO = new SizeValue(Dimension.Undefined.INSTANCE, Dimension.Undefined.INSTANCE);

    public SizeValue(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeValue)) {
            return false;
        }
        SizeValue sizeValue = (SizeValue) obj;
        return Intrinsics.areEqual(this.width, sizeValue.width) && Intrinsics.areEqual(this.height, sizeValue.height);
    }

    @Override
    public final int hashCode() {
        // Equals to width.hashCode() * 31 + height.hashCode(), and it uses the same two fields
        // that equals compares.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
