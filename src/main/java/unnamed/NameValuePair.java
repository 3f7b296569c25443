package unnamed;

/**
 * A variable declared by a UI-kit card whose value is a text: its name (key) and initial value.
 * cachedHash is filled in by ResultBase.computeHash.
 */
public final class NameValuePair {
    public final String key;
    public final String value;
    public Integer cachedHash;

    public NameValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
