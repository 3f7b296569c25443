package unnamed;

/** The interface n88 implements (an optimiser-named type); the tree calls no member of it. */
public interface be8 {
}
