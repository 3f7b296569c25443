package unnamed;

import java.nio.ByteBuffer;

/**
 * A table of the emoji metadata's flat buffer (the emoji library's copy of FlatBuffers' Table):
 * the buffer, the table's position in it, and its vtable (start and size in bytes). Subclasses
 * are the metadata list and the per-glyph metadata item; CoverageTable repositions one item per
 * thread.
 */
public class TableReader {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** Where field vtableOffset starts relative to the table, or 0 when the table lacks it. */
    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }
}
