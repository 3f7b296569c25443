package unnamed;

/** The set of flags a DataSource2 supplies (getFlags); nothing in the tree reads a member of it yet. */
public interface FlagSet {
}
