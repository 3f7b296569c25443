package unnamed;

/** A 64-byte block cut from the root entry's stream; small streams are chained from these. */
public final class SmallBlock implements DataBlock {
    public byte[] data;

    @Override
    public byte[] getData() {
        return data;
    }
}
