package unnamed;

import java.nio.ByteBuffer;

/** An emoji's FlatBuffers metadata table (emoji2's MetadataItem): the buffer, the table's position in it, and its vtable. */
public final class MetadataTable {
    public Object buffer;
    public int position;

    /** The offset of the field at the given vtable slot from the table's position, or 0 when the field is absent. */
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) this.buffer;
        int vtable = this.position - bb.getInt(this.position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
