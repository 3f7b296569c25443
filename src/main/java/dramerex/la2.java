package dramerex;

/**
 * An internal of the bundled ad SDK copy that DispatchingFunction calls with either input kind;
 * nothing in the tree implements it, so it stays an interface (the implementor converts).
 */
public interface la2 {
    Object a(fi input);

    Object a(sa2 input);
}
