package unnamed;

/**
 * The sealed base WrappedRef extends (one variant holding a RefTarget); nothing else in the tree names it.
 */
public abstract class RefBase {
}
