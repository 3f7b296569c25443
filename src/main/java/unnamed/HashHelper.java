package unnamed;

/**
 * One step of a generated hashCode(): (hash so far + the value's hash) times the multiplier.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int accumulate(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
