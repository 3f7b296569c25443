package unnamed;

/** The first directory entry: the root storage, whose stream holds the small blocks. */
public final class RootProperty extends PropertyEntry {
}
