package unnamed;

/**
 * The value DelegatingTarget holds; no caller reads a member of it.
 */
public final class TargetDelegate {
}
