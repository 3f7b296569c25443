/*
 * Wraps an AnimatorRefValue, whose animatorId names the animator to stop, as an ActionValue.
 */
package unnamed;

/** The typed action "animator_stop". */
public final class AnimatorRefAction extends ActionValue {
    public final AnimatorRefValue value;

    public AnimatorRefAction(AnimatorRefValue value) {
        this.value = value;
    }
}
