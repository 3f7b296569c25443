package unnamed;

/**
 * The header of an HWP record: tag id, nesting level and the size of the data that follows.
 */
public final class RecordHeader implements Cloneable {
    public short tagId;
    public short level;
    public long size;

    @Override
    public RecordHeader clone() {
        RecordHeader copy = new RecordHeader();
        copy.tagId = this.tagId;
        copy.level = this.level;
        copy.size = this.size;
        return copy;
    }
}
