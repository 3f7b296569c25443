package unnamed;

/**
 * The bundled copy of kotlinx's AbstractSharedFlow (the owner of the slots), as the slot copies
 * name it; the copy's flow logic is not in the tree.
 */
public abstract class SlotRequest {
}
