package unnamed;

/** Hash steps the generated hashCode methods share. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the string's hash, 0 for null) * multiplier. */
    public static int combineString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + value) * multiplier. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Continues hash over length bytes from offset: hash = hash * 31 + byte. */
    public static int hash(int hash, int offset, int length, byte[] bytes) {
        for (int i = offset; i < offset + length; i++) {
            hash = hash * 31 + bytes[i];
        }
        return hash;
    }
}
