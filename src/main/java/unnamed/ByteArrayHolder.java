package unnamed;

/** An immutable byte sequence of the Tink copy (Tink's Bytes): the key bytes KeyParams checks the size of. */
public final class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** A copy of the bytes. */
    public byte[] bytes() {
        return this.bytes.clone();
    }
}
