package unnamed;

/**
 * The property bits of an HWP binary-data record. getType() is 1 for a link, 2 for an embedded
 * item and 3 for a storage item.
 */
public final class BinDataProperty {
    public int flags;

    public int getType() {
        return (this.flags & 0xF) + 1;
    }
}
