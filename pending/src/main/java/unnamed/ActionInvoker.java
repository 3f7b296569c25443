package unnamed;

public final class ActionInvoker extends BaseTask implements ContextCallback {

    public final byte mode;
    public final VoidAction action;

    public ActionInvoker(VoidAction action, byte mode) {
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
        VoidAction action = this.action;
        switch (mode) {
            case 0:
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
