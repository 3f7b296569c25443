package unnamed;

/** A minimum or maximum size of the UI kit: its value (expression) and its unit (condition). */
public final class RangeBound {
    public final Animatable2 expression;
    public final Animatable2 condition;

    public RangeBound(Animatable2 value, Animatable2 unit) {
        this.expression = value;
        this.condition = unit;
    }
}
