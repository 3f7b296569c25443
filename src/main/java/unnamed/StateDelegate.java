package unnamed;

/**
 * The value ViewStateHolder holds; no caller reads a member of it.
 */
public final class StateDelegate {
}
