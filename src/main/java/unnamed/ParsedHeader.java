package unnamed;

/**
 * The header of a ParsedRecord (DocumentSvgConverter.readRecord): kind and mode bytes and a size
 * slot. Not the HWP RecordHeader.
 */
public final class ParsedHeader {
    public int kind;
    public int mode;
    public final ValueHolder size = new ValueHolder();
}
