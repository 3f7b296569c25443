package unnamed;

/**
 * A stream of an HWP file's compound storage, with its bytes.
 */
public final class StreamEntry extends StorageEntry {
    public final byte[] data;

    public StreamEntry(String name, byte[] data) {
        super(name);
        this.data = data;
    }
}
