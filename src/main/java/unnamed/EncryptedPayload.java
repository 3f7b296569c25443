package unnamed;

/**
 * An event payload of the bundled transport runtime (its EncodedPayload): the encoding the bytes
 * are in (here the encryptor the events are written with) and the bytes themselves.
 */
public final class EncryptedPayload {
    public final Object encoding;
    public final byte[] bytes;

    public EncryptedPayload(Object encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
