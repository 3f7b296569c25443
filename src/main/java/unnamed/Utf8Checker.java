package unnamed;

/** The UTF-8 encoder ran out of room in its output array. */
public final class Utf8Checker {
    private Utf8Checker() {
    }

    public static void failWriting(char c, int position) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
    }
}
