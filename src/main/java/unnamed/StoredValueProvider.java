package unnamed;

/** The values the UI kit keeps between sessions, read by the getStored...Value functions. */
public interface StoredValueProvider {
    /** The stored value of that name, or null when none is stored. */
    Object getStoredValue(String name);
}
