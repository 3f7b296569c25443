package unnamed;

import android.os.SystemClock;

/**
 * The boot-time clock ClockHolder picks: kind 0 reads the nanosecond clock, kind 1 (where that is
 * unavailable) the millisecond clock, scaled to nanoseconds.
 */
public final class ElapsedRealtimeClock implements CharUtils2 {
    public final byte kind;

    public ElapsedRealtimeClock(byte kind) {
        this.kind = kind;
    }

    @Override
    public long elapsedRealtimeNanos() {
        if (kind == 0) {
            return SystemClock.elapsedRealtimeNanos();
        }
        return SystemClock.elapsedRealtime() * 1_000_000L;
    }
}
