package unnamed;

/** What ValueHolder3 holds; nothing in the tree reads a member of it. */
public interface DataRepository {
}
