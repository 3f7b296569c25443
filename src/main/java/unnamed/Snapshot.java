package unnamed;

/** What SnapshotProvider.getSnapshot returns; nothing in the tree reads a member of it. */
public interface Snapshot {
}
