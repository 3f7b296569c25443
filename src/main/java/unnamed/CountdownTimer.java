package unnamed;

import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The countdown ticker that CountdownTask (its tick) and ResetAction (its reset) drive; nothing in
 * the tree constructs one. Times are boot-clock milliseconds; ticks run on a daemon timer thread.
 */
public class CountdownTimer {
    /** Told the reset time when ResetAction resets the countdown. */
    public final Function1 onReset;
    /** Run by update() so the owner can show the new state. */
    public final Function0 onUpdate;
    /** The owner's state code; ResetAction sets 1 after a reset. */
    public int state;
    private Timer timer;
    private TimerTask task;

    public CountdownTimer(Function1 onReset, Function0 onUpdate) {
        this.onReset = onReset;
        this.onUpdate = onUpdate;
    }

    public long now() {
        return SystemClock.elapsedRealtime();
    }

    /** Stops the scheduled task, if any. */
    public void cancel() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /** Drops the scheduled task and the timer thread, so the next schedule starts afresh. */
    public void reset() {
        cancel();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Runs action after delay ms, then every period ms, until cancelled. */
    public void schedule(long delay, long period, Function0 action) {
        cancel();
        if (timer == null) {
            timer = new Timer(true);
        }
        task = new TimerTask() {
            @Override
            public void run() {
                action.invoke();
            }
        };
        timer.scheduleAtFixedRate(task, delay, period);
    }

    public void update() {
        onUpdate.invoke();
    }
}
