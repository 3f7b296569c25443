/*
 * Wraps an IdRefValue, the tooltip id expression, as one kind of ActionValue.
 */
package unnamed;

/** The typed action "hide_tooltip". */
public final class IdRefAction extends ActionValue {
    public final IdRefValue value;

    public IdRefAction(IdRefValue value) {
        this.value = value;
    }
}
