/*
 * Carries one ChangeBoundsValue as an ActionValue subtype, set once in the constructor and never
 * reassigned.
 */
package unnamed;

/** The typed action "copy_to_clipboard". */
public final class ChangeBoundsAction extends ActionValue {
    public final ChangeBoundsValue value;

    public ChangeBoundsAction(ChangeBoundsValue value) {
        this.value = value;
    }
}
