package unnamed;

/**
 * A fixed size of the UI kit: its unit (first, dp unless given) and its value (second, also
 * expression), each an expression.
 */
public final class DefaultValueHolder {
    /** The default unit, dp. */
    public static final ConstantResult DEFAULT = new ConstantResult(UnitType.DP);
    public static final ConstantResult DEFAULTS = DEFAULT;
    public static final ConstantResult companion = DEFAULT;

    public final Animatable2 first;
    public final Animatable2 second;
    public final Animatable2 expression;
    public Integer cachedHash;

    public DefaultValueHolder(Animatable2 value) {
        this(DEFAULT, value);
    }

    public DefaultValueHolder(Animatable2 unit, Animatable2 value) {
        this.first = unit;
        this.second = value;
        this.expression = value;
    }

    /** Own values are evaluated in the first scope, the other's in the second; null never matches. */
    public boolean isEquivalentTo(DefaultValueHolder other, BindingScope scope, BindingScope otherScope) {
        return other != null
                && this.first.evaluate(scope) == other.first.evaluate(otherScope)
                && ((Number) this.second.evaluate(scope)).longValue() == ((Number) other.second.evaluate(otherScope)).longValue();
    }

    public int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached;
        }
        int hash = ReflectionHelper.classOf(DefaultValueHolder.class).hashCode() + this.first.hashCode() + this.second.hashCode();
        this.cachedHash = hash;
        return hash;
    }
}
