package unnamed;

/** A little-endian 32-bit field at a fixed offset of a record's bytes (the bundled OLE2 property copy). */
public final class IntField {
    public final int offset;
    public int value;

    public IntField(int offset) {
        this.offset = offset;
    }

    /** Reads the field from data. */
    public IntField(int offset, byte[] data) {
        this.offset = offset;
        this.value = (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8
                | (data[offset + 2] & 0xff) << 16 | (data[offset + 3] & 0xff) << 24;
    }

    /** Sets the field and writes it into data. */
    public IntField(int offset, int value, byte[] data) {
        this.offset = offset;
        write(value, data);
    }

    /** Sets the field and writes it into data. */
    public void write(int value, byte[] data) {
        this.value = value;
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >>> 8);
        data[offset + 2] = (byte) (value >>> 16);
        data[offset + 3] = (byte) (value >>> 24);
    }
}
