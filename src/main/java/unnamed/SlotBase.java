package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The bundled copy of kotlinx's AbstractSharedFlowSlot (ResultSlot extends it): a collector's slot
 * in a shared flow, taken and given back under the flow's lock.
 */
public abstract class SlotBase {
    /** Takes the slot for a new collector of flow; false when it is already in use. */
    public abstract boolean reserve(SlotRequest flow);

    /** Frees the slot; returns the suspended emitters that may resume now. */
    public abstract Continuation[] drain(SlotRequest flow);
}
