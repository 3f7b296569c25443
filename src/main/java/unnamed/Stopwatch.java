/*
 * Measures elapsed time from a tick source and formats it as text. start records the current tick
 * and marks the stopwatch running. While running, toString adds the time since start to
 * elapsedNanos. It then picks the largest unit holding at least one whole unit, divides to get a
 * fraction of that unit, and prints it to four significant figures with a unit symbol. Nothing in
 * this class stops the stopwatch or adds to elapsedNanos.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MICROSECONDS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.NANOSECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public final ArgChecks ticker;
    public boolean running;
    public long startNanos;
    public long elapsedNanos;

    public Stopwatch(ArgChecks ticker) {
        if (ticker == null) {
            NullChecks.throwNullArgument("ticker");
            // throw null throws NullPointerException if throwNullArgument returns.
            throw null;
        }
        this.ticker = ticker;
    }

    public final void start() {
        if (this.running) {
            // A second start while running goes to Errors.illegalState and leaves startNanos
            // unchanged.
            Errors.illegalState("This stopwatch is already running.");
        } else {
            this.running = true;
            this.startNanos = this.ticker.read();
        }
    }

    @Override
    public String toString() {
        long nanos = this.running
            ? this.ticker.read() - this.startNanos + this.elapsedNanos
            : this.elapsedNanos;
        // convert truncates, so a unit is chosen once the time reaches one whole unit of it. For
        // example, 90,000,000,000 ns is 1 minute after truncation, so MINUTES is chosen.
        TimeUnit unit = DAYS.convert(nanos, NANOSECONDS) > 0 ? DAYS
                      : HOURS.convert(nanos, NANOSECONDS) > 0 ? HOURS
                      : MINUTES.convert(nanos, NANOSECONDS) > 0 ? MINUTES
                      : SECONDS.convert(nanos, NANOSECONDS) > 0 ? SECONDS
                      : (long) MILLISECONDS.convert(nanos, NANOSECONDS) > 0 ? MILLISECONDS
                      : (long) MICROSECONDS.convert(nanos, NANOSECONDS) > 0 ? MICROSECONDS
                      : NANOSECONDS;
        // Divides by the nanoseconds in one unit. For example, 9e10 / 6e10 = 1.5, which prints as
        // "1.500 min".
        double value = (double) nanos / (double) NANOSECONDS.convert(1L, unit);

        String unitString;
        switch (unit) {
            case NANOSECONDS:
                unitString = "ns";
                break;
            case MICROSECONDS:
                unitString = "μs";
                break;
            case MILLISECONDS:
                unitString = "ms";
                break;
            case SECONDS:
                unitString = "s";
                break;
            case MINUTES:
                unitString = "min";
                break;
            case HOURS:
                unitString = "h";
                break;
            case DAYS:
                unitString = "d";
                break;
            default:
                throw new AssertionError();
        }

        // Locale.ROOT keeps '.' as the decimal separator. Zero nanoseconds falls through to
        // NANOSECONDS and prints "0.000 ns".
        return String.format(Locale.ROOT, "%.4g", value) + " " + unitString;
    }
}
