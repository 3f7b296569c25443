package unnamed;

/**
 * One level of an HWP numbering: its properties, number format and start number.
 */
public final class ParaHeadInfo {
    public final RecordPair header = new RecordPair((byte) 0);
    public final Format format = new Format();
    public long startNumber;

    public static final class Format {
        public String value;
    }
}
