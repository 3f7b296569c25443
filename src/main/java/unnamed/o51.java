package unnamed;

/**
 * The image loader copy's image-header reader (Glide's DefaultImageHeaderParser.Reader, R8 name
 * o51): big-endian unsigned reads, bulk reads and skips over the header bytes.
 */
public interface o51 {
    int readUnsignedShort() throws EndOfFileException;

    short readUnsignedByte() throws EndOfFileException;

    /** Reads up to byteCount bytes into buffer; -1 at the end. */
    int read(int byteCount, byte[] buffer);

    long skip(long byteCount);
}
