package unnamed;

/**
 * The header of a TIFF file: where the first image directory starts, the byte order, and whether
 * it is a BigTIFF (8-byte offsets).
 */
public final class TiffHeader {
    public final long firstIfdOffset;
    public final boolean littleEndian;
    public final boolean bigTiff;

    public TiffHeader(long firstIfdOffset, boolean littleEndian, boolean bigTiff) {
        this.firstIfdOffset = firstIfdOffset;
        this.littleEndian = littleEndian;
        this.bigTiff = bigTiff;
    }
}
