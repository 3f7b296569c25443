package unnamed;

/**
 * A fade transition: the alpha it fades from or to, duration, interpolator and start delay (each
 * an expression).
 */
public final class ReferenceSpec {
    public final Animatable2 alpha;
    public final Animatable2 duration;
    public final Animatable2 interpolator;
    public final Animatable2 startDelay;
    public Integer cachedHash;

    public ReferenceSpec(Animatable2 alpha, Animatable2 duration, Animatable2 interpolator, Animatable2 startDelay) {
        this.alpha = alpha;
        this.duration = duration;
        this.interpolator = interpolator;
        this.startDelay = startDelay;
    }

    /** Own values are evaluated in the first scope, the other's in the second; null never matches. */
    public boolean isEquivalentTo(ReferenceSpec other, BindingScope scope, BindingScope otherScope) {
        return other != null
                && ((Number) this.alpha.evaluate(scope)).doubleValue() == ((Number) other.alpha.evaluate(otherScope)).doubleValue()
                && ((Number) this.duration.evaluate(scope)).longValue() == ((Number) other.duration.evaluate(otherScope)).longValue()
                && this.interpolator.evaluate(scope) == other.interpolator.evaluate(otherScope)
                && ((Number) this.startDelay.evaluate(scope)).longValue() == ((Number) other.startDelay.evaluate(otherScope)).longValue();
    }

    public int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached;
        }
        int hash = ReflectionHelper.classOf(ReferenceSpec.class).hashCode() + this.alpha.hashCode()
                + this.duration.hashCode() + this.interpolator.hashCode() + this.startDelay.hashCode();
        this.cachedHash = hash;
        return hash;
    }
}
