package unnamed;

/**
 * Reads a pager's enum properties from their JSON text (null for unknown text): a page
 * alignment ("start", "center", "end") or the scroll orientation ("horizontal", "vertical").
 */
public final class ValueMode implements Transform2 {
    public static final ValueMode ALIGNMENT_FROM_STRING = new ValueMode((byte) 0);
    public static final ValueMode ORIENTATION_FROM_STRING = new ValueMode((byte) 1);

    public final byte kind;

    private ValueMode(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if (this.kind == 0) {
            for (Alignment alignment : Alignment.values()) {
                if (alignment.value.equals(text)) {
                    return alignment;
                }
            }
            return null;
        }
        for (PagerOrientation orientation : PagerOrientation.values()) {
            if (orientation.name().toLowerCase(java.util.Locale.ROOT).equals(text)) {
                return orientation;
            }
        }
        return null;
    }
}
