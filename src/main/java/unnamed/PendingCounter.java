package unnamed;

/** A count of posted work not yet run; DispatchRunnable3 kind 24 adds one. */
public final class PendingCounter {
    public int count;
}
