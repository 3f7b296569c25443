package unnamed;

/**
 * A record read field by field by DocumentSvgConverter.readRecord (no callers): three value
 * slots and a header.
 */
public final class ParsedRecord {
    public Object first;
    public Object second;
    public Object third;
    public Object header;
}
