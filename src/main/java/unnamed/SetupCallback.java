package unnamed;

/** Told of a SetupState's progress; nothing in the tree registers one or calls it yet. */
public interface SetupCallback {
}
