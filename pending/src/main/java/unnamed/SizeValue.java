package unnamed;

public final class SizeValue {
    public final xJ height;
    public final xJ width;
    public static final SizeValue ZERO = new SizeValue(gv.k, gv.k);

    public SizeValue(xJ width, xJ height) {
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
        return wO.f(this.width, sizeValue.width) && wO.f(this.height, sizeValue.height);
    }

    @Override
    public final int hashCode() {
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
