/*
 * Value type for a size in pixels. It compares with Float.compare, so NaN equals NaN and 0.0
 * differs from -0.0, which stays consistent with Float.hashCode.
 */
package unnamed;

public final class FixedSize extends ArgChecks {
    public final float valuePx;

    public FixedSize(float f) {
        this.valuePx = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FixedSize) && Float.compare(this.valuePx, ((FixedSize) obj).valuePx) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.valuePx);
    }

    @Override
    public final String toString() {
        return "Fixed(valuePx=" + this.valuePx + ')';
    }
}
