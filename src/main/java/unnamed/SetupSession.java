package unnamed;

/** The session a SetupState is tracking; nothing in the tree opens one or reads a member of it. */
public interface SetupSession {
}
