package unnamed;

/** Decoders of ParsedHeader's kind and mode bytes (DocumentSvgConverter.readRecord). */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** No table of kinds is in the tree: the kind is the byte's unsigned value. */
    public static int kindOf(byte value) {
        return value & 0xFF;
    }

    /** No table of modes is in the tree: the mode is the byte's unsigned value. */
    public static int modeOf(byte value) {
        return value & 0xFF;
    }
}
