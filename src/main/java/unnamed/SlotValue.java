package unnamed;

/** The value a CacheSlot holds under its key; nothing in the tree builds one or reads a member yet. */
public final class SlotValue {
}
