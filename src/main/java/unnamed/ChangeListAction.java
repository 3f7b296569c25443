/*
 * Wraps an IdMultipleResult as an ActionValue; the final value is set once.
 */
package unnamed;

/** The typed action "show_tooltip". */
public final class ChangeListAction extends ActionValue {
    public final IdMultipleResult value;

    public ChangeListAction(IdMultipleResult value) {
        this.value = value;
    }
}
