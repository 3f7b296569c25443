package unnamed;

import android.os.SystemClock;

public abstract class ClockHolder {

    public static final CharUtils2 clock;

    static {
        ElapsedRealtimeClock instance;

        // Falls back to the millisecond clock when the nanosecond one is unavailable
        try {
            // The call only probes availability, and its result is discarded. Catching Throwable
            // also covers NoSuchMethodError.
            SystemClock.elapsedRealtimeNanos();
            instance = new ElapsedRealtimeClock((byte) 0);
        } catch (Throwable e) {
            SystemClock.elapsedRealtime();
            instance = new ElapsedRealtimeClock((byte) 1);
        }

        clock = instance;
    }

}
