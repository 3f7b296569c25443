package unnamed;

/**
 * The RAR unpacker copy's view of a record inside the PPM model's memory (junrar's Pointer): the
 * memory array and the record's offset in it. PackedHeader reads and writes its fields there.
 */
public abstract class PackedHeaderBase {
    public Object data;
    public int offset;

    public PackedHeaderBase(byte[] data) {
        this.data = data;
    }
}
