package unnamed;

/** A block of bytes read from a stream (ByteArrayData; ChunkedStreamReader's blocks). */
public interface DataHolder2 {
    byte[] getData();
}
