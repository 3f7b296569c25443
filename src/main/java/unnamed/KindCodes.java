package unnamed;

/**
 * Maps a ParcelablePayload kind code to its 1-based ordinal (the payload stores ordinal - 1). The
 * code table is not in the tree, so codes count as their own 0-based ordinals: a code read back
 * from a parcel maps to itself.
 */
public final class KindCodes {
    private KindCodes() {
    }

    public static int ordinalOf(int code) {
        return code + 1;
    }
}
