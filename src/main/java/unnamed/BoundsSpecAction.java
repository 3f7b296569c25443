/*
 * Carries a resolved BoundsSpecValue (id, item count, offset, overflow, animated) as an
 * ActionValue.
 */
package unnamed;

/** The typed action "scroll_by". */
public final class BoundsSpecAction extends ActionValue {
    public final BoundsSpecValue value;

    public BoundsSpecAction(BoundsSpecValue value) {
        this.value = value;
    }
}
