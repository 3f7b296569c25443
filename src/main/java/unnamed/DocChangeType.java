package unnamed;

/** How a listed document came to be in the list. */
public enum DocChangeType {
    ADDED,
    MODIFIED
}
