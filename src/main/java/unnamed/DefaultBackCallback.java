package unnamed;

/** The BackCallback ConnectionSession's constructor takes; nothing in the tree builds one, so it adds nothing. */
public final class DefaultBackCallback implements BackCallback {
}
