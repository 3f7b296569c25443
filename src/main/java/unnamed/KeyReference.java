package unnamed;

/** How a pager sizes its pages (the UI kit's pager layout mode); WrappedKey is the neighbour-size mode. */
public abstract class KeyReference {
}
