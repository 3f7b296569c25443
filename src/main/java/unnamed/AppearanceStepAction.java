/*
 * Wraps a resolved timer value so it can travel as an ActionValue.
 */
package unnamed;

/** The typed action "timer". */
public final class AppearanceStepAction extends ActionValue {
    public final AppearanceStepValue value;

    public AppearanceStepAction(AppearanceStepValue value) {
        this.value = value;
    }
}
