/*
 * Wraps a resolved array_insert_value value so it can travel as an ActionValue.
 */
package unnamed;

/** The typed action "array_insert_value". */
public final class AppearanceTransitionAction extends ActionValue {
    public final AppearanceTransitionValue value;

    public AppearanceTransitionAction(AppearanceTransitionValue value) {
        this.value = value;
    }
}
