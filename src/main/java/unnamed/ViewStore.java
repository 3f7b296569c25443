package unnamed;

/**
 * The cache bindings handed to AdBillingListener's cache role (with its object cache), kept in its
 * viewBindings slot. Nothing in the release build reads it back, so it has no members here.
 */
public final class ViewStore {
}
