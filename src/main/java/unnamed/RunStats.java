package unnamed;

/**
 * A plain mutable record of six long counters: start and end times, bytes read and written, errors
 * and retries.
 */
public final class RunStats {
    public long startTime;
    public long endTime;
    public long bytesRead;
    public long bytesWritten;
    public long errorCount;
    public long retryCount;
}
