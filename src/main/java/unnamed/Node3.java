package unnamed;

/**
 * A node of a circular job list (NodeWalker's walk): next() follows the ring; head() of the list's
 * tail is its first node. Node is the UI kit's element name (DivGalleryLayout), Node2 another role.
 */
public interface Node3 {
    Object head();

    Node3 next();
}
