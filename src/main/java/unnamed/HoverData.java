package unnamed;

/**
 * A variable declared by a UI-kit card whose value is a URL (as text): its name (key) and initial value.
 * cachedHash is filled in by ResultBase.computeHash.
 */
public final class HoverData {
    public final String key;
    public final String value;
    public Integer cachedHash;

    public HoverData(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
