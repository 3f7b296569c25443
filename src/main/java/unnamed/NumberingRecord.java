package unnamed;

/**
 * A numbering of DocInfo: for each of its first seven levels the head property (bits 5-9 number
 * format), the format text ("^1." with ^n for the number of level n) and the start number.
 */
public final class NumberingRecord {
    public final long[] properties = new long[7];
    public final String[] formats = new String[7];
    public final long[] startNumbers = new long[7];
}
