package unnamed;

/**
 * The sealed base DelegatingTarget extends (one variant holding a TargetDelegate); nothing else in the tree names it.
 */
public abstract class Target {
}
