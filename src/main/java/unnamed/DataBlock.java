package unnamed;

/**
 * One block read from a compound file by ChunkedStreamReader: its bytes and whether any were
 * read. MARKER is the shared object the reader touches when a read comes up short.
 */
public final class DataBlock implements DataHolder2 {
    public static final Object MARKER = new Object();

    public byte[] data;
    public boolean hasData;

    @Override
    public byte[] getData() {
        return data;
    }
}
