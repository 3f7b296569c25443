package unnamed;

/** Told when a pooled state object is handed back for reuse or dropped for good. */
public interface ScrollStateListener {
    void onRecycle(RecyclableState state);

    void onDestroy(RecyclableState state);
}
