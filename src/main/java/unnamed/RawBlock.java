package unnamed;

/** A big block as read from the file. */
public final class RawBlock implements DataBlock {
    private final byte[] data;

    public RawBlock(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] getData() {
        return data;
    }
}
