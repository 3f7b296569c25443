package unnamed;

/**
 * A stroke of the UI kit: colour (first), unit (second) and width (third), each an expression.
 */
public class ConditionNode {
    public final Animatable2 first;
    public final Animatable2 second;
    public final Animatable2 third;
    public Integer cachedHash;

    public ConditionNode(Animatable2 color, Animatable2 unit, Animatable2 width) {
        this.first = color;
        this.second = unit;
        this.third = width;
    }

    /** Own values are evaluated in the first scope, the other's in the second; null never matches. */
    public boolean equalsFor(ConditionNode other, BindingScope scope, BindingScope otherScope) {
        return other != null
                && ((Number) this.first.evaluate(scope)).intValue() == ((Number) other.first.evaluate(otherScope)).intValue()
                && this.second.evaluate(scope) == other.second.evaluate(otherScope)
                && ((Number) this.third.evaluate(scope)).longValue() == ((Number) other.third.evaluate(otherScope)).longValue();
    }

    public boolean isEquivalentTo(ConditionNode other, BindingScope scope, BindingScope otherScope) {
        return equalsFor(other, scope, otherScope);
    }

    public int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached;
        }
        int hash = ReflectionHelper.classOf(ConditionNode.class).hashCode() + this.first.hashCode()
                + this.second.hashCode() + this.third.hashCode();
        this.cachedHash = hash;
        return hash;
    }
}
