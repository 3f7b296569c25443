package unnamed;

/**
 * A variable declared by a UI-kit card whose value is a number: its name (key) and initial value.
 * cachedHash is filled in by ResultBase.computeHash.
 */
public final class LongPressData {
    public final String key;
    public final double value;
    public Integer cachedHash;

    public LongPressData(String key, double value) {
        this.key = key;
        this.value = value;
    }
}
