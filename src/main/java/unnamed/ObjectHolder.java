package unnamed;

/** A mutable box for one value that lambdas share (Kotlin's Ref.ObjectRef). */
public final class ObjectHolder {
    public Object value;
}
