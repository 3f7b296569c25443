/*
 * Runs when a countdown timer step ends and settles what is left of the countdown. It cancels the
 * timer and decrements a shared pending counter, then either reschedules for the remaining time or
 * runs the completion callback.
 */
package unnamed;

import kotlin.Unit;
public final class CountdownTask extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
    public final long startTime;
    public final CountdownTimer timer;
    public final ShareData pendingCount;
    public final long interval;
    public final kotlin.jvm.functions.Function0 onDone;

    public CountdownTask(long startTime, CountdownTimer timer, ShareData pendingCount, long interval, kotlin.jvm.functions.Function0 onDone) {
        super(0);
        this.startTime = startTime;
        this.timer = timer;
        this.pendingCount = pendingCount;
        this.interval = interval;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        CountdownTimer countdownTimer = timer;
        long l = startTime;
        // Remaining time is the stored start time minus the timer's current time; e.g. 10000 -
        // 9700 = 300.
        long millisUntilFinished = l - countdownTimer.now();
        countdownTimer.cancel();
        pendingCount.value--;
        kotlin.jvm.functions.Function0 onDone = this.onDone;
        // With interval 1000, a remainder of 300 is rescheduled once, as both delay and period of
        // 300. A remainder of 1000 or more does nothing further, and zero or less runs onDone at
        // once.
        if (1 <= millisUntilFinished && millisUntilFinished < interval) {
            countdownTimer.reset();
            countdownTimer.schedule(millisUntilFinished, millisUntilFinished, new DispatchingLambda(onDone, (byte) 23));
        } else if (millisUntilFinished <= 0) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
