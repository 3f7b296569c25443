package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The bundled copy of kotlinx's SharedFlowImpl, as far as ResultSlot reads it. Its buffer logic
 * is not in the tree (the library's own SharedFlow runs the app's flows), so the index update
 * stays abstract.
 */
public abstract class BufferedSlotRequest extends SlotRequest {
    /** The index a new collector starts at. */
    public long position;
    /** The lowest index a collector still needs. */
    public long limit;

    /** Moves the collector index on from oldIndex; returns the emitters that may resume. */
    public abstract Continuation[] resumeAt(long oldIndex);
}
