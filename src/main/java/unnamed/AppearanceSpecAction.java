/*
 * Wraps a resolved array_remove_value value so it can travel as an ActionValue.
 */
package unnamed;

/** The typed action "array_remove_value". */
public final class AppearanceSpecAction extends ActionValue {
    public final AppearanceSpecValue value;

    public AppearanceSpecAction(AppearanceSpecValue value) {
        this.value = value;
    }
}
