package unnamed;

/**
 * A linear text gradient as DelegatingHolder holds it (FillSerializer); nothing in the tree reads
 * its properties, so it declares none.
 */
public final class DelegateTarget {
}
