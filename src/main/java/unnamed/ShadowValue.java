package unnamed;

/**
 * A shadow of the UI kit (DivShadowTemplate parses it, TextStyleSpec compares it): alpha, blur and
 * colour expressions and its offset.
 */
public final class ShadowValue {
    public final Animatable2 alpha;
    public final Animatable2 blur;
    public final Animatable2 color;
    public final OffsetValue offset;

    public ShadowValue(Animatable2 alpha, Animatable2 blur, Animatable2 color, OffsetValue offset) {
        this.alpha = alpha;
        this.blur = blur;
        this.color = color;
        this.offset = offset;
    }

    public Integer cachedHash;

    /** Same alpha, blur and colour in the two scopes, and the same offset. */
    public final boolean isEquivalent(ShadowValue other, BindingScope scope, BindingScope otherScope) {
        return other != null
                && ((Number) alpha.evaluate(scope)).doubleValue() == ((Number) other.alpha.evaluate(otherScope)).doubleValue()
                && ((Number) blur.evaluate(scope)).longValue() == ((Number) other.blur.evaluate(otherScope)).longValue()
                && ((Number) color.evaluate(scope)).intValue() == ((Number) other.color.evaluate(otherScope)).intValue()
                && java.util.Objects.equals(offset, other.offset);
    }

    /** Computed once, then cached, like TextStyleSpec's. */
    public final int computeHashCode() {
        Integer cached = cachedHash;
        if (cached != null) {
            return cached;
        }
        int hash = ShadowValue.class.hashCode() + alpha.hashCode() + blur.hashCode() + color.hashCode()
                + (offset != null ? offset.hashCode() : 0);
        cachedHash = hash;
        return hash;
    }

    /** The same comparison under the name the border (SortKeyComparator) calls. */
    public final boolean equalsFor(ShadowValue other, BindingScope scope, BindingScope otherScope) {
        return isEquivalent(other, scope, otherScope);
    }

    public final int computeHash() {
        return computeHashCode();
    }
}
