package unnamed;

import java.util.List;

/**
 * A running UI-kit timer (ReceiverFunction kinds 7-10 are its ticks): it writes the elapsed time
 * into its value variable and runs its tick and end actions on the root view it is attached to.
 */
public final class TimerHandler {
    public final ActionHandler actionHandler;
    public final List tickActions;
    public final List endActions;
    /** The integer variable the timer writes its time to, or null. */
    public final zp7 valueVariable;
    /** The root view while attached, else null. */
    public AttachableView view;

    public TimerHandler(ActionHandler actionHandler, List tickActions, List endActions, zp7 valueVariable) {
        this.actionHandler = actionHandler;
        this.tickActions = tickActions;
        this.endActions = endActions;
        this.valueVariable = valueVariable;
    }

    public void updateTime(long millis) {
        if (this.valueVariable != null) {
            this.valueVariable.setValue(millis);
        }
    }
}
