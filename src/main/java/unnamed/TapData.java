package unnamed;

/**
 * A variable declared by a UI-kit card whose value is a boolean: its name (key) and initial value.
 * cachedHash is filled in by ResultBase.computeHash.
 */
public final class TapData {
    public final String key;
    public final boolean value;
    public Integer cachedHash;

    public TapData(String key, boolean value) {
        this.key = key;
        this.value = value;
    }
}
