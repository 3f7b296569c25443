package unnamed;

/**
 * The common head of every RAR block (the bundled unrar copy's BaseBlock): its position in the
 * file, header CRC, header type, flags and header size.
 */
public class RarBaseBlock {
    public static final DebugLog log = DebugLogFactory.forClass(RarBaseBlock.class);
    public long position;
    public short headCrc;
    public byte headerType;
    public short flags;
    public short headerSize;

    public RarBaseBlock() {
    }

    public RarBaseBlock(RarBaseBlock block) {
        this.position = block.position;
        this.headCrc = block.headCrc;
        this.headerType = block.headerType;
        this.flags = block.flags;
        this.headerSize = block.headerSize;
    }

    /** The header type byte (0x72 mark ... 0x7b end of archive). */
    public final byte getHeaderType() {
        return headerType;
    }
}
