/*
 * Wraps a ChangeOptionValue as an ActionValue; the final value is set once.
 */
package unnamed;

/** The typed action "submit". */
public final class ChangeOptionAction extends ActionValue {
    public final ChangeOptionValue value;

    public ChangeOptionAction(ChangeOptionValue value) {
        this.value = value;
    }
}
