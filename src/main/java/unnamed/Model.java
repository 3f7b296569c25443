package unnamed;

/** What BaseModelHolder.resolveModel returns; nothing in the tree reads a member of it. */
public interface Model {
}
