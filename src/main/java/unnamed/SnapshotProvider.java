/*
 * Supplies a Snapshot to callers on request.
 */
package unnamed;

public interface SnapshotProvider {
    Snapshot getSnapshot();
}
