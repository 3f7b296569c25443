/*
 * Wraps an already-resolved BoundsChoiceValue so it can be passed on as an ActionValue.
 */
package unnamed;

/** The typed action "set_stored_value". */
public final class BoundsChoiceAction extends ActionValue {
    public final BoundsChoiceValue value;

    public BoundsChoiceAction(BoundsChoiceValue value) {
        this.value = value;
    }
}
