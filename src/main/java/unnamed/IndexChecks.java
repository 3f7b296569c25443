package unnamed;

/** Kotlin's index checks for collections. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** An index counter passed Int.MAX_VALUE while enumerating. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A position may be anything from 0 to size inclusive. */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
