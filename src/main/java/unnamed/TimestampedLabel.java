/*
 * Pairs a label with SystemClock.elapsedRealtime taken at construction.
 */
package unnamed;

import android.os.SystemClock;

public final class TimestampedLabel
{
    public final String label;
    public final long timestamp;
    
    public TimestampedLabel(final MeasurementClient measurementClient, final String label) {
        this.label = label;
        // The client's clock is only null-checked. The timestamp comes from SystemClock, not from
        // that clock.
        measurementClient.clock().getClass();
        this.timestamp = SystemClock.elapsedRealtime();
    }
}
