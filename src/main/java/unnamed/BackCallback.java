package unnamed;

/** The callback a ConnectionSession holds; nothing in the tree builds a session or calls it, so it has no members. */
public interface BackCallback {
}
