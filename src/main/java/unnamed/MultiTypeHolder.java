package unnamed;

/**
 * One entry of a toString helper's linked list (the kind-23 value holder): the value shown
 * (primary) and the next entry (secondary).
 */
public final class MultiTypeHolder {
    public final byte kind;
    public final boolean omitNull;
    public Object primary;
    public Object secondary;

    public MultiTypeHolder(byte kind, boolean omitNull) {
        this.kind = kind;
        this.omitNull = omitNull;
    }
}
