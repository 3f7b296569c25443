/*
 * Wraps a ChangeBoundsSpecValue as an ActionValue; the final value is set once.
 */
package unnamed;

/** The typed action "dict_set_value". */
public final class ChangeBoundsSpecAction extends ActionValue {
    public final ChangeBoundsSpecValue value;

    public ChangeBoundsSpecAction(ChangeBoundsSpecValue value) {
        this.value = value;
    }
}
