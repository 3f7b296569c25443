package unnamed;

/**
 * The value BoundStateHolder holds; no caller reads a member of it.
 */
public final class BoundState {
}
