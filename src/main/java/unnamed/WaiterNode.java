package unnamed;

/**
 * Linked node holding a thread.
 */
public final class WaiterNode {
    /** Shared node created without recording a thread. */
    public static final WaiterNode NO_WAITER = new WaiterNode(0);

    /** Next node in the chain. */
    public volatile WaiterNode next;

    /** The thread that created this node. */
    public volatile Thread thread;

    /**
     * The current thread is stored (the helper's putThread is a plain field write). Only
     * NO_WAITER is built without one.
     */
    public WaiterNode() {
        this.thread = Thread.currentThread();
    }

    // Leaves the thread unset.
    public WaiterNode(int ignored) {}
}
