package unnamed;

/**
 * A record header of an HWP stream as the reader unpacks it from one 32-bit value: low is the
 * tag (bits 0-9), mid the level (bits 10-19) and high the data size (bits 20-31, or the following
 * 32-bit value when those bits are all ones).
 */
public final class BlockHeader {
    public short low;
    public short mid;
    public long high;
}
