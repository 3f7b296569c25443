package unnamed;

/**
 * A variable declared by a UI-kit card whose value is an integer: its name (key) and initial value.
 * cachedHash is filled in by ResultBase.computeHash.
 */
public final class ResultSource {
    public final String key;
    public final long value;
    public Integer cachedHash;

    public ResultSource(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
