package unnamed;

/**
 * The compress tool's levels, stored by name() in the "extra_level" extra and picked by ordinal
 * in the level sheet. Images in the PDF are scaled so their longer side is at most maxDimension
 * px and re-encoded as JPEG at jpegQuality; SMALL gives the smallest file.
 */
public enum CompressionLevel {
    SMALL((short) 1024, 50),
    MEDIUM((short) 1600, 70),
    LARGE((short) 2400, 85);

    public final short maxDimension;
    public final int jpegQuality;

    CompressionLevel(short maxDimension, int jpegQuality) {
        this.maxDimension = maxDimension;
        this.jpegQuality = jpegQuality;
    }
}
