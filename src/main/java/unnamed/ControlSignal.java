package unnamed;

/** A break, continue or return raised inside a block; it stops the block and carries its value. */
public final class ControlSignal implements EvalContext {
    public final String kind;
    public final EvalContext value;

    public ControlSignal(String kind, EvalContext value) {
        this.kind = kind;
        this.value = value;
    }
}
