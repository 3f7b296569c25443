package unnamed;

/** The shared pool of the JSON reader's 16K char buffers. */
public final class CharBufferPools {
    public static final CharBufferPool DEFAULT = new CharBufferPool();
}
