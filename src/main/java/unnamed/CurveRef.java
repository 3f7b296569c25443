package unnamed;

/**
 * A mutable reference cell of the state records: Bounds copies its a, CopyableState9 its value.
 * Nothing in the tree sets either yet.
 */
public final class CurveRef {
    public Object a;
    public Object value;
}
