package unnamed;

/**
 * The value SourceWrapper4 and WrappedSource2 hold; no caller reads a member of it.
 */
public final class Source {
}
