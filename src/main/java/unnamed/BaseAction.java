package unnamed;

/**
 * The sealed base ActionWrapper2 extends (one variant holding a WrappedAction); nothing else in the tree names it, so it declares nothing.
 */
public abstract class BaseAction {
}
