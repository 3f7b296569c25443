package unnamed;

/** A shape drawable of the UI kit: its colour (value), its shape (comparison) and its optional stroke (condition). */
public final class CaseEntry {
    public final Animatable2 value;
    public final ComparableExpression comparison;
    public final ConditionNode condition;

    public CaseEntry(Animatable2 color, ComparableExpression shape, ConditionNode stroke) {
        this.value = color;
        this.comparison = shape;
        this.condition = stroke;
    }
}
