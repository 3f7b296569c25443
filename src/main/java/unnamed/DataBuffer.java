package unnamed;

/**
 * A queue of bytes held in a circular list of segments (the bundled okio copy's Buffer), as its
 * sources fill it: head is the first segment, size the number of unread bytes.
 */
public final class DataBuffer {
    public BufferSegment head;
    public long size;

    /**
     * The tail segment, with room for at least minimumCapacity bytes: a new segment is appended
     * when the tail is full or its bytes are not this buffer's to write (its owner flag is false).
     */
    public BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > 8192) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        BufferSegment first = this.head;
        if (first == null) {
            BufferSegment segment = SegmentPool.take();
            this.head = segment;
            segment.prev = segment;
            segment.next = segment;
            return segment;
        }
        BufferSegment tail = first.prev;
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            BufferSegment fresh = SegmentPool.take();
            tail.push(fresh);
            tail = fresh;
        }
        return tail;
    }

    /** Discards byteCount unread bytes from the front, recycling emptied segments. */
    public void skip(long byteCount) {
        while (byteCount > 0) {
            BufferSegment first = this.head;
            if (first == null) {
                throw new IllegalStateException("skip past the end");
            }
            int toSkip = (int) Math.min(byteCount, first.limit - first.pos);
            size -= toSkip;
            byteCount -= toSkip;
            first.pos += toSkip;
            if (first.pos == first.limit) {
                this.head = first.pop();
                SegmentPool.recycle(first);
            }
        }
    }
}
