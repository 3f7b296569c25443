/*
 * A reset action for a CountdownTimer: cancel it, report the reset time, set its state to 1 and
 * refresh it.
 */
package unnamed;

import kotlin.Unit;

public final class ResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CountdownTimer timer;

    public final long time;

    public ResetAction(CountdownTimer timer, long time) {
        super(0);
        this.timer = timer;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        CountdownTimer timer = this.timer;
        // Cancelling comes first, so the timer is stopped before onReset hears about the reset.
        timer.cancel();
        timer.onReset.invoke(this.time);
        // The state changes only after the listener returns, and update then reflects state 1.
        timer.state = 1;
        timer.update();
        return Unit.INSTANCE;
    }
}
