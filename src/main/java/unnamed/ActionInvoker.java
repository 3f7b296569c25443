/*
 * Runs a stored zero-argument Kotlin function when called with one argument, so a Function0 can be
 * passed where a one-argument callback is expected; the mode byte is kept but does not change the
 * outcome.
 */
package unnamed;

public final class ActionInvoker extends kotlin.jvm.internal.Lambda<Object> implements ContextCallback {

    public final byte mode;
    public final kotlin.jvm.functions.Function0 action;

    public ActionInvoker(kotlin.jvm.functions.Function0 action, byte mode) {
        // Passes arity 1 to Lambda because invoke takes exactly one argument.
        super(1);
        this.mode = mode;
        this.action = action;
    }

    /**
     * Every mode acts the same. It requires a non-null arg but otherwise ignores it, runs action,
     * and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg) {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 action = this.action;
        switch (mode) {
            case 0:
                // getClass() throws NullPointerException for a null arg, so a null argument fails
                // before the action runs and nothing is returned.
                arg.getClass();
                action.invoke();
                return unit;
            case 1:
                arg.getClass();
                action.invoke();
                return unit;
            case 2:
                arg.getClass();
                action.invoke();
                return unit;
            default:
                arg.getClass();
                action.invoke();
                return unit;
        }
    }
}
