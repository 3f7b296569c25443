package unnamed;

/** A record's property word, read bit by bit with Bits. */
public final class BitFlags {
    public long value;
}
