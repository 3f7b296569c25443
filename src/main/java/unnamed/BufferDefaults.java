package unnamed;

/** The RxJava copy's default buffer size: the "rx2.buffer-size" property, 128 when unset, at least 1. */
public final class BufferDefaults {
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    private BufferDefaults() {
    }
}
