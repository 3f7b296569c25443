/*
 * Wraps a resolved array_set_value value so it can travel as an ActionValue.
 */
package unnamed;

/** The typed action "array_set_value". */
public final class AppearanceSetAction extends ActionValue {
    public final AppearanceSetValue value;

    public AppearanceSetAction(AppearanceSetValue value) {
        this.value = value;
    }
}
