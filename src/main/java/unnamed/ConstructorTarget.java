package unnamed;

/** What ConstructorFunctionRef (a ::new reference) builds; nothing in the tree reads a member. */
public final class ConstructorTarget {
}
