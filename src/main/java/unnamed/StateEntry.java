package unnamed;

/**
 * The sealed base BoundStateHolder extends (one variant holding a BoundState); nothing else in the tree names it.
 */
public abstract class StateEntry {
}
