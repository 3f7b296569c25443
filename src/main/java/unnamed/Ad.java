package unnamed;

/** What AdFactory.create returns; nothing in the tree implements or calls AdFactory, so it has no members. */
public interface Ad {
}
