package unnamed;

/**
 * Told by ListenableLinkedMap (the androidx SafeIterableMap copy) before an entry is unlinked, so
 * a live iterator can step past it.
 */
public interface RemovalListener {
    void onEntryRemoved(ChainedEntry entry);
}
