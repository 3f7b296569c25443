/*
 * Wraps a ChangeBoundsSetValue as an ActionValue; the final value is set once.
 */
package unnamed;

/** The typed action "download". */
public final class ChangeBoundsSetAction extends ActionValue {
    public final ChangeBoundsSetValue value;

    public ChangeBoundsSetAction(ChangeBoundsSetValue value) {
        this.value = value;
    }
}
