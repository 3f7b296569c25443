package unnamed;

/** Reads of an immutable byte string (dramerex.ag3): a half-open sub-range copy and one byte. */
public interface ByteBufferAccess {
    dramerex.ag3 copyRange(dramerex.ag3 bb, int startInclusive, int endExclusive);

    byte getByteAt(dramerex.ag3 bb, int index);
}
