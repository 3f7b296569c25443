/*
 * Measures elapsed time in milliseconds against the monotonic clock of
 * SystemClock.elapsedRealtimeNanos.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ClockUtils {

    public static final int ZERO;

    // Factor that converts nanoseconds to milliseconds
    public static final double NANOS_TO_MILLIS;

    static {
        ZERO = 0;
        NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);
    }

    /**
     * startNanos must come from the same clock. For example, a difference of 2,500,000 ns gives
     * 2.5 ms.
     */
    public static double elapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
