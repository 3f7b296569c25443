package unnamed;

/**
 * A node in a circular, doubly linked list of byte arrays of 8192 bytes. Unread bytes lie between
 * pos and limit.
 */
public final class BufferSegment {
    public final byte[] data;
    public boolean shared;
    public int pos;
    public BufferSegment prev;
    public final boolean owner;
    public int limit;
    public BufferSegment next;

    public BufferSegment(byte[] bArr, int i, int i2, boolean z) {
        bArr.getClass();
        this.data = bArr;
        this.pos = i;
        this.limit = i2;
        this.shared = z;
        this.owner = false;
    }

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Unlinks this node. It returns the next node, or null when this was the only node (next
     * pointed back to itself).
     */
    public final BufferSegment pop() {
        BufferSegment bufferSegment = this.next;
        BufferSegment bufferSegment2 = bufferSegment != this ? bufferSegment : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.prev = null;
        this.next = null;
        return bufferSegment2;
    }

    /**
     * Inserts the given segment directly after this one.
     */
    public final void push(BufferSegment bufferSegment) {
        bufferSegment.prev = this;
        bufferSegment.next = this.next;
        this.next.prev = bufferSegment;
        this.next = bufferSegment;
    }

    /**
     * The copy shares the same byte array, so a write through either segment is visible in both.
     */
    public final BufferSegment sharedCopy() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true);
    }

    /**
     * Moves i bytes from this segment into the target. Only a target whose owner flag is set (the
     * no-argument constructor sets it) may be written to.
     */
    public final void writeTo(BufferSegment bufferSegment, int i) {
        bufferSegment.getClass();
        byte[] bArr = bufferSegment.data;
        if (!bufferSegment.owner) {
            SystemUtils.warn("only owner can write");
            return;
        }
        int i2 = bufferSegment.limit;
        if (i2 + i > 8192) {
            if (bufferSegment.shared) {
                SegmentUtils.failWrite();
                return;
            }
            // Compaction is tried only when the target's shared flag is false. Example: pos 6000,
            // limit 8000, i 1000 gives 3000 bytes in use, which fits, so the target ends with pos
            // 0 and limit 3000.
            int i3 = bufferSegment.pos;
            if ((i2 + i) - i3 > 8192) {
                SegmentUtils.failWrite();
                return;
            }
            // Move the unread bytes to the start of the target to make room.
            CollectionUtils2.copyRange(bArr, 0, i3, bArr, i2);
            i2 = bufferSegment.limit - bufferSegment.pos;
            bufferSegment.limit = i2;
            bufferSegment.pos = 0;
        }
        CollectionUtils2.copyRange(this.data, i2, this.pos, bArr, this.pos + i);
        bufferSegment.limit += i;
        this.pos += i;
    }
}
