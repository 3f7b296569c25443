package unnamed;

/** The 16-byte class id at offset 80 of an OLE2 property record, copied from the record's bytes. */
public final class BufferField {
    public static final int OFFSET = 80;
    public final byte[] bytes = new byte[16];

    public BufferField(byte[] data) {
        System.arraycopy(data, OFFSET, bytes, 0, 16);
    }
}
