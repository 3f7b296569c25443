package unnamed;

/**
 * The value ProxyWrapper holds; no caller reads a member of it.
 */
public final class ProxyTarget {
}
