package unnamed;

/** Hash step of a generated value class's hashCode: adds the string's hash, then multiplies. */
public final class PathUtils {
    private PathUtils() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
