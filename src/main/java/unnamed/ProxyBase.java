package unnamed;

/**
 * The sealed base ProxyWrapper extends (one variant holding a ProxyTarget); nothing else in the tree names it.
 */
public abstract class ProxyBase {
}
