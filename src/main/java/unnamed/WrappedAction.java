package unnamed;

/**
 * The value ActionWrapper2 holds; no caller reads a member of it.
 */
public final class WrappedAction {
}
