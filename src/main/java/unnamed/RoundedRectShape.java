/*
 * Value object for a rounded rectangle's width, height and corner radius; equality, hashing and
 * text form use all three fields.
 */
package unnamed;

/**
 * Rounded rectangle item shape with its size and corner radius.
 */
public final class RoundedRectShape extends ActivityAnimator {
    public final float width;
    public final float height;
    public final float radius;

    public RoundedRectShape(float width, float height, float radius) {
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    /** Copies the shape; bit 2 of {@code mask} keeps the current height. */
    public static RoundedRectShape copy(RoundedRectShape shape, float width, float height, int mask) {
        // Only bit 2 is tested. Width always comes from the argument and radius from the original;
        // e.g. mask 3 keeps the old height, while mask 1 uses the passed height.
        float newHeight = (mask & 2) != 0 ? shape.height : height;
        float newRadius = shape.radius;
        return new RoundedRectShape(width, newHeight, newRadius);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoundedRectShape)) {
            return false;
        }
        RoundedRectShape other = (RoundedRectShape) o;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==.
        if (Float.compare(width, other.width) != 0) {
            return false;
        }
        if (Float.compare(height, other.height) != 0) {
            return false;
        }
        return Float.compare(radius, other.radius) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(width) * 31;
        int combined = HashHelper.accumulate(height, result, 31);
        return Float.hashCode(radius) + combined;
    }

    @Override
    public final String toString() {
        // The labels read itemWidth, itemHeight and cornerRadius, not the field names.
        return "RoundedRect(itemWidth=" + width + ", itemHeight=" + height + ", cornerRadius=" + radius + ")";
    }
}
