package unnamed;

/** A callback slot that was given no action: every value is ignored. */
public final class EmptyCallbackAdapter implements Transform2 {
    public final byte kind;

    public EmptyCallbackAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
