/*
 * Mutable record that pairs a SlotKey with its SlotValue and a long timestamp.
 */
package unnamed;

public final class CacheSlot {
    public SlotKey key;
    public SlotValue value;
    public long timestamp;
}
