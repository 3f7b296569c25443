package unnamed;

/** The halves PooledPair holds (left, right); nothing in the tree reads a member of them. */
public interface PairElement {
}
