package unnamed;

/** The decorator AdFactory.create takes; nothing in the tree implements or calls AdFactory, so it has no members. */
public interface Decorator {
}
