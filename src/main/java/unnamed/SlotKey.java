package unnamed;

/** The key a CacheSlot pairs with its value; nothing in the tree builds one or reads a member yet. */
public final class SlotKey {
}
