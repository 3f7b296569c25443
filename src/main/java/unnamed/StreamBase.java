package unnamed;

/**
 * A list of blocks read from a compound file, by kind (ChunkedStreamReader, kind 2, reads the big
 * blocks of a stream into it; BlockList is the hwp reader's own form of the same list).
 */
public abstract class StreamBase {
    public final byte kind;
    public DataHolder2[] blocks;

    public StreamBase(byte kind) {
        this.kind = kind;
    }
}
