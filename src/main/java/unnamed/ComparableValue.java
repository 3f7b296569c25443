/*
 * Holds the expressions of a rounded-rectangle shape. It compares two shapes by evaluating each
 * side's expressions in that side's own scope. It also computes a hash from the expression objects
 * themselves and caches it.
 */
package unnamed;

/**
 * A rounded-rectangle shape of the UI kit: optional background colour, corner radius, item height
 * and width, and optional stroke.
 */
public final class ComparableValue {
    public final Animatable2 backgroundColor;
    public final DefaultValueHolder cornerRadius;
    public final DefaultValueHolder itemHeight;
    public final DefaultValueHolder itemWidth;
    public final ConditionNode stroke;
    /**
     * Stays null until computeHash first runs. All five fields are final, so the cached sum is
     * never recomputed.
     */
    public Integer cachedHash;

    public ComparableValue(Animatable2 backgroundColor, DefaultValueHolder cornerRadius, DefaultValueHolder itemHeight, DefaultValueHolder itemWidth, ConditionNode stroke) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.stroke = stroke;
    }

    /** Own values are evaluated in the first scope, the other's in the second; null never matches. */
    public boolean isEquivalentTo(ComparableValue other, BindingScope scope, BindingScope otherScope) {
        if (other == null) {
            return false;
        }
        // A missing background gives null, and Objects.equals treats two nulls as equal, so two
        // shapes without a background colour match on this step.
        Object color = this.backgroundColor != null ? this.backgroundColor.evaluate(scope) : null;
        Object otherColor = other.backgroundColor != null ? other.backgroundColor.evaluate(otherScope) : null;
        // The && chain stops at the first mismatch. cornerRadius, itemHeight and itemWidth are
        // dereferenced without a check, so this shape must have all three. A null stroke here
        // matches only a null stroke on the other shape.
        return java.util.Objects.equals(color, otherColor)
                && this.cornerRadius.isEquivalentTo(other.cornerRadius, scope, otherScope)
                && this.itemHeight.isEquivalentTo(other.itemHeight, scope, otherScope)
                && this.itemWidth.isEquivalentTo(other.itemWidth, scope, otherScope)
                && (this.stroke != null ? this.stroke.isEquivalentTo(other.stroke, scope, otherScope) : other.stroke == null);
    }

    public int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached;
        }
        // Optional parts that are null add 0, and the int sum wraps silently on overflow. With no
        // background and no stroke, the hash is the class hash plus the three size hashes.
        int hash = ReflectionHelper.classOf(ComparableValue.class).hashCode()
                + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0)
                + this.cornerRadius.computeHash() + this.itemHeight.computeHash() + this.itemWidth.computeHash()
                + (this.stroke != null ? this.stroke.computeHash() : 0);
        this.cachedHash = hash;
        return hash;
    }
}
