package unnamed;

/**
 * The sealed base WrappedObjectHolder extends (one variant holding a TypeRegistryRecord); nothing else in the tree names it.
 */
public abstract class HolderBase {
}
