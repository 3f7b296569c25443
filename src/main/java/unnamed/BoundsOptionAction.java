/*
 * Carries a resolved BoundsOptionValue, holding a state id and a temporary flag, as an
 * ActionValue.
 */
package unnamed;

/** The typed action "set_state". */
public final class BoundsOptionAction extends ActionValue {
    public final BoundsOptionValue value;

    public BoundsOptionAction(BoundsOptionValue value) {
        this.value = value;
    }
}
