package unnamed;

/**
 * A radial text gradient as ListenerWrapper holds it (FillSerializer); nothing in the tree reads
 * its properties, so it declares none.
 */
public final class ListenerParent {
}
