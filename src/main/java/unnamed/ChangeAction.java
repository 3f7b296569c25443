/*
 * Holds one ChangeValue payload as an ActionValue subtype, fixed when constructed.
 */
package unnamed;

/** The typed action "set_variable". */
public final class ChangeAction extends ActionValue {
    public final ChangeValue value;

    public ChangeAction(ChangeValue value) {
        this.value = value;
    }
}
