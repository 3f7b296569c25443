package unnamed;

/**
 * The sealed base ViewStateHolder extends (one variant holding a StateDelegate); nothing else in the tree names it.
 */
public abstract class StateHolderBase {
}
