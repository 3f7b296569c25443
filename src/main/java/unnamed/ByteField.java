package unnamed;

/** A one-byte field at a fixed offset of a record's bytes (the bundled OLE2 property copy). */
public final class ByteField {
    public final int offset;
    public byte value;

    public ByteField(int offset) {
        this.offset = offset;
    }

    /** Reads the field from data. */
    public ByteField(int offset, byte[] data) {
        this.offset = offset;
        this.value = data[offset];
    }
}
