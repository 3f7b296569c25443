/*
 * An immutable pair of float coordinates that compares by value.
 */
package unnamed;

/** A point (x, y) in the edit-help animation's design coordinates. */
public final class EditPoint {
    public final float x;
    public final float y;

    public EditPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals in step with hashCode.
        return other instanceof EditPoint && Float.compare(((EditPoint) other).x, x) == 0
                && Float.compare(((EditPoint) other).y, y) == 0;
    }

    @Override
    public int hashCode() {
        // As x*31 + y, swapped points such as (1, 2) and (2, 1) usually hash differently.
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "EditPoint(x=" + x + ", y=" + y + ")";
    }
}
