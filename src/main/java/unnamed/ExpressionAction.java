/*
 * Wraps the clear_focus action's value as one kind of typed action.
 */
package unnamed;

/** The typed action "clear_focus". */
public final class ExpressionAction extends ActionValue {
    public final ExpressionValue value;

    public ExpressionAction(ExpressionValue value) {
        this.value = value;
    }
}
