package unnamed;

import java.util.ArrayDeque;

/** Keeps a few unused 8 KiB segments for reuse (the bundled okio copy's SegmentPool). */
public final class SegmentPool {
    // At most 64 KiB of segments are kept.
    private static final int MAX_SEGMENTS = 8;
    private static final ArrayDeque<BufferSegment> POOL = new ArrayDeque<>();

    private SegmentPool() {
    }

    public static synchronized BufferSegment take() {
        BufferSegment segment = POOL.poll();
        return segment != null ? segment : new BufferSegment();
    }

    /** Returns an unlinked segment to the pool; segments whose bytes are shared are not kept. */
    public static synchronized void recycle(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        if (segment.shared || POOL.size() >= MAX_SEGMENTS) {
            return;
        }
        segment.pos = 0;
        segment.limit = 0;
        POOL.push(segment);
    }
}
