package unnamed;

/**
 * A little-endian 16-bit field at a fixed offset of a record's bytes (the bundled OLE2 property
 * copy): value is the field's value, read from or written to the bytes by the constructors.
 */
public final class ShortField {
    public final int offset;
    public short value;

    public ShortField(int offset) {
        this.offset = offset;
    }

    /** Reads the field from data. */
    public ShortField(int offset, byte[] data) {
        this.offset = offset;
        this.value = (short) ((data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8);
    }

    /** Sets the field and writes it into data. */
    public ShortField(int offset, short value, byte[] data) {
        this.offset = offset;
        this.value = value;
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >>> 8);
    }
}
