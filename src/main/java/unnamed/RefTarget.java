package unnamed;

/**
 * The value WrappedRef holds; no caller reads a member of it.
 */
public final class RefTarget {
}
