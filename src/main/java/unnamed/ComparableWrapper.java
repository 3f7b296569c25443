package unnamed;

/**
 * A UI-kit shape that is a rounded rectangle.
 */
public final class ComparableWrapper extends ComparableExpression {
    public final ComparableValue comparable;

    public ComparableWrapper(ComparableValue comparable) {
        this.comparable = comparable;
    }
}
