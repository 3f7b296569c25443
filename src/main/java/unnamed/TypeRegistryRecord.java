package unnamed;

/**
 * The value WrappedObjectHolder holds; no caller reads a member of it.
 */
public final class TypeRegistryRecord {
}
