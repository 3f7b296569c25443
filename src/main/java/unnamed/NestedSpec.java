package unnamed;

/**
 * A dimension of the UI kit (a slide's distance): its unit and value, each an expression.
 */
public final class NestedSpec {
    public final Animatable2 unit;
    public final Animatable2 value;
    public Integer cachedHash;

    public NestedSpec(Animatable2 unit, Animatable2 value) {
        this.unit = unit;
        this.value = value;
    }

    /** Own values are evaluated in the first scope, the other's in the second; null never matches. */
    public boolean isEquivalentTo(NestedSpec other, BindingScope scope, BindingScope otherScope) {
        return other != null
                && this.unit.evaluate(scope) == other.unit.evaluate(otherScope)
                && ((Number) this.value.evaluate(scope)).doubleValue() == ((Number) other.value.evaluate(otherScope)).doubleValue();
    }

    public int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached;
        }
        int hash = ReflectionHelper.classOf(NestedSpec.class).hashCode() + this.unit.hashCode() + this.value.hashCode();
        this.cachedHash = hash;
        return hash;
    }
}
