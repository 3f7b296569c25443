package unnamed;

/** A RAR block that carries data after its header (the bundled unrar copy's BlockHeader): data and packed sizes. */
public class RarBlock extends RarBaseBlock {
    public static final DebugLog blockLog = DebugLogFactory.forClass(RarBlock.class);
    public long dataSize;
    public long packSize;

    public RarBlock() {
    }

    public RarBlock(RarBlock block) {
        super(block);
        this.dataSize = block.dataSize;
        this.packSize = block.packSize;
    }
}
