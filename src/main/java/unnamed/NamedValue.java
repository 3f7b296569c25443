package unnamed;

/**
 * A variable declared by a UI-kit card whose value is an ARGB colour: its name (key) and initial value.
 * cachedHash is filled in by ResultBase.computeHash.
 */
public final class NamedValue {
    public final String key;
    public final int value;
    public Integer cachedHash;

    public NamedValue(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
