/*
 * Forwards a Boolean to an AdCallback, with the fixed mode byte choosing between setFlag and
 * setState.
 */
package unnamed;

public final class ModeBooleanAction implements Transform2 {
    public final byte mode;
    public final AdCallback listener;

    public ModeBooleanAction(AdCallback callback, byte mode) {
        this.mode = mode;
        this.listener = callback;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AdCallback callback = listener;
        // A non-Boolean argument throws ClassCastException here, and a null one throws
        // NullPointerException at getClass.
        Boolean bool = (Boolean) value;
        bool.getClass();
        // Modes 0 and 3 call setFlag only when the callback is present; modes 1 and 2 call
        // setState; mode 4 and every other mode call setFlag without a null check.
        switch (b) {
            case 0:
                if (callback != null) {
                    callback.setFlag(bool);
                }
                break;
            case 1:
                callback.setState(bool);
                break;
            case 2:
                callback.setState(bool);
                break;
            case 3:
                if (callback != null) {
                    callback.setFlag(bool);
                }
                break;
            case 4:
                callback.setFlag(bool);
                break;
            default:
                callback.setFlag(bool);
                break;
        }
        // Returns Unit.INSTANCE for every mode.
        return unit;
    }
}
