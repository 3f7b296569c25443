package unnamed;

/** Record-field helpers of the bundled OLE2 property copy. */
public final class SigFormat {
    private SigFormat() {
    }

    /** Writes a 32-bit zero at offset. */
    public static void clearField(byte[] data, int offset) {
        new IntField(offset, 0, data);
    }
}
