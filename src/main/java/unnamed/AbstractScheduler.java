/*
 * Lets subclasses supply scheduleWithUnit; schedule forwards a runnable to it with
 * TimeUnit.NANOSECONDS and discards the handle it returns.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements mb1 {
    public abstract mb1 scheduleWithUnit(Runnable runnable, TimeUnit timeUnit);

    public void schedule(Runnable runnable) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        scheduleWithUnit(runnable, timeUnit);
    }
}
