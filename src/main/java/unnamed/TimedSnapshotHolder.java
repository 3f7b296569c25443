package unnamed;

/**
 * Wraps one TimedSnapshot as a ResultBase. The snapshot is fixed at construction.
 */
public final class TimedSnapshotHolder extends ResultBase {
    /**
     * The held {@link TimedSnapshot}.
     */
    public final TimedSnapshot snapshot;

    /**
     * @param n the snapshot
     */
    public TimedSnapshotHolder(TimedSnapshot n) {
        this.snapshot = n;
    }
}
