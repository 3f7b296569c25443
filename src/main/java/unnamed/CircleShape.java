/*
 * A value object for a circle whose equality, hash and text depend only on its radius.
 */
package unnamed;

public final class CircleShape extends ActivityAnimator {
    public final float radius;

    public CircleShape(float radius) {
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CircleShape)) {
            return false;
        } else {
            CircleShape circle = (CircleShape) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode.
            return Float.compare(this.radius, circle.radius) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.radius);
    }

    @Override
    public final String toString() {
        // For example, radius 2.5 gives "Circle(radius=2.5)".
        StringBuilder builder = new StringBuilder("Circle(radius=");
        builder.append(this.radius);
        builder.append(')');
        return builder.toString();
    }
}
